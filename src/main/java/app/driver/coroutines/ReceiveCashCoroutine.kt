/*
 * Acts as a suspend function of a CoroutineScope for the payment screen. It resets the
 * destination, clears the payment state and then schedules a location ping, in that order.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.PaymentViewModel
import kotlinx.coroutines.CoroutineScope

class ReceiveCashCoroutine(
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.resetDestination()
        viewModel.clearPaymentState()
        viewModel.repository.scheduleLocationPing()
    }
}
