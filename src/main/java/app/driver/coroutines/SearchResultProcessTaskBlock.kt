package app.driver.coroutines

import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.viewmodel.WalkinViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that takes the chosen walk-in destination into the fare estimate
 * (searchResultProcessTask).
 */
class SearchResultProcessTask(
    private val viewModel: WalkinViewModel,
    private val searchItem: LocSearchItemData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        searchResultProcessTask(viewModel, searchItem)
    }
}
