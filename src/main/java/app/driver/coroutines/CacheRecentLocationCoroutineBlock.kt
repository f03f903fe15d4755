package app.driver.coroutines

import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that stores the chosen search result as a recently selected place. Java callers
 * pass a null completion as the last argument.
 */
class CacheRecentLocationCoroutine(
    private val viewModel: LocationSearchViewModel,
    private val data: LocSearchItemData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cacheRecentlyAsRecentlySelectedLoc(data)
    }
}
