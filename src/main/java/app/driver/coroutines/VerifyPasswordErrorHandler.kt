/*
 * Posts a ViewState.Error with the throwable's message, or the default message when that is null.
 * A null throwable posts nothing.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.VerifyPasswordViewModel
import viewstate.ViewState

internal class VerifyPasswordErrorHandler(
    private val viewModel: VerifyPasswordViewModel
) : (Throwable?) -> Unit {

    override fun invoke(ex: Throwable?) {
        val error = ex?.message ?: viewModel.defaultErrorMessage
        ex?.let {
            viewModel.verifyPasswordState.postValue(ViewState.Error(error, ex))
        }
    }
}
