/*
 * Keyboard action handler for LoginActivity. When the IME reports the done action, it hides the
 * soft keyboard from etPassword and clicks btnLogin, so pressing done acts like tapping login.
 */
package app.base;

import android.view.KeyEvent;
import android.widget.TextView;

import com.Vallabex.driver.presenter.view.activities.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
	public final LoginActivity activity;
	
	@Override
	public final boolean onEditorAction(TextView textView , int i, KeyEvent keyEvent) {
		LoginActivity loginActivity = this.activity;
		int i2 = LoginActivity.DEFAULT_FLAGS;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity, "this$0");
		// 6 is the "done" IME action
		if ((i & 255) == 6) {
			TextInputEditText textInputEditText = loginActivity.getBinding().etPassword;
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText , "binding.etPassword");
			loginActivity.hideSoftKeyboard(textInputEditText);
			loginActivity.getBinding().btnLogin.performClick();
		}
		// Returning true marks every editor action as handled, including ones other than done.
		return true;
	}
	
	public LoginEditorActionListener(LoginActivity loginActivity) {
		this.activity = loginActivity;
	}
}
