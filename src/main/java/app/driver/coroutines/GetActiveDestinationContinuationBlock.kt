package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that asks whether a preferred destination is active and publishes it in
 * destinationStatus.
 */
class GetActiveDestinationContinuation(
    private val viewModel: MainActivityViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.doGetActiveDestination()
    }
}
