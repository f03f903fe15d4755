package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that sends (or resends) the OTP to the walk-in customer.
 */
class WalkinOtpSendOtpCoroutine(
    private val viewModel: WalkinOtpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        walkinOtpSendOtpCoroutine(viewModel)
    }
}
