package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.ConnectPassengerViewModel

/**
 *   Collects the OTP wait time flow and publishes each value to waitTimeState
 *   */
suspend fun ConnectPassengerViewModel.requestOtpCoolDown() {
    // Suspends until the flow completes; each emission replaces waitTimeState.
    getOtpWaitTimeUseCase.getWaitTimeFlow(
        0,
        30).collect {
        waitTimeState.value = it
    }
}
