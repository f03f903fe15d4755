package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block for the "remove secondary number" action (doRemoveSecondaryNumber).
 */
class RemoveSecondaryNumberContinuation(
    private val viewModel: SecondaryNumberViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.doRemoveSecondaryNumber()
    }
}
