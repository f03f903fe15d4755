/*
 * Checks a new password and its confirmation, posts exactly one PasswordValidationState and
 * returns true only for Valid. The checks run in order: password, then confirmation, then match,
 * and the first problem found is reported.
 */
package app.driver.coroutines

import app.uistate.PasswordValidationState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel

internal fun validatePassword(
    password: CharSequence,
    changePasswordViewModel: ChangePasswordViewModel,
    confirmPassword: CharSequence
): Boolean {
    // Whitespace-only input counts as empty, so "   " is rejected with passwd_not_empty.
    return if (password.length == 0 || password.isBlank()) {
        changePasswordViewModel.validationState.postValue(PasswordValidationState.PasswordError(changePasswordViewModel.context.getString(R.string.passwd_not_empty)))
        false
    } else if (confirmPassword.length == 0 || confirmPassword.isBlank()) {
        changePasswordViewModel.validationState.postValue(PasswordValidationState.ConfirmPasswordError(changePasswordViewModel.context.getString(R.string.passwd_not_empty)))
        false
    } else if (password != confirmPassword) {
        changePasswordViewModel.validationState.postValue(PasswordValidationState.ConfirmPasswordError(changePasswordViewModel.context.getString(R.string.pass_dont_match)))
        false
    } else {
        changePasswordViewModel.validationState.postValue(PasswordValidationState.Valid)
        true
    }
}
