/*
 * A login status response is turned into ride requests here. SplashObserver launches this in
 * GlobalScope on the IO dispatcher when the status flag is ACTIVE_REQUESTS. Inside the constructor
 * arguments, `continue` drops an item if its engagement id, payment method, service type, user id
 * or any pickup or manual destination coordinate is null. Missing text fields become empty
 * strings, and a missing incentive or pickup distance becomes 0.0. After the loop, the app's
 * syncing-requests flag is cleared, including when there were no requests.
 */
package app.base

import app.callback.RideState
import app.ui.secondarynumber.RideModels
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.data.networkPojo.AccessTokenWrapper
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import kotlinx.coroutines.delay

// Posts each complete active request to the app as a ride request, one per second
suspend fun ActiveRequestsCoroutine(accessTokenWrapper: AccessTokenWrapper, activity: SplashScreenActivity) {
    // A null status or a null activeRequests list skips the loop, so only the syncing flag below
    // is reset.
    accessTokenWrapper.status?.activeRequests?.let {
        for (item in it) {
            // This is set on each pass before the item is checked. It becomes true even when every
            // item is then skipped as incomplete.
            RideState.isDebug = true
            (activity.application as ContractorApp).rideRequests.postValue(RideModels.RideRequest(0,
                    engagementId = item?.engagementId?.toInt() ?: continue,
                    pickupAddress = item.pickupAddress ?: "",
                    pickupRegion = item.pickupRegion ?: "",
                    timeLeft = item.timeLeft,
                    paymentMethod = item.paymentMethod ?: continue,
                    manualDestinationAddress = item.manualDestinationAddress ?: "",
                    manualDestinationLatitude = item.manualDestinationLatitude ?: continue,
                    manualDestinationLongitude = item.manualDestinationLongitude ?: continue,
                    dropoffRegion = item.dropoffRegion ?: "",
                    estimatedCommission = item.estimatedCommission?.toDouble(),
                    null,
                    null,
                    null,
                    null,
                    serviceLogo = item.serviceLogo ?: "",
                    serviceType = item.serviceType ?: continue,
                    serviceName = item.serviceName ?: "",
                    userId = item.userId?.toInt() ?: continue,
                    pickupLatitude = item.pickupLatitude ?: continue,
                    pickupLongitude = item.pickupLongitude ?: continue,
                    isParcel = item.isParcel,
                    pickupEta = item.sessionId,
                    driverIncentive = item.estimatedDriverIncentive ?: 0.0,
                    pickupDistance = item.pickupDistance ?: 0.0,
                    backToBack = item.backToBack ?: 0))
            // postValue from this background thread is applied later on the main thread, and
            // LiveData keeps only the latest pending value. Without the pause, back-to-back posts
            // could collapse so observers see only the last request.
            delay(1000) //Add a delay of 1 second
        }
    }
    (activity.application as ContractorApp).setSyncingRequests(false)
}
