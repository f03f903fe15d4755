/*
 * Click handler for ChangePasswordActivity, with one instance per button chosen by type. The
 * submit path reads the current and new passwords from the binding's two text fields and launches
 * RequestPasswordChangeContinuation in the view model's scope. The other path finishes the
 * activity and applies its exit transition.
 */
package app.base;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import app.driver.coroutines.RequestPasswordChangeContinuation;

import com.Vallabex.driver.presenter.view.activities.ChangePasswordActivity;
import com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel;

import xd.ActivityUtils;

public final class ChangePasswordClickListener implements View.OnClickListener {
	// 0: submit the password change, otherwise: close the screen
	public final int type;
	public final ChangePasswordActivity activity;
	
	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				ChangePasswordActivity changePasswordActivity = this.activity;
				int i = ChangePasswordActivity.DEFAULT_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
				ChangePasswordViewModel viewModel = changePasswordActivity.getViewModel();
				Editable editable = changePasswordActivity.getBinding().etCurrentPassword.getText();
				// Both strings start empty, so a null Editable sends "" rather than null to the
				// view model.
				String newPassword = "";
				String passwordString = "";
				if (editable != null && (passwordString = editable.toString()) == null) {
					passwordString = newPassword;
				}
				Editable editable2 = changePasswordActivity.getBinding().etNewPassword.getText();
				if (editable2 != null && (newPassword = editable2.toString()) == null) {
					newPassword = "";
				}
				// The request is launched in viewModelScope, so it outlives this click and is
				// cancelled only when the view model is cleared.
				kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestPasswordChangeContinuation(viewModel, passwordString, newPassword, null));
				break;
			default:
				Activity activity = this.activity;
				int i2 = ChangePasswordActivity.DEFAULT_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
				// finish() runs before the exit transition so that the transition applies to
				// closing this activity.
				activity.finish();
				ActivityUtils.applyExitTransition(activity);
				break;
		}
	}
	
	public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity , int i) {
		this.type = i;
		this.activity = changePasswordActivity;
	}
}
