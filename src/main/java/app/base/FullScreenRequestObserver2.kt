/*
 * Reacts to one of three observed streams, chosen by type when the observer is built: 0 carries
 * the server's answer to accepting a ride, 1 carries a loading flag, and any other number carries
 * a RideEvents update. An accepted ride marks the app as having accepted a request and drops that
 * request from the screen's adapter. It then either opens the main screen or restarts from the
 * splash screen, depending on RideState.isPaused and whether the ride is back to back. New,
 * cancelled and removed requests go to the screen's view model or to removeARequest, while a null
 * acceptance means another driver took the ride.
 */
package app.base

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.callback.RideState
import app.callback.Utils
import app.ride.data.RequestItem
import app.toast.showToast
import app.transition.ActivityUtils
import app.ui.secondarynumber.AppEvent
import app.ui.secondarynumber.RideEvents
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.AcceptRideRequestResponse
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.google.android.gms.maps.model.LatLng

/**
 * type is fixed for each instance, so each stream needs its own observer built with the matching
 * number. A value of the wrong class for that number throws ClassCastException in the casts below.
 */
class FullScreenRequestObserver2(
    private val type: Int,
    private val screen: FullScreenRequestActivity
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (type) {

            0 -> {

                // A null response is treated as the ride having gone to another driver, which is
                // handled in the else branch at the end.
                val data =
                    value as AcceptRideRequestResponse?

                if (data != null) {

                    (screen.application as ContractorApp)
                        .setRequestAccepted(true)

                    // The key is built from the current engagement id with an empty second field,
                    // so only an entry equal to this key is removed. If none matches, the list is
                    // left unchanged.
                    screen.requestAdapter
                        .requests
                        .remove(
                            RequestItem(
                                screen.viewModel
                                    .currentEngagementId()
                                    .toString(),
                                ""
                            )
                        )

                    // A backToBack of null, or of any value other than 1, counts as an ordinary
                    // ride and takes this branch.
                    if (data.backToBack != 1) {

                        // When RideState.isPaused is set, the accepted customer's details are
                        // written into RideState before RideAccepted is posted and the main screen
                        // is opened.
                        if (RideState.isPaused) {

                            RideState.engagedCustomerImg =
                                data.userData?.userImage
                                    ?: "http://i68.tinypic.com/2hr2zwp.jpg"

                            // The name and phone become empty strings when userData or the field
                            // itself is null.
                            RideState.engagedCustomerName =
                                data.userData?.userName ?: ""

                            RideState.engagedCustomerPhone =
                                data.userData?.phoneNo ?: ""

                            RideState.defaultRadius =
                                Utils.parseBanglaNumber(
                                    Utils.decimalFormatter.format(
                                        data.userData
                                            ?.userRating
                                            ?: 5.0
                                    )
                                )

                            RideState.totalFare =
                                data.manualDestinationLatitude
                                    ?: 0.0

                            RideState.baseFare =
                                data.manualDestinationLongitude
                                    ?: 0.0

                            RideState.destinationAddress =
                                data.manualDestinationAddress
                                    ?: ""

                            (screen.application as ContractorApp)
                                .appEvents
                                .postValue(AppEvent.RideAccepted())

                            timber.log.Timber.tag("RideReqLifecycleFlow")
                                .d("killing full screen actiivty here 167")

                            // finishAffinity closes this screen and the activities below it in the
                            // same task that share its affinity. MainActivity is then started from
                            // the finishing screen.
                            screen.finishAffinity()

                            screen.startActivity(
                                Intent(
                                    screen,
                                    MainActivity::class.java
                                )
                            )

                            ActivityUtils.animateEnter(screen)

                        } else {

                            // When not paused, the app restarts from the splash screen in a new
                            // task, and this screen's task is closed.
                            screen.startActivity(
                                Intent(
                                    screen,
                                    SplashScreenActivity::class.java
                                ).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )

                            timber.log.Timber.tag("RideReqLifecycleFlow")
                                .d("killing full screen actiivty here 176")

                            screen.finishAffinity()
                        }

                    } else {

                        // For a back-to-back ride while paused, only this screen is closed, and
                        // RideState is left untouched.
                        if (RideState.isPaused) {

                            screen.finish()

                        } else {

                            screen.startActivity(
                                Intent(
                                    screen,
                                    SplashScreenActivity::class.java
                                ).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )

                            timber.log.Timber.tag("RideReqLifecycleFlow")
                                .d("killing full screen actiivty here 176")

                            screen.finishAffinity()
                        }
                    }

                } else {

                    // A null response means the request was accepted by another driver: a toast
                    // says so, and onRequestTaken lets the screen react.
                    screen.showToast(
                        screen.getString(
                            R.string.accepted_by_other_driver
                        )
                    )

                    screen.onRequestTaken()
                }
            }

            1 -> {

                // Only true shows the progress bar; false and null both hide it.
                val status =
                    value as Boolean?

                if (status == true) {

                    screen.binding
                        .progressBar
                        .visibility = View.VISIBLE

                } else {

                    screen.binding
                        .progressBar
                        .visibility = View.GONE
                }
            }

            else -> {

                // A null value, or any RideEvents subtype not listed below, falls to the empty
                // else and is ignored.
                val eventData =
                    value as RideEvents?

                when (eventData) {

                    is RideEvents.RideRequest -> {

                        // Pickup and drop coordinates are paired into LatLng values and ids become
                        // strings. The countdown comes from timeLeft.value.waitSec as a Long, or
                        // null if any link in that chain is null.
                        val rideData =
                            RequestItem(
                                eventData.engagementId.toString(),
                                eventData.sessionId.toString(),
                                LatLng(
                                    eventData.pickupLatitude,
                                    eventData.pickupLongitude
                                ),
                                eventData.pickupAddress,
                                eventData.customerName,
                                eventData.estimatedFare,
                                eventData.customerPhone,
                                eventData.customerId.toString(),
                                LatLng(
                                    eventData.dropLatitude,
                                    eventData.dropLongitude
                                ),
                                eventData.rideType.toString(),
                                eventData.dropAddress,
                                eventData.customerImage,
                                eventData.vehicleType.toString(),
                                eventData.timeLeft?.value?.waitSec?.toLong(),
                                eventData.paymentMode,
                                eventData.requestType,
                                eventData.distance,
                                eventData.promoId,
                                eventData.rating,
                                eventData.priority
                            )

                        timber.log.Timber.tag("RideReqLifecycleFlow")
                            .d(
                                "setting time left in full screen activity ${eventData.timeLeft?.value?.waitSec?.toLong()}"
                            )

                        // postValue hands the item to newRequest observers later, on the main
                        // thread. The request-accepted flag is then set back to false.
                        screen.viewModel
                            .newRequest
                            .postValue(rideData)

                        (screen.application as ContractorApp)
                            .setRequestAccepted(false)
                    }

                    is RideEvents.CancelRequest -> {

                        // RideState.lastTripStatus holds the last cancelled engagement id, so a
                        // repeated cancel is handled only once. For example, with two cancels for
                        // engagement 42, the first removes the request and the second is skipped.
                        if (
                            RideState.lastTripStatus !=
                            eventData.engagementId
                        ) {

                            RideState.lastTripStatus =
                                eventData.engagementId

                            timber.log.Timber.tag("RideReqLifecycleFlow")
                                .d("invoking  removeARequest 230")

                            screen.removeARequest(
                                RequestItem(
                                    eventData.engagementId
                                        .toString(),
                                    eventData.sessionId
                                        .toString()
                                ),
                                false
                            )
                        }
                    }

                    is RideEvents.RemoveRequest -> {

                        timber.log.Timber.tag("RideReqLifecycleFlow")
                            .d("invoking  removeARequest 240")

                        // Unlike cancellation, removal has no duplicate check, and its key carries
                        // an empty second field instead of the session id.
                        screen.removeARequest(
                            RequestItem(
                                eventData.engagementId.toString(),
                                ""
                            ),
                            false
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
