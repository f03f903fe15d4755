/*
 * Used as a job completion handler: a non-null throwable sets the view model state to Failure,
 * which keeps the current password.
 */
package app.driver.coroutines

import app.ui.changepassword.ChangePasswordState
import com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel

internal class ChangePasswordErrorHandler(
  private val viewModel: ChangePasswordViewModel) : (Throwable?) -> Unit {
  override fun invoke(throwable: Throwable?) {
    if (throwable != null) {
      viewModel.state.value = ChangePasswordState.Failure(viewModel.password, throwable)
    }
  }
}
