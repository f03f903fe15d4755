package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.RideHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that loads the delivery history for searchQuery into deliveryList.
 */
class RideHistoryDeliveryListCoroutine(
    private val viewModel: RideHistoryViewModel,
    private val searchQuery: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        rideHistoryDeliveryListCoroutine(viewModel, searchQuery)
    }
}
