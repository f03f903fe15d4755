package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that clears the signed-in user's stored data (logout). Java callers pass a null
 * completion as the last argument.
 */
class ClearUserCacheCoroutine(
    private val viewModel: BaseViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clearUserCache()
    }
}
