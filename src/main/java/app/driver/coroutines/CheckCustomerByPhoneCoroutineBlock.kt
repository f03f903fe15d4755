package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine block that looks the walk-in customer up by phone number and publishes the result in
 * customerResult. Java callers pass a null completion as the last argument.
 */
class CheckCustomerByPhoneCoroutine(
    private val viewModel: WalkinFareViewModel,
    private val phoneNumber: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lookup publishes with setValue, so it runs on the main thread.
        withContext(Dispatchers.Main) { viewModel.checkCustomerDataByPhoneNumber(phoneNumber) }
    }
}
