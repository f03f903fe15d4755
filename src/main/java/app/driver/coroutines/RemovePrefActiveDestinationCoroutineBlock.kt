package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.PrefManageExistingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that removes the active preferred destination, as the Java click listener
 * starts it (view model and a null completion). The work is the suspend function of the same
 * name.
 */
class RemovePrefActiveDestinationCoroutine(
    private val viewModel: PrefManageExistingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RemovePrefActiveDestinationCoroutine(viewModel)
    }
}
