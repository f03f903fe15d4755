/*
 * Removes the active preferred destination and, when the use case returns false, raises a generic
 * error through errorEvent.
 */
package app.driver.coroutines

import callback.showGenericError
import com.Vallabex.driver.presenter.viewmodel.PrefManageExistingViewModel

internal suspend fun RemovePrefActiveDestinationCoroutine(viewModel: PrefManageExistingViewModel) {
    val ok = viewModel.prefDestUseCase.removeActivePrefDest()
    if (!ok) {
        showGenericError(viewModel.errorEvent)
    }
}
