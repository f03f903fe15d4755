/*
 * Base for BkashAddWebViewActivity that registers its inject listener at construction and shares
 * the injected25 flag with it, so injection runs once whether the listener or inject() acts first.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashAddWebViewActivity;

public abstract class HiltBkashAddWebViewActivity extends BaseActivity {
    public boolean injected25 = false;

    public HiltBkashAddWebViewActivity() {
        super();
        addOnContextAvailableListener(new BkashAddWebViewInjectListener(this));
    }

    @Override
    public final void inject() {
        if (!injected25) {
            injected25 = true;
            ((BkashAddWebViewCallback) generatedComponent()).onBkashWebViewReady((BkashAddWebViewActivity) this);
        }
    }
}
