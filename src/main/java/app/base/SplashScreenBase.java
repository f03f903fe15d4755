/*
 * Injects SplashScreenActivity once through the generated component, either from the
 * context-available callback or from inject(), whichever runs first. The injected flag blocks a
 * repeat.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;

public abstract class SplashScreenBase extends BaseActivity {
    public boolean injected = false;

    public SplashScreenBase() {
        addOnContextAvailableListener(new SplashInjectListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SplashScreenInjector) generatedComponent()).inject((SplashScreenActivity) this);
        }
    }
}
