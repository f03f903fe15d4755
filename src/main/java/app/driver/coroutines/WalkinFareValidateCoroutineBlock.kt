package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine block that re-validates the walk-in fare form after the number lookup. The check sets
 * LiveData values, so it runs on the main thread whatever dispatcher the block was launched on.
 */
class WalkinFareValidateCoroutine(
    private val viewModel: WalkinFareViewModel,
    private val number: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { viewModel.validateCoroutine(number) }
    }
}
