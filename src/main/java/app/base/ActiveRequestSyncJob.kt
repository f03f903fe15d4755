/*
 * Turns the active ride requests in the token wrapper's status into RideRequest updates on the
 * application's rideUpdate LiveData, one per second, and then marks the request screen as closed.
 * invokeSuspend must run inside a coroutine because of its delay. It reads the application from
 * the splash activity each time it uses it. It also sets the shared RideState.isDebug flag, which
 * SplashNavigationJob reads later.
 */
package app.base

import app.model.RideUpdate
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.data.networkPojo.AccessTokenWrapper
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import kotlinx.coroutines.delay

class ActiveRequestSyncJob(
    private val wrapper: AccessTokenWrapper,
    private val activity: SplashScreenActivity
) {


    suspend fun invokeSuspend() {
            // A null status or a null list gives no iterations, so only the request-screen flag is
            // reset.
            val activeRequests = wrapper.status?.activeRequests ?: emptyList()
            for (res in activeRequests) {
                // This is set before the required-field checks, so a request that is later skipped
                // still sets the flag.
                RideState.isDebug = true
                val rideUpdate = (activity.application as ContractorApp).rideUpdate
                // requests missing a required value are skipped without waiting; posted, as this runs on an IO thread
                rideUpdate.postValue(
                    RideUpdate.RideRequest(
                        id = 0,
                        engagementId = res?.engagementId?.toInt() ?: continue,
                        pickupAddress = res.pickupAddress ?: "",
                        pickupRegion = res.pickupRegion ?: "",
                        timeLeftInSeconds = res.timeLeft,
                        paymentType = res.paymentMethod ?: continue,
                        destinationAddress = res.manualDestinationAddress ?: "",
                        destinationLat = res.manualDestinationLatitude ?: continue,
                        destinationLng = res.manualDestinationLongitude ?: continue,
                        destinationRegion = res.dropoffRegion ?: "",
                        estimatedCommission = res.estimatedCommission?.toDouble(),
                        promoAmount = null,
                        pickupLat = null,
                        pickupLng = null,
                        destinationDistance = null,
                        serviceLogo = res.serviceLogo ?: "",
                        serviceType = res.serviceType ?: continue,
                        serviceName = res.serviceName ?: "",
                        userId = res.userId?.toInt() ?: continue,
                        userLat = res.pickupLatitude ?: continue,
                        userLng = res.pickupLongitude ?: continue,
                        isParcel = res.isParcel,
                        vehicleType = res.vehicleType,
                        estimatedDriverIncentive = res.estimatedDriverIncentive?.toDouble()
                            ?: 0.0,
                        driverPickupDistance = res.pickupDistance ?: 0.0,
                        backToBack = res.backToBack ?: 0,
                    ))
                // postValue dispatches only the latest pending value, so without this pause a
                // quick run of posts could reach observers as just the last request.
                delay(1000)
            }
            // This runs after the loop in every case, including when the list was empty or every
            // request was skipped.
            val app = (activity.application as ContractorApp)
            app.setRequestScreenOpen(false)
        }



}
