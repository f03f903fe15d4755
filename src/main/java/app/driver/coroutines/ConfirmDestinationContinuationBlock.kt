package app.driver.coroutines

import androidx.lifecycle.LiveDataScope
import app.ride.data.ConfirmDestinationResult
import com.Vallabex.driver.presenter.viewmodel.ConfirmPrefDestViewModel
import kotlin.coroutines.Continuation

/**
 * liveData block that saves the preferred destination and emits one ConfirmDestinationResult.
 */
class ConfirmDestinationContinuation(
    private val viewModel: ConfirmPrefDestViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (LiveDataScope<ConfirmDestinationResult>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ConfirmDestinationResult>) {
        confirmDestination(scope, viewModel)
    }
}
