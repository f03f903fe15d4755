/*
 * Validates the new password and only then launches the change on Dispatchers.IO. State moves to
 * Loading first, and to Failure if the launched job ends with an exception.
 */
package app.driver.coroutines

import androidx.lifecycle.viewModelScope
import app.ui.changepassword.ChangePasswordState
import com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.async

internal suspend fun ChangePasswordViewModel.doRequestPasswordChange(password: String,
    confirmPassword: String) {
  state.value = ChangePasswordState.Loading
  // validatePassword runs in viewModelScope and is awaited here; a false result leaves the state
  // at Loading.
  if (viewModelScope.async {
        validatePassword(password, this@doRequestPasswordChange, confirmPassword)
      }.await()) {
    state.value = ChangePasswordState.Loading
    val actionJob = viewModelScope.launch(Dispatchers.IO){ changePasswordAction(password) }
    actionJob.invokeOnCompletion(ChangePasswordErrorHandler(this@doRequestPasswordChange))
  }
}
