package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that fetches the route to the customer and publishes it in directionResult.
 */
class DirectionToCustomerApiContinuation(
    private val viewModel: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runDirectionToCustomerApi()
    }
}
