/*
 * Sends an OTP to a walk-in customer inside execute, passing the current resend count and
 * forceSend flag, and publishes the result pair in otpResult.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel

// Coroutine body of WalkinOtpViewModel.sendOtp.
suspend fun walkinOtpSendOtpCoroutine(viewModel: WalkinOtpViewModel) {
        viewModel.execute {
            // If customerData or fareEstimate is null, the block returns without sending or
            // updating otpResult.
            val customer = viewModel.customerData ?: return@execute
            val fareEstimate = viewModel.fareEstimate ?: return@execute

            val result = viewModel.otpUseCase.sendOtpToCustomerWalkin(
                customer,
                fareEstimate,
                viewModel.resendCount,
                viewModel.forceSend
            )
            // The count grows only when the first result element is true, so a successful send
            // with count 1 makes the next send pass 2.
            if (result.first) {
                viewModel.resendCount++
            }
            viewModel.otpResult.value = result
        }
    }
