package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that logs the walk-in OTP screen event.
 */
class WalkinOtpEventLogCoroutine(
    private val viewModel: WalkinOtpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.walkinOtpEventLog()
    }
}
