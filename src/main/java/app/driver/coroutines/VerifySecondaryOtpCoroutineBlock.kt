package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberOTPViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that verifies the secondary-number OTP. Java callers pass a null completion as
 * the last argument.
 */
class VerifySecondaryOtpCoroutine(
    private val viewModel: SecondaryNumberOTPViewModel,
    private val otp: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        verifySecondaryOtpCoroutine(viewModel, otp)
    }
}
