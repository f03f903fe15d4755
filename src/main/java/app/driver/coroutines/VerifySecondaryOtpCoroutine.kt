/*
 * Verifies a secondary-number OTP, using the add check when the driver is offline and the remove
 * check when online. It publishes the outcome to verifyResult as a success flag and message, or
 * null after an error toast.
 */
package app.driver.coroutines

import app.callback.RideState
import utils.showToast
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberOTPViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun verifySecondaryOtpCoroutine(viewModel: SecondaryNumberOTPViewModel, otp: String) {
    try {
        viewModel.secondaryNumberResponse = if (!RideState.driverOnline)
            viewModel.otpUseCase.verifySecondaryNumberOTP(otp)
        else viewModel.otpUseCase.verifyRemoveSecondaryNumberOTP(otp)
        // Success means the response carries a secondary number; a null response yields (false,
        // null).
        viewModel.verifyResult.value = Pair(
            viewModel.secondaryNumberResponse?.secondaryNumber != null,
            viewModel.secondaryNumberResponse?.message
        )
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showToast(viewModel.context, e.message ?: viewModel.context.getString(R.string.something_went_wrong))
        }
        viewModel.verifyResult.value = null
    }
}
