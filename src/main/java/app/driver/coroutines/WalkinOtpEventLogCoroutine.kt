/*
 * Sends an event log through the OTP use case's repository.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel

suspend fun WalkinOtpViewModel.walkinOtpEventLog() {
        otpUseCase.repository.sendEventLog()
    }
