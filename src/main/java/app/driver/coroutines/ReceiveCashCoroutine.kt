package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.PaymentViewModel

internal suspend fun ReceiveCashCoroutine(
    viewModel: PaymentViewModel
) {
    // Runs in this order: the destination is reset and payment state cleared before the location
    // ping is scheduled.
    viewModel.repository.resetDestination()
    viewModel.clearPaymentState()
    viewModel.repository.scheduleLocationPing()
}
