package app.base;

import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity;
import contextaware.ContextReadyListener;

/**
 * Injects ForgotPasswordActivity once its context is ready.
 */
public final class ForgotPasswordInjectListener implements ContextReadyListener {
    public final ForgotPasswordBase activity;

    public ForgotPasswordInjectListener(ForgotPasswordBase forgotPasswordBase) {
        this.activity = forgotPasswordBase;
    }

    @Override // contextaware.ContextReadyListener
    public final void onContextReady() {
        ForgotPasswordBase forgotPasswordBase = this.activity;
        // Shares the injected flag with inject(), so injection happens at most once per instance.
        if (!forgotPasswordBase.injected) {
            forgotPasswordBase.injected = true;
            ((ForgotPasswordInjector) forgotPasswordBase.generatedComponent()).inject((ForgotPasswordActivity) forgotPasswordBase);
        }
    }
}
