/*
 * Verifies a walk-in customer's OTP against the fare estimate's coordinates and copies the
 * returned ride and customer details into the shared RideState. It also records the engagement id
 * and posts to state: true on success, false when no data came back, or null after an error toast.
 */
package app.driver.coroutines

import app.callback.RideState
import app.callback.showToast
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun verifyWalkinOtpCoroutine(viewModel: WalkinOtpViewModel, otp: String) {
    try {
        // If either coordinate is missing, the function returns early and state is never posted.
        viewModel.otpVerifyData = viewModel.otpUseCase.verifyOtpWalkin(
            viewModel.fareEstimate?.latitude
                ?: return,
            viewModel.fareEstimate?.longitude
                ?: return,
            otp
        )
        viewModel.otpVerifyData?.let {
            // Queue index prefers customerId, then the customer data's queueIndex, and otherwise
            // keeps the current value.
            RideState.queueIndex =
                it.customerId?.toInt() ?: viewModel.customerData?.queueIndex?.toInt()
                        ?: RideState.queueIndex
            // Fields below keep their current RideState value when the response field is null.
            RideState.retryLimit = it.paymentMethod ?: RideState.retryLimit
            RideState.minimumFare = it.longitude ?: RideState.minimumFare
            RideState.totalDistance = it.latitude ?: RideState.totalDistance
            RideState.totalFare = it.manualDestinationLatitude ?: RideState.totalFare
            RideState.baseFare = it.manualDestinationLongitude ?: RideState.baseFare
            RideState.pickupAddress = it.address ?: RideState.pickupAddress
            RideState.destinationAddress =
                it.manualDestinationAddress ?: RideState.destinationAddress
            RideState.engagedCustomerPhone =
                viewModel.customerData?.phoneNumber ?: RideState.engagedCustomerPhone
            RideState.engagedCustomerName =
                it.userName ?: viewModel.customerData?.name ?: ""
            if (RideState.engagedCustomerName.isEmpty())
                RideState.engagedCustomerName = RideState.engagedCustomerPhone
            // An empty image string counts as absent, so the customer data image is tried next.
            RideState.engagedCustomerImg = it.userImage?.takeIf { img -> img.isNotEmpty() }
                ?: viewModel.customerData?.image ?: ""
            RideState.defaultRadius = it.userRating ?: 5.0
            viewModel.setEngagementId(it.engagementId ?: -1)
        }
        viewModel.state.postValue(viewModel.otpVerifyData != null)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            viewModel.context.showToast(e.message ?: viewModel.context.getString(R.string.something_went_wrong))
        }
        viewModel.state.postValue(null)
    }

}
