package app.base

import app.driver.coroutines.requestOTP
import com.Vallabex.driver.presenter.viewmodel.ConnectPassengerViewModel

/**
 * The passenger-connection OTP request as ConnectPassengerInitCoroutine starts it: suspends until
 * requestOTP has published the masked OTP or the error.
 */
suspend fun RequestOtp(viewModel: ConnectPassengerViewModel) {
    viewModel.requestOTP()
}
