/*
 * Confirms passenger pickup for a ride and, on success, copies the returned ride details into the
 * shared RideState before setting up the ride and flagging it ready. An API failure only publishes
 * its exception message in errorMessage, and thrown exceptions are only logged.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.callback.RideState
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.ConnectToPassenger.ConnectToPassengerRideAcceptedRespBody
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel

// Coroutine body of BaseViewModel.getConnectToPassengerRideData.
suspend fun baseConnectToPassengerCoroutine(viewModel: BaseViewModel, rideId: Int) {
        try {
            when (val result = viewModel.commonUseCase.repository.confirmPassengerPickup(rideId)) {
                is ApiResult.Success -> {
                    val data = result.data
                    // The cast comes before any RideState write, so a response of another type
                    // throws into the catch below and leaves RideState untouched.
                    val rideInfo = (data as ConnectToPassengerRideAcceptedRespBody).rideInfo
                    RideState.engagedCustomerImg = rideInfo.imageUrl ?: "http://i68.tinypic.com/2hr2zwp.jpg"
                    RideState.engagedCustomerName = rideInfo.name ?: ""
                    RideState.engagedCustomerPhone = rideInfo.phone ?: ""
                    // The radius, defaulting to 5.0, is formatted with decimalFormatter and then
                    // parsed back through parseBanglaNumber to get defaultRadius.
                    val radius = AppUtils.decimalFormatter.format(rideInfo.radius ?: 5.0)
                    RideState.defaultRadius =
                        AppUtils.parseBanglaNumber(radius)
                    RideState.totalFare = rideInfo.totalFare ?: 0.0
                    RideState.baseFare = rideInfo.baseFare ?: 0.0
                    RideState.destinationAddress = rideInfo.destinationAddress ?: ""
                    // A missing queue index becomes -1 rather than 0.
                    RideState.queueIndex = rideInfo.queueIndex ?: -1
                    RideState.totalDistance = rideInfo.totalDistance ?: 0.0
                    RideState.minimumFare = rideInfo.minimumFare ?: 0.0
                    RideState.pickupAddress = rideInfo.pickupAddress ?: ""

                    // setupRide runs only after every RideState field above is written, and
                    // rideReady is set last.
                    viewModel.setupRide(rideId)
                    viewModel.rideReady.value = true
                    }
                is ApiResult.Failure -> {
                    viewModel.errorMessage.value = result.exception.message
                    }
                else -> {}
            }
        } catch (e: Exception) {
            // Exceptions here change neither errorMessage nor rideReady.
            AppUtils.logError(e)
        }
    }
