/*
 * ForgotPasswordBase registers this context-available callback in its constructor. On the first
 * context it injects ForgotPasswordActivity through the generated component, unless inject() ran
 * earlier. Both paths share the injected flag, so injection is not repeated.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ForgotPasswordInjectListener implements OnContextAvailableListener {
    public final ForgotPasswordBase activity;

    public ForgotPasswordInjectListener(ForgotPasswordBase forgotPasswordBase) {
        this.activity = forgotPasswordBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        ForgotPasswordBase forgotPasswordBase = this.activity;
        if (!forgotPasswordBase.injected) {
            forgotPasswordBase.injected = true;
            ((ForgotPasswordInjector) forgotPasswordBase.generatedComponent()).inject((ForgotPasswordActivity) forgotPasswordBase);
        }
    }
}
