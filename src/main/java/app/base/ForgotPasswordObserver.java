/*
 * LiveData observer for ForgotPasswordActivity, split by mode. Mode 0 receives the forgot-password
 * GeneralApiResponse and turns it into either a session-expiry hand-off or an alert dialog. Any
 * other mode receives a Boolean loading flag and toggles the progress bar. The error dialog
 * re-enables the submit button through ForgotPasswordClickListener mode 1, while the success
 * dialog uses ClickDispatcher mode 7.
 */
package app.base;

import android.view.View;

import androidx.lifecycle.Observer;
import app.callback.ClickDispatcher;
import app.callback.ViewUtilsKt;
import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.GeneralApiResponse;
import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordObserver implements Observer {
    public final ForgotPasswordActivity activity;
    public final int mode;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (i) {
            case 0:
                GeneralApiResponse generalApiResponse = (GeneralApiResponse) obj;
                int i2 = ForgotPasswordActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                // A non-null error takes priority over the message. The exact text "your session
                // has been expired." is matched case-sensitively and goes to onSessionExpired with
                // no dialog. Any other error text is shown in a dialog whose button re-enables
                // forgotPassBtn.
                String str = generalApiResponse.error;
                if (str != null) {
                    if (Intrinsics.areEqual(str, "your session has been expired.")) {
                        forgotPasswordActivity.onSessionExpired();
                        return;
                    } else {
                        forgotPasswordActivity.showAlertDialog(null, generalApiResponse.error, forgotPasswordActivity.getString(R.string.ok), true, new ForgotPasswordClickListener(forgotPasswordActivity, 1));
                        return;
                    }
                }
                // When error is null the response counts as success, and its message is shown
                // instead.
                forgotPasswordActivity.showAlertDialog(null, generalApiResponse.message, forgotPasswordActivity.getString(R.string.ok), true, new ClickDispatcher(forgotPasswordActivity, 7));
                return;
            default:
                Boolean bool = (Boolean) obj;
                int i3 = ForgotPasswordActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                // Only Boolean.TRUE shows the bar; false or null hides it with GONE.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    View progressBar = forgotPasswordActivity.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    NavOptions logger2 = ViewUtilsKt.defaultNavOptions;
                    progressBar.setVisibility(0);
                    return;
                }
                View progressBar2 = forgotPasswordActivity.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                NavOptions logger22 = ViewUtilsKt.defaultNavOptions;
                progressBar2.setVisibility(8);
                return;
        }
    }

    public ForgotPasswordObserver(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.mode = i;
        this.activity = forgotPasswordActivity;
    }
}
