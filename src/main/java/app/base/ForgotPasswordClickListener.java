/*
 * Click handler for ForgotPasswordActivity's reset button and its dialogs, with behaviour chosen
 * by mode. Mode 0 disables the button and checks the phone input. It then either sends the number
 * to the view model's forgotPassword or shows an error and re-enables the button. Every other mode
 * only re-enables the button. ForgotPasswordObserver passes mode 1 to its error dialog, so a
 * failed request leaves the button usable again.
 */
package app.base;

import android.view.View;
import android.widget.Button;

import app.callback.ViewUtilsKt;
import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ForgotPasswordActivity forgotPasswordActivity = this.activity;
                int i = ForgotPasswordActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                Button button = forgotPasswordActivity.getBinding().forgotPassBtn;
                Intrinsics.checkNotNullExpressionValue(button, "binding.forgotPassBtn");
                // The button is disabled before validation so repeated taps cannot send a second
                // request. It stays disabled after a valid submit, because only the invalid-input
                // branch here re-enables it.
                ViewUtilsKt.disableView(button);
                // Input shorter than 10 characters is treated as invalid. The length counts every
                // character, not only digits.
                if (String.valueOf(forgotPasswordActivity.getBinding().phoneInput.getText()).length() >= 10) {
                    String valueOf = String.valueOf(forgotPasswordActivity.getBinding().phoneInput.getText());
                    // An 11-digit number with a leading 0 is sent without it.
                    if (valueOf.length() == 11 && StringsKt.startsWith(valueOf, "0", false)) {
                        // For example, 11 characters starting with 0 become 10 after substring(1).
                        // Twelve characters, or 11 without a leading 0, are sent unchanged.
                        valueOf = valueOf.substring(1);
                        Intrinsics.checkNotNullExpressionValue(valueOf, "this as java.lang.String).substring(startIndex)");
                    }
                    forgotPasswordActivity.getViewModel().forgotPassword(valueOf);
                    return;
                }
                forgotPasswordActivity.getBinding().phoneInput.setError(forgotPasswordActivity.getString(R.string.please_enter_valid_phone));
                Button button2 = forgotPasswordActivity.getBinding().forgotPassBtn;
                Intrinsics.checkNotNullExpressionValue(button2, "binding.forgotPassBtn");
                ViewUtilsKt.enableView(button2);
                return;
            case 1:
                int i2 = ForgotPasswordActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Button button3 = activity.getBinding().forgotPassBtn;
                Intrinsics.checkNotNullExpressionValue(button3, "binding.forgotPassBtn");
                ViewUtilsKt.enableView(button3);
                return;
            default:
                int i3 = ForgotPasswordActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Button button4 = activity.getBinding().forgotPassBtn;
                Intrinsics.checkNotNullExpressionValue(button4, "binding.forgotPassBtn");
                ViewUtilsKt.enableView(button4);
                return;
        }
    }

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.mode = i;
        this.activity = forgotPasswordActivity;
    }
}
