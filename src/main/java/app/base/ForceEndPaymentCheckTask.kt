package app.base

import app.driver.coroutines.forceEndPaymentCheckTask
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentRequest
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * The force-end payment check as MainActivityActionListener starts it: suspends until
 * forceEndPaymentCheckTask has handled the server's answer.
 */
suspend fun ForceEndPaymentCheckTask(viewModel: MainActivityViewModel, request: CheckPaymentRequest) {
    forceEndPaymentCheckTask(viewModel, request)
}
