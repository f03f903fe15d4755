/*
 * Saves a chosen location search item as the work or home entry, depending on the search mode's
 * type. The save runs SaveWorkAction or SaveHomeAction with the view model's location search use
 * case on the IO dispatcher.
 */
package app.driver.coroutines

import app.domain.ride.SaveHomeAction
import app.domain.ride.SaveWorkAction
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.state.SearchMode
import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateHomeOrWorkDataCoroutine(
    private val mode: SearchMode?,
    private val item: LocSearchItemData?,
    private val viewModel: LocationSearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null mode or item skips the save entirely.
        if (mode != null && item != null) {
            // Any other mode type reaches the empty branch and saves nothing.
            when (mode.type) {
                SearchMode.Type.WORK -> {
                    withContext(Dispatchers.IO) { SaveWorkAction(viewModel.locationSearchUseCase)(item) }
                }

                SearchMode.Type.HOME -> {
                    withContext(Dispatchers.IO) { SaveHomeAction(viewModel.locationSearchUseCase)(item) }
                }

                else -> {}
            }
        }
    }
}
