/*
 * Shows the given message as a toast using the view model's application context.
 */
package app.driver.coroutines

import app.dispatch.ViewBindings
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel

suspend fun showErrorToastCoroutine(viewModel: BaseViewModel, message:String) {
    ViewBindings.showToast(viewModel.getApplication(),  message)
}
