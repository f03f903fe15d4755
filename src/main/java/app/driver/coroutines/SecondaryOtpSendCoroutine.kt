/*
 * Sends an OTP for the secondary phone key held in RideState inside the view model's execute
 * wrapper and publishes the result in sendResult.
 */
package app.driver.coroutines

import app.callback.RideState
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberOTPViewModel

// Coroutine body of SecondaryNumberOTPViewModel.sendOtp.
suspend fun secondaryOtpSendCoroutine(viewModel: SecondaryNumberOTPViewModel) {
        viewModel.execute {
            val result = viewModel.otpUseCase.sendSecondaryNumberOtp(RideState.secondaryPhoneKey)
            viewModel.sendResult.value = result
        }
    }
