/*
 * Routes LiveData updates to one of several UI reactions in MainActivity. The reaction is chosen
 * by the fixed kind given at construction, not by the value's type. Each branch casts the untyped
 * value to the type it expects, so an instance must observe a LiveData whose values match its
 * kind, or the cast throws ClassCastException. Several branches read the current status from the
 * application's rideEventLiveData before acting, and some post new RideEvents back into it, so
 * what they do depends on that shared state when the value arrives. Kind 1 draws a route with
 * start and end markers, kind 8 handles ride updates, and any kind outside 0 to 8 handles a
 * cancel-ride response.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.CancelRideResponseBody
import com.Vallabex.driver.data.networkPojo.DirectionApiResponseModel
import com.Vallabex.driver.data.networkPojo.DriverPingRequestBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import app.callback.RideState
import app.callback.runSafely
import app.driver.coroutines.DirectionToCustomerApiContinuation
import app.ui.secondarynumber.RideEvents
import app.ui.secondarynumber.RideUpdate
import app.ui.secondarynumber.ResponseCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * The kind never changes after construction and is read on every onChanged, so the same activity
 * can register several instances, one per kind.
 */
class ActivityEventObserver2(
    val activity: MainActivity,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Kinds 0 and 7 show the string as a dialog message; kind 5 does the same but also passes
        // the ok label as the third argument.
        when (kind) {
            0 -> {
                val s = value as String?
                
                activity.showAlertDialog(null, s, null, true, null)
            }
            1 -> {
                val response = value as DirectionApiResponseModel?
                
                if (response == null) {
                    // A null response clears the map overlays through runSafely and stops here, so
                    // none of the ride-status checks below run.
                    runSafely(ClearMainMapOverlays(activity))
                    return
                }

                // No route is drawn in these ride states
                val appOuter = activity.application as ContractorApp
                // The three checks read the latest value without observing it: drawing stops at
                // status 0, 4 or 6, and continues when no ride event has been set yet.
                val s0 = appOuter.rideEventLiveData.value
                if (s0 != null && s0.status == 0) {
                    return
                }
                val app2 = activity.application as ContractorApp
                val s1 = app2.rideEventLiveData.value
                if (s1 != null && s1.status == 4) {
                    return
                }
                val app3 = activity.application as ContractorApp
                val s2 = app3.rideEventLiveData.value
                if (s2 != null && s2.status == 6) {
                    return
                }

                val arrayList = ArrayList<LatLng>()
                // Without a map there is nothing to draw on, and the existing markers and polyline
                // stay as they are.
                val map = activity.googleMap ?: return
                if (response.error != null) return

                val direction = response.direction ?: return
                // Only the first route is used; limit is 0 when routes or its coordinates are null
                // or empty, so the loop is skipped and arrayList stays empty.
                val limit = direction.routes?.firstOrNull()?.coordinates?.size ?: 0
                var i = 0
                while (i < limit) {
                    val innerRoutes = direction.routes
                    // Each coordinate pair is read as index 0 for latitude and index 1 for
                    // longitude; a null pair or element becomes 0.0, so such an entry plots at
                    // zero instead of being skipped.
                    val lat = innerRoutes?.get(0)?.coordinates?.get(i)?.get(0) ?: 0.0
                    val innerRoutes2 = direction.routes
                    val lng = innerRoutes2?.get(0)?.coordinates?.get(i)?.get(1) ?: 0.0
                    arrayList.add(LatLng(lat, lng))
                    i++
                }

                // Markers are replaced only when at least one point exists; with an empty list the
                // old markers stay, while the polyline below is still replaced by one with no
                // points.
                if (arrayList.size > 0) {
                    activity.destinationMarker?.remove()

                    val appContextOuter = activity.applicationContext
                    val app2b = activity.application as ContractorApp
                    val s3 = app2b.rideEventLiveData.value
                    // Status 5 picks the pickup icon for the end marker; any other status, or no
                    // event, picks the dropoff icon.
                    val iconRes = if (s3 != null && s3.status == 5) {
                        R.drawable.ic_pickup_point
                    } else {
                        R.drawable.ic_dropoff_point
                    }
                    // If the drawable cannot be loaded the method returns after the old
                    // destination marker was removed, so no polyline is drawn either.
                    val originalBmp = ContextCompat.getDrawable(appContextOuter, iconRes) ?: return
                    // The last route point gets the destination marker and the first gets the
                    // pickup marker; with a single point both sit at the same position.
                    activity.destinationMarker = map.addMarker(
                        MarkerOptions().position(arrayList[arrayList.size - 1]).title("destination")
                            .icon(activity.toBitmapDescriptor(originalBmp))
                    )

                    activity.pickupMarker?.remove()

                    // An early return here leaves the old pickup marker in place and skips the
                    // polyline.
                    val drawableStart = ContextCompat.getDrawable(activity.applicationContext, R.drawable.ic_polyline_start) ?: return
                    activity.pickupMarker = map.addMarker(
                        MarkerOptions().position(arrayList[0]).title("pickup")
                            .icon(activity.toBitmapDescriptor(drawableStart))
                    )
                }

                val polylineOptions = PolylineOptions()
                // The width, colour, joint type and geodesic values are not known from the code.
                polylineOptions.width(10f)
                polylineOptions.color(android.graphics.Color.BLACK)
                polylineOptions.startCap(ButtCap())
                polylineOptions.endCap(ButtCap())
                polylineOptions.jointType(com.google.android.gms.maps.model.JointType.ROUND)
                polylineOptions.geodesic(true)
                var j = 0
                // Each pass adds points j and j+1, so every interior point is added twice: for
                // points A, B, C the polyline receives A, B, B, C. With fewer than two points the
                // loop does not run.
                while (j < arrayList.size - 1) {
                    val latLng1 = arrayList[j]
                    val latLng2 = arrayList[j + 1]
                    polylineOptions.add(
                        LatLng(latLng1.latitude, latLng1.longitude),
                        LatLng(latLng2.latitude, latLng2.longitude)
                    )
                    j++
                    polylineOptions.geodesic(true)
                }
                // The previous line is removed before the new one is stored, so routePolyline
                // refers to the latest route.
                activity.routePolyline?.remove()
                activity.routePolyline = map.addPolyline(polylineOptions)
            }
            2 -> {
                val executor = activity
                // Only the value 201 opens the dialer; null or any other code is ignored.
                val phoneCode = value as Int?
                
                val codeInt = phoneCode
                if (codeInt != null && codeInt == 201) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    intent.data = Uri.parse("tel:999")
                    executor.startActivity(intent)
                }
            }
            3 -> {
                // The boolean is never read, so any delivery, even false or null, posts
                // RideEvents.Cleared; postValue applies it later on the main thread.
                val dontShowData = value as Boolean?
                
                (activity.application as ContractorApp).rideEventLiveData.postValue(RideEvents.Cleared())
            }
            4 -> {
                val ping = value as DriverPingRequestBody?
                
                val app4 = activity.application as ContractorApp
                val s4 = app4.rideEventLiveData.value
                // Only at status 5 does a ping move the camera and request a new direction; the !!
                // on ping, lat and lng throw if any of them is null in that state.
                if (s4 != null && s4.status == 5) {
                    val latLng = LatLng(ping!!.lat!!.toDouble(), ping.lng!!.toDouble())
                    // A missing bearing becomes 0.
                    activity.zoomTo(latLng, (ping.bearing ?: 0f).toFloat())
                    val viewModel = activity.viewModel
                    // The request runs on Dispatchers.IO in the view model's scope, so it is
                    // cancelled with the view model, not with the activity.
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = DirectionToCustomerApiContinuation(viewModel, null)
                    )
                }
            }
            5 -> {
                val s = value as String?
                activity.showAlertDialog(
                    null, s, activity.getString(R.string.ok), true, null
                )
            }
            6 -> {
                val executor = activity
                val showLoader = value as Boolean?
                
                if (showLoader == true) {
                    // Only an explicit true shows the progress bar; false and null both set GONE,
                    // which also removes it from layout.
                    executor.binding.progressBar.visibility = View.VISIBLE
                } else {
                    executor.binding.progressBar.visibility = View.GONE
                }
            }
            7 -> {
                val s = value as String?
                
                activity.showAlertDialog(null, s, null, true, null)
            }
            8 -> {
                // A null value or any subtype not listed below falls into the empty else and is
                // ignored.
                val ride = value as RideUpdate?
                
                when (ride) {
                    is RideUpdate.Alert -> {
                        // A null message is shown as an empty string.
                        activity.showAlertDialog(
                            activity.getString(R.string.alert),
                            ride.message ?: "", activity.getString(R.string.ok),
                            true, MainActivityClickListener(activity, 5)
                        )
                    }
                    is RideUpdate.Ended -> {
                        // This dialog is built from resource strings only; nothing from the update
                        // is shown.
                        activity.showAlertDialog(
                            activity.getString(R.string.ride_ended),
                            activity.getString(R.string.ride_end_by_admin),
                            activity.getString(R.string.ok), false,
                            MainActivityActionListener(activity, 3)
                        )
                    }
                    is RideUpdate.Engagement -> {
                        val lastB2BEngagementId =
                            activity.preferences.getInt("BACK_TO_BACK_ENGAGEMENT_ID_KEY")
                        // A match with the stored back-to-back id resets the back-to-back LiveData
                        // values; setting backToBackVisibleLiveData.value directly is allowed
                        // because onChanged runs on the main thread. Otherwise, a non-null message
                        // for an engagement not yet stored under REJECT_RIDE_ENGAGEMENT_ID_FLAG
                        // runs the cancellation path.
                        if (lastB2BEngagementId == ride.engagementId) {
                            println("B2B_TEST cloudMessageUpdatesLiveData.observe(this) ")
                            (activity.application as ContractorApp).backToBackCancelledLiveData.postValue(true)
                            activity.showAlertDialog(
                                null, ride.message, activity.getString(R.string.ok), true, null
                            )
                            (activity.application as ContractorApp).backToBackRideLiveData.postValue(null)
                            (activity.application as ContractorApp).backToBackVisibleLiveData.value = false
                        } else if (ride.message != null && (activity.preferences.getString("REJECT_RIDE_ENGAGEMENT_ID_FLAG", "") != ride.engagementId.toString())) {
                            (activity.application as ContractorApp).rideCancelledLiveData.postValue(true)
                            // MainRefreshDelay runs off the main thread in the activity's
                            // lifecycle scope, so it stops when the activity is destroyed.
                            activity.lifecycleScope.launch(Dispatchers.IO) { MainRefreshDelay().run() }
                            val s5 = (activity.application as ContractorApp).rideEventLiveData.value
                            if ((s5 != null && s5.status == 5) || (activity.application as ContractorApp).rideEventLiveData.value?.status == 1001) {
                                val b = ride.engagementId
                                // RideState.lastTripStatus holds the last handled engagement id,
                                // so two updates for the same id post ErrorEvent at most once, and
                                // only when that id is also the view model's current engagement.
                                if (RideState.lastTripStatus != b) {
                                    RideState.lastTripStatus = b
                                    if (activity.viewModel.currentEngagementId() == ride.engagementId) {
                                        (activity.application as ContractorApp).rideEventLiveData.postValue(RideEvents.ErrorEvent())
                                    }
                                }
                            }
                            activity.showAlertDialog(null, ride.message, activity.getString(R.string.ok), true, null)
                            // rejectRide runs on IO concurrently with the preference write below;
                            // the write does not wait for it.
                            activity.lifecycleScope.launch(Dispatchers.IO) { activity.viewModel.repository.rejectRide(ride.rideRequestId) }
                            // The id is stored as a string, for example 42 as "42", so the next
                            // update for that engagement fails the else-if test and shows no
                            // second dialog or reject call.
                            activity.preferences.putString("REJECT_RIDE_ENGAGEMENT_ID_FLAG", ride.engagementId.toString())
                        }
                    }
                    is RideUpdate.Finished -> {
                        // finishAffinity closes this activity and those below it in the task
                        // before the splash screen starts.
                        activity.finishAffinity()
                        activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
                    }
                    is RideUpdate.Payment -> {
                        // Any open app dialog is dismissed so it does not stay over the payment
                        // sheet.
                        activity.appDialog?.dismiss()
                        val bottomSheetDialog =
                            BottomSheetDialog(activity, R.style.DialogCustomTheme)
                        // The view is inflated without a parent because setContentView attaches it
                        // below.
                        val inflatedView = LayoutInflater.from(activity)
                            .inflate(
                                R.layout.express_payment_modal_layout,
                                null as ViewGroup?, false
                            )
                        // Every child view of the layout must be present
                        var missingId = R.id.bodyTv
                        // missingId is set before each lookup, so when a lookup fails it names
                        // that view; if titleTv is absent, the exception names titleTv.
                        if (ViewBindings.findChildViewById<TextView>(inflatedView, R.id.bodyTv) != null) {
                            missingId = R.id.btn
                            val button = ViewBindings.findChildViewById<MaterialButton>(inflatedView, R.id.btn)
                            if (button != null) {
                                missingId = R.id.guideline25
                                if (ViewBindings.findChildViewById<Guideline>(inflatedView, R.id.guideline25) != null) {
                                    missingId = R.id.guideline26
                                    if (ViewBindings.findChildViewById<Guideline>(inflatedView, R.id.guideline26) != null) {
                                        missingId = R.id.titleTv
                                        if (ViewBindings.findChildViewById<TextView>(inflatedView, R.id.titleTv) != null) {
                                            missingId = R.id.topIv
                                            if (ViewBindings.findChildViewById<ShapeableImageView>(inflatedView, R.id.topIv) != null) {
                                                val rootView = inflatedView as ConstraintLayout
                                                button.setOnClickListener(
                                                    DialogClickListener(activity, bottomSheetDialog, 1)
                                                )
                                                bottomSheetDialog.setContentView(rootView)
                                                // With cancelling disabled, back presses and outside
                                                // taps do not close the sheet; the dialog is handed
                                                // to the button's listener instead.
                                                bottomSheetDialog.setCancelable(false)
                                                // The content view has a parent only after
                                                // setContentView, so this lookup must follow it;
                                                // STATE_EXPANDED opens the sheet at full height.
                                                val parent = rootView.parent
                                                BottomSheetBehavior.from(parent as View).state =
                                                    BottomSheetBehavior.STATE_EXPANDED
                                                bottomSheetDialog.show()
                                                // Returning here skips the exception, which is
                                                // reached only when a lookup fails.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " +
                                inflatedView.resources.getResourceName(missingId)
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                // This cast is non-null, so a null value throws NullPointerException here, unlike
                // the other branches.
                val rideResponse = value as CancelRideResponseBody
                
                // The error field is checked first; without an error, any status other than the
                // REQUEST_TIMEOUT code posts ErrorEvent, and only a timeout shows the message.
                if (rideResponse.error != null) {
                    // The comparison ignores case, so an error differing only in capitalisation
                    // still opens the session-expired dialog; any other error text is shown as a
                    // plain dialog.
                    if (rideResponse.error.equals("your session has been expired.", false)) {
                        activity.showSessionExpiredDialog()
                    } else {
                        (activity.showAlertDialog(null, rideResponse.error, null, true, null))
                    }
                } else if (rideResponse.statusCode != ResponseCode.REQUEST_TIMEOUT.code) {
                    (activity.application as ContractorApp).rideEventLiveData.postValue(RideEvents.ErrorEvent())
                } else {
                    (activity.showAlertDialog(null, rideResponse.message, null, true, null))
                }
            }
        }
    }
}
