package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.VehicleSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that logs a vehicle-selection event, as the Java observer starts it (view
 * model, event name and a null completion). The work is the suspend function of the same name.
 */
class VehicleEventLogCoroutine(
    private val viewModel: VehicleSelectionViewModel,
    private val eventName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        VehicleEventLogCoroutine(viewModel, eventName)
    }
}
