/*
 * Injects ForgotPasswordActivity once through the generated component, either from the
 * context-available callback or from inject(), whichever runs first. The injected flag prevents a
 * second pass.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity;

public abstract class ForgotPasswordBase extends BaseActivity {
    public boolean injected = false;

    public ForgotPasswordBase() {
        addOnContextAvailableListener(new ForgotPasswordInjectListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ForgotPasswordInjector) generatedComponent()).inject((ForgotPasswordActivity) this);
        }
    }
}
