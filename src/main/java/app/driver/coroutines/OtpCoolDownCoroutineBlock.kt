package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.ConnectPassengerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that counts the OTP wait time down into waitTimeState; it runs until the count
 * completes or the scope is cancelled.
 */
class OtpCoolDownCoroutine(
    private val viewModel: ConnectPassengerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestOtpCoolDown()
    }
}
