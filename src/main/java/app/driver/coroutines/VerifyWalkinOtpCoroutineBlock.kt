package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that verifies the walk-in customer's OTP. Java callers pass a null completion
 * as the last argument.
 */
class VerifyWalkinOtpCoroutine(
    private val viewModel: WalkinOtpViewModel,
    private val otp: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        verifyWalkinOtpCoroutine(viewModel, otp)
    }
}
