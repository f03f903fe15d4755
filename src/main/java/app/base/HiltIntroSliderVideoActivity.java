/*
 * Base for IntroSliderVideoActivity that registers an IntroSliderVideoCallback at construction and
 * injects through IntroSliderVideoInjector, with injected24 keeping inject() from running twice.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.IntroSliderVideoActivity;

public abstract class HiltIntroSliderVideoActivity extends BaseActivity {
    public boolean injected24 = false;

    public HiltIntroSliderVideoActivity() {
        super();
        addOnContextAvailableListener(new IntroSliderVideoCallback(this));
    }

    @Override
    public final void inject() {
        if (!injected24) {
            injected24 = true;
            ((IntroSliderVideoInjector) generatedComponent()).inject((IntroSliderVideoActivity) this);
        }
    }
}
