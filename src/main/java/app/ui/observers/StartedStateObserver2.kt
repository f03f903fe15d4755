/*
 * A single observer whose type picks one of seven handlers. Type 0 stores express receiver info, 1
 * toggles the back-to-back layout, 2 handles the unauthorized-ride status, and 3 processes the
 * end-ride response. Type 4 shows ride events on the status button, 5 handles the express OTP
 * response, and any other type syncs the request toggle. Each handler casts value to the type its
 * LiveData is expected to carry, so a mismatched source throws ClassCastException. Types 0 and 5
 * share state: receiverContact, set in type 0, is passed on when type 5 navigates to the OTP
 * screen.
 */
package app.ui.observers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.EndRideResponse
import com.Vallabex.driver.data.networkPojo.GetExpressReceiverInfoResBody
import com.Vallabex.driver.data.networkPojo.SendExpressOtpResBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.StartedState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import event.RideEvent
import helper.showMessage
import app.secondarynumber.DialogDismissClickListener
import app.ride.data.ExpressReceiverDetails
import app.callback.DispatchClickListener
import app.callback.RideState

/**
 * Observer for the started state. The type selects the handler to run.
 */
class StartedStateObserver2(val state: StartedState, val type: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val t = type
        val q = state
        when (t) {
            0 -> {
                // Flag 102 is an error that is shown in an alert; flag 143 carries the data. Any
                // other flag is ignored.
                val body = value as GetExpressReceiverInfoResBody
                if (body.flag == 102) {
                    // Clearing the contact means a later OTP navigation carries an empty receiver
                    // contact.
                    q.receiverContact = ""
                    (q.activity as MainActivity?)!!
                        .showAlert(null, body.error, "Dismiss", true, null)
                } else if (body.flag == 143) {
                    val receiverData = body.data
                    q.receiverContact = receiverData?.contact
                    // Missing receiver fields become empty strings, while the address stays null
                    // when the data is absent.
                    val name: String = receiverData?.name ?: ""
                    val contact: String = receiverData?.contact ?: ""
                    val bookingType: String = receiverData?.bookingType ?: ""
                    val orderId: String = receiverData?.orderId ?: ""
                    val boxCount: String = receiverData?.boxCount ?: ""
                    val ad: String? = if (body.data != null) {
                        body.data!!.address
                    } else {
                        null
                    }
                    // The sender side comes from the pickup details kept in RideState.
                    q.expressReceiverDetails = ExpressReceiverDetails(
                        RideState.senderName,
                        RideState.senderContact,
                        RideState.senderAddress,
                        RideState.parcelCount.toString(),
                        RideState.pickupLatitude,
                        RideState.pickupLongitude,
                        name, contact, bookingType, orderId, boxCount, ad
                    )
                }
            }

            1 -> {
                val bb = value as Boolean
                // true shows the back-to-back card with the next customer's name and pickup
                // address from the app's engagement info, and hides the request toggle row; false
                // reverses this.
                if (bb) {
                    q.binding.rideBottomSheet.getRequestsTxt.visibility = View.GONE
                    q.binding.rideBottomSheet.toogleSwitch.visibility = View.GONE
                    q.binding.rideBottomSheet.gap3.visibility = View.GONE
                    q.binding.rideBottomSheet.backToBackStateLayout.root.visibility = View.VISIBLE
                    q.binding.rideBottomSheet.backToBackStateLayout.backToBackTitle.text = q.requireContext().getString(
                        R.string.pick_up_back_to_back_txt1,
                        (q.activity?.application as ContractorApp).engagementInfo?.customerName
                    )
                    q.binding.rideBottomSheet.backToBackStateLayout.backToBackSubtitle.text =
                        (q.activity?.application as ContractorApp).engagementInfo?.pickupAddress

                } else {
                    q.binding.rideBottomSheet.getRequestsTxt.visibility = View.VISIBLE
                    q.binding.rideBottomSheet.toogleSwitch.visibility = View.VISIBLE
                    q.binding.rideBottomSheet.gap3.visibility = View.VISIBLE
                    q.binding.rideBottomSheet.backToBackStateLayout.root.visibility = View.GONE
                }
            }

            2 -> {
                // The status is stored before branching, so values other than 0 and 1 are recorded
                // but trigger nothing else.
                RideState.unauthorizedRideStatus = value as Int
                if (value == 1) {
                    val dialog = BottomSheetDialog(q.requireContext(), R.style.DialogCustomTheme)
                    @SuppressLint("InflateParams") val view =
                        LayoutInflater.from(q.requireContext())
                            .inflate(R.layout.unauthorized_ride_bottom_layout, null, false)
                    // Bind the layout by hand; the first missing view is reported
                    var missingId = R.id.endBtn
                    val endBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.endBtn)
                    if (endBtn != null) {
                        // Before each lookup, missingId is moved to the view about to be checked.
                        // For example, if endBtn and guideline25 exist but guideline26 does not,
                        // the error names guideline26.
                        missingId = R.id.guideline25
                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline25) != null) {
                            missingId = R.id.guideline26
                            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline26) != null) {
                                missingId = R.id.stayBtn
                                val stayBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.stayBtn)
                                if (stayBtn != null) {
                                    missingId = R.id.titleTv
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.titleTv) != null) {
                                        missingId = R.id.topIv
                                        if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.topIv) != null) {
                                            val layout = view as ConstraintLayout
                                            // Stay only dismisses the dialog; End hands the dialog
                                            // to DispatchClickListener with action 9.
                                            stayBtn.setOnClickListener(
                                                DialogDismissClickListener(
                                                    dialog,
                                                    2
                                                )
                                            )
                                            endBtn.setOnClickListener(
                                                DispatchClickListener(
                                                    q,
                                                    dialog,
                                                    9
                                                )
                                            )
                                            dialog.setContentView(layout)
                                            dialog.show()
                                            // Returning here skips the exception below, which is
                                            // reached only when a lookup failed.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                } else if (value == 0) {
                    // Status 0 resumes the ride without showing a dialog.
                    q.continueRide()
                }
            }

            3 -> {
                val body = value as EndRideResponse
                if (body.error != null) {
                    // The session-expired text is matched as a case-insensitive substring; any
                    // other error is shown as an alert.
                    if (body.error!!.contains("your session has been expired.", true)
                    ) {
                        (q.activity as MainActivity?)!!.onSessionExpired()
                    } else {
                        (q.activity as MainActivity?)!!.showAlert(null, body.error, null, true, null)
                    }
                } else {
                    // On success the ride and engagement are cleared and RIDE_STATUS is stored as
                    // 1.
                    q.viewModel.clearRideState()
                    q.viewModel.clearEngagement()
                    q.preferences.putInt("RIDE_STATUS", 1)
                }
            }

            4 -> {
                // A null event matches no branch, so nothing changes.
                when (val rideEvent = value as RideEvent?) {
                    is RideEvent.Initiated -> {
                        // Initiated raises the loading flag; in this handler only EndSuccess and
                        // EndFailed lower it.
                        q.viewModel.isLoading.postValue(true)
                        q.binding.rideStatusBtn.setText("Initiated")
                    }

                    is RideEvent.Pending -> {
                        q.binding.rideStatusBtn.text = "Pending"
                    }

                    is RideEvent.LocationAttempt -> {
                        // attempt is the retry count captured when the location callback posted
                        // the event.
                        q.binding.rideStatusBtn.setText("Location Found tried ${rideEvent.attempt} times")
                    }

                    is RideEvent.LocationFound -> {
                        q.binding.rideStatusBtn.text = "Location Found"
                    }

                    is RideEvent.EndSuccess -> {
                        q.binding.rideStatusBtn.text = "End Success"
                        q.viewModel.isLoading.postValue(false)
                    }

                    is RideEvent.EndFailed -> {
                        q.binding.rideStatusBtn.text = "End Failed"
                        q.viewModel.isLoading.postValue(false)
                        // The stack trace is printed only if the event carries an error.
                        rideEvent.error?.printStackTrace()
                    }
                }
            }

            5 -> {
                val body = value as SendExpressOtpResBody
                // Flag 102 shows the error and 103 shows the message. 143 opens the OTP screen,
                // and 412 offers an End Ride button that dispatches action 8 with the response.
                if (body.flag == 102) {
                    (q.activity as MainActivity?)?.showAlert(
                        q.getString(R.string.alert),
                        body.error,
                        "OKAY",
                        true,
                        null
                    )
                } else if (body.flag == 103) {
                    (q.activity as MainActivity?)?.showAlert(
                        q.getString(R.string.alert),
                        body.message,
                        "OKAY",
                        true,
                        null
                    )
                } else if (body.flag == 143) {
                    if (body.message != null) {
                        (q.activity as MainActivity?)!!.showMessage(body.message!!)
                    }
                    // The bundle carries the prepared end request and the receiver contact stored
                    // by the type 0 handler.
                    val bundle = bundleOf("END_RIDE_REQ_BODY" to body.endRideReqBody
                        , "RECEIVER_CONTACT" to q.receiverContact)
                    val prevDes: NavDestination? =
                        q.findNavController().currentDestination
                    // The direct action is valid only when startedState is the current
                    // destination; from anywhere else the global action is used.
                    if (prevDes != null && prevDes.id == R.id.startedState) q.findNavController()
                        .navigate(
                            R.id.action_startedState_to_expressOtpState, bundle, null
                        ) else q.findNavController().navigate(R.id.action_global_expressOtpState, bundle, null)
                } else if (body.flag == 412) {
                    (q.activity as MainActivity?)?.showAlert(
                        q.getString(R.string.alert),
                        body.message,
                        "End Ride",
                        true,
                        DispatchClickListener(q, body, 8)
                    )
                }
            }

            else -> {
                // The stored flag is the inverse of the switch, so a checked switch means requests
                // are on.
                val checked = value as Boolean
                RideState.isRequestToggleOff = !checked
                q.binding.rideBottomSheet.toogleSwitch.isChecked = checked
            }
        }
    }
}
