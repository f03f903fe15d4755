package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberOTPViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that (re)sends the OTP for the secondary number.
 */
class SecondaryOtpSendCoroutine(
    private val viewModel: SecondaryNumberOTPViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        secondaryOtpSendCoroutine(viewModel)
    }
}
