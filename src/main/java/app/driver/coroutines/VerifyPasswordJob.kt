/*
 * Checks the password, then calls the repository's fetchTermsText with it. It posts Success with
 * the returned data, or Error with the failure message, falling back to the default message when
 * that is null.
 */
package app.driver.coroutines

import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.VerifyPasswordViewModel
import viewstate.ViewState

suspend fun verifyPasswordJob(
    password: String,
    viewModel: VerifyPasswordViewModel) {

    // A blank password posts a localized error and returns before any repository call.
    if (password.isEmpty() || password.isBlank()) {
        val message = viewModel.context.getString(R.string.passwd_not_empty)
        viewModel.verifyPasswordState.postValue(ViewState.Error(message))
        return
    }

    val result = viewModel.repository.fetchTermsText(password)
    when (result) {
        is ApiResult.Success -> {
            viewModel.verifyPasswordState.postValue(ViewState.Success(result.data))
        }

        is ApiResult.Failure -> {
            val error = result.exception.message ?: viewModel.defaultErrorMessage
            viewModel.verifyPasswordState.postValue(ViewState.Error(error))
        }

        else -> {}
    }
}
