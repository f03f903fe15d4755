package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that removes the saved work place. Java callers pass a null completion as the
 * last argument.
 */
class DeleteWorkCoroutine(
    private val viewModel: LocationSearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteWork()
    }
}
