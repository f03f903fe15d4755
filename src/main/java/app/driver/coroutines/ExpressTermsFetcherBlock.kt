package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that loads the express terms popup for the accepted-state screens; the work is
 * fetchExpressTermsAndConditions.
 */
class ExpressTermsFetcher(
    private val viewModel: MainActivityViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fetchExpressTermsAndConditions(viewModel)
    }
}
