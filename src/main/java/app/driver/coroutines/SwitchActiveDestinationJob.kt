/*
 * Sends the new active-destination status to the repository. When the update returns false, it
 * raises a generic error on errorEvent.
 */
package app.driver.coroutines

import app.callback.showGenericError
import com.Vallabex.driver.presenter.viewmodel.PrefManageExistingViewModel

suspend fun switchActiveDestinationJob(viewModel: PrefManageExistingViewModel, switchId: Boolean) {

    val status = viewModel.destinationRepository.updateActiveDestStatus(switchId)
    if(!status) {
        viewModel.errorEvent.showGenericError()
    }
}
