/*
 * Routes values from one of several ArrivedState LiveData sources to UI reactions, and the index
 * given to the constructor fixes which branch every onChanged call takes. Each branch casts the
 * untyped value to the type its source emits, so an observer must be registered with the index
 * that matches its source or the cast throws. Branches act through the owner fragment's binding,
 * its hosting MainActivity and the shared RideState object, and they write into RideState or owner
 * fields that other code reads later.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import app.callback.RideState
import app.ride.data.ExpressReceiverDetails
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.GetExpressReceiverInfoResBody
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentResponse
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.ArrivedState

// Further ArrivedState LiveData sources (ride start, payment check, express receiver info); index selects the source.
class ArrivedActionObserver(val owner: ArrivedState, val index: Int) : Observer<Any?> {
    /**
     * Index 0 and the else branch need a non-null Boolean, while index 1 also accepts null.
     */
    override fun onChanged(it: Any?) {
        when (index) {
            0 -> {
                val it = it as Boolean
                // The retry flag is the inverse of the checked state: an emitted true checks the
                // layout and sets isRetrying to false.
                RideState.isRetrying = !it
                owner.binding.rideBottomSheet.contentLayout.setChecked(it)
            }
            1 -> {
                val it = it as Boolean?
                if (it == true) {
                    val rideId = owner.getViewModel().getRideId()
                    // A null or empty ride id shows the session-expired dialog instead of
                    // requesting a location, so the location callback only ever receives a
                    // non-empty id.
                    if (rideId.isNullOrEmpty()) {
                        (owner.activity as MainActivity).showSessionExpiredDialog()
                    } else {
                        (owner.activity as MainActivity).getCurrentLocation(
                            ArrivedStateLocationCallback(
                                owner,
                                rideId
                            )
                        )
                    }
                } else {
                    (owner.activity as MainActivity).showAlertDialog(
                        null,
                        owner.getString(
                            R.string.start_ride_error
                        ),
                        null,
                        true,
                        null
                    )
                }

            }
            2 -> {
                val paymentResponse = it as CheckPaymentResponse
                // Only a first user whose paymentStatus equals 1 starts delivery. A null or empty
                // users list, or a null or different status, falls through to the warning dialog.
                if (paymentResponse.users?.getOrNull(0) != null && paymentResponse.users?.getOrNull(0)?.paymentStatus != null && paymentResponse.users?.getOrNull(
                        0
                    )?.paymentStatus == 1
                ) {
                    owner.startDelivery()
                } else {
                    (owner.activity as MainActivity).pendingAlertDialog =
                        (owner.activity as MainActivity).showAlertDialog(
                            "You can’t start delivery before payment is complete!",
                            "You can start the delivery after the delivery payment is complete",
                            "OK",
                            true,
                            null
                        )
                }
            }
            3 -> {
                val getInfoRequestResponse = it as GetExpressReceiverInfoResBody
                // Status codes other than 102 and 143 produce no reaction.
                when (getInfoRequestResponse.statusCode) {
                    102 -> {
                        (owner.activity as MainActivity).showAlertDialog(
                            null,
                            getInfoRequestResponse.message,
                            "Dismiss",
                            true,
                            null
                        )
                    }
                    143 -> {
                        val receiverDetails = getInfoRequestResponse.receiverData
                        // Missing receiver fields become empty strings, while instructions is
                        // passed on as it is and may be null.
                        val receiverName: String = receiverDetails?.name ?: ""
                        val receiverPhone: String = receiverDetails?.phone ?: ""
                        val receiverAddress: String = receiverDetails?.address ?: ""
                        val receiverCity: String = receiverDetails?.city ?: ""
                        val receiverZone: String = receiverDetails?.zone ?: ""
                        // The details are stored on the owner before they are shown. They combine
                        // customer and address values from RideState with the receiver fields, and
                        // the radius is converted to text.
                        owner.expressReceiverDetails = ExpressReceiverDetails(
                            RideState.engagedCustomerImg,
                            RideState.engagedCustomerName,
                            RideState.engagedCustomerPhone,
                            RideState.defaultRadius.toString(),
                            RideState.pickupAddress,
                            RideState.destinationAddress,
                            receiverName, receiverPhone, receiverAddress, receiverCity, receiverZone,
                            receiverDetails?.instructions
                        )
                        (owner.activity as MainActivity).showExpressBottomSheet(
                            owner.expressReceiverDetails
                        )
                    }
                }

            }
            else -> {
                // Any index other than 0 to 3 behaves exactly like index 0.
                val it = it as Boolean
                RideState.isRetrying = !it
                owner.binding.rideBottomSheet.contentLayout.setChecked(it)
            }
        }

    }
}
