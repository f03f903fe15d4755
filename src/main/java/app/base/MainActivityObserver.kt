/*
 * One observer handles values from several of MainActivity's LiveData streams and turns them into
 * UI actions; the integer branch given at construction decides how the untyped value is cast and
 * handled. The branches show or dismiss a no-internet dialog, show popups, alerts and an SOS
 * bottom sheet, draw surge zones on the map, react to payment and availability responses, move the
 * navigation graph for ride events, and warn when certain other packages are installed. Many
 * branches read and write static fields on RideState (timeout, priority, batteryLevel, retryCount,
 * attemptCount) and the activity's surgePolygons and regionIds lists, so the order in which values
 * arrive matters. Most branches cast value without a type check, so a value of the wrong type for
 * its branch throws ClassCastException.
 */
package app.base

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.BlockOtherAppsResponseBody
import com.Vallabex.driver.data.networkPojo.ChangeAvailabilityResponse
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentResponse
import com.Vallabex.driver.data.networkPojo.sosRespBody.sosResponseBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity
import com.Vallabex.driver.presenter.view.activities.payment.DigitalPaymentActivity
import com.Vallabex.driver.presenter.view.activities.payment.UnauthorizedPaymentActivity
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import app.billpay.listeners.DialogDismissClickListener
import app.callback.NotificationHelper
import app.callback.RideState
import app.model.HotZoneList
import app.model.SurgePolygon
import app.ui.secondarynumber.RideEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Observer for the LiveData streams of [MainActivity]; [branch] selects which stream the value comes from.
 */
class MainActivityObserver(
  private val activity: MainActivity,
  private val branch: Int
) : Observer<Any?> {
  /**
   * Branch numbers 0 to 9 are matched explicitly; any other number falls through to the last case,
   * which treats value as a BlockOtherAppsResponseBody.
   */
  override fun onChanged(value: Any?) {
  when (branch) {
  0 -> {
    // The dialog appears only when value is exactly false and RideState.timeout is 1; any other
    // combination, including a true value, dismisses the dialog if it is showing.
    if (value == false && RideState.timeout == 1) {
      // The dialog and its builder are created once and cached on the activity, so later false
      // values only show the same instance again.
      if (activity.noInternetDialog == null) {
        if (activity.noInternetDialogBuilder == null)
          activity.noInternetDialogBuilder = AlertDialog.Builder(
              activity,
              androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
          )
        val builder = activity.noInternetDialogBuilder!!
        builder.setCancelable(false)
        val view = LayoutInflater.from(activity).inflate(R.layout.no_internet_dialog_layout, null, false)
        val bkashPolicyTitleTV = ViewBindings.findChildViewById<TextView>(view, R.id.bkash_policy_title_tv)
        val titleTv = ViewBindings.findChildViewById<TextView>(view, R.id.title)
        val titleIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.title_icon)
        // Required child views are checked in this order and the first missing one is reported by
        // its resource name, aborting the build with NullPointerException.
        val missingId = when {
          bkashPolicyTitleTV == null -> R.id.bkash_policy_title_tv
          titleTv == null -> R.id.title
          titleIcon == null -> R.id.title_icon
          else -> null
        }
        if (missingId != null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The inflated root must be a CardView, or this cast throws.
        activity.noInternetDialog = builder.setView(view as CardView).create()
        activity.noInternetDialog?.window?.addFlags(2)
        // A transparent background inset by 20 pixels on each side lets the card's own shape and
        // edges show.
        activity.noInternetDialog?.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20))
      }
      // The isShowing guard keeps repeated false values from calling show on a dialog that is
      // already visible.
      if (activity.noInternetDialog != null && !activity.noInternetDialog!!.isShowing) {
        activity.noInternetDialog!!.show()
      }
    } else if (activity.noInternetDialog != null && activity.noInternetDialog!!.isShowing) {
      activity.noInternetDialog!!.dismiss()
    }
  }
  1 -> {
    // Null or empty messages are ignored here, whereas branches 3, 4 and 6 cast to a non-null
    // String and throw on null.
    val message = value as String?
    if (!message.isNullOrEmpty()) {
      activity.showPopup(message)
    }
  }
  3 -> {
    activity.showAlertDialog("SOS Message", value as String, "OKAY", true, null)
  }
  6 -> {
    activity.showAlertDialog(
        activity.getString(R.string.alert),
        value as String,
        activity.getString(R.string.ok),
        true,
        null
    )
  }
  4 -> {
    val data = value as String
    activity.showAlertDialog(
        "SOS Message",
        data,
        activity.getString(R.string.ok),
        true,
        null
    )
    // Without internet, dial 999 directly the first time only
    if (data == "No Internet Connection") {
      // The preference is read with an empty default and acts as a once-only marker. The dialer
      // opens with the number filled in only while the flag is unset; once it is stored as "1",
      // later no-internet SOS results show only the alert.
      if (activity.prefs()["CALL_999_NO_INTERNET_FLAG", ""] == "") {
        val intent2 = Intent("android.intent.action.DIAL")
        intent2.data = Uri.parse("tel:999")
        activity.startActivity(intent2)
        activity.prefs()["CALL_999_NO_INTERNET_FLAG"] = "1"
      }
    }
  }
  5 -> {
    // A new bottom sheet is built on every value; the fields of the sosResponseBody are not read,
    // so the value only triggers the sheet.
    val data = value as sosResponseBody
    val bottomSheetDialog = BottomSheetDialog(activity, R.style.DialogCustomTheme)
    val bottomSheetView = activity
        .layoutInflater
        .inflate(R.layout.sos_confirmation_bottom_sheet, null, false)
    val guideline25 = ViewBindings.findChildViewById<Guideline>(bottomSheetView, R.id.guideline25)
    val guideline26 = ViewBindings.findChildViewById<Guideline>(bottomSheetView, R.id.guideline26)
    val messageText = ViewBindings.findChildViewById<TextView>(bottomSheetView, R.id.msgTv)
    val okButton = ViewBindings.findChildViewById<MaterialButton>(bottomSheetView, R.id.okayBtn)
    val titleText = ViewBindings.findChildViewById<TextView>(bottomSheetView, R.id.titleTv)
    val topImage = ViewBindings.findChildViewById<ShapeableImageView>(bottomSheetView, R.id.topIv)
    val missingId = when {
      guideline25 == null -> R.id.guideline25
      guideline26 == null -> R.id.guideline26
      messageText == null -> R.id.msgTv
      okButton == null -> R.id.okayBtn
      titleText == null -> R.id.titleTv
      topImage == null -> R.id.topIv
      else -> null
    }
    if (missingId != null) {
      throw NullPointerException(
          "Missing required view with ID: " + bottomSheetView.resources.getResourceName(missingId)
      )
    }
    val root = bottomSheetView as ConstraintLayout
    okButton!!.setOnClickListener(DialogDismissClickListener(bottomSheetDialog, 1))
    bottomSheetDialog.setContentView(root)
    bottomSheetDialog.show()
  }
  2 -> {
    val pair = value as Pair<*, *>
    val application = activity.application as ContractorApp
    // Surge zones are drawn only while the current ride event code is not 5; otherwise the value
    // is ignored.
    if (application.rideEvents.value?.code() != 5) {
      try {
        val googleMap = activity.googleMap
        if (googleMap != null) {
          // pair.second picks the marker icon: 1 gives the surge icon and any other number the
          // request-trip icon. A missing drawable returns from onChanged at once, so nothing is
          // drawn.
          val markerIcon = if (((pair.second as Number).toInt()) == 1) {
            val drawable = ContextCompat.getDrawable(activity.applicationContext, R.drawable.ic_surge_icon)
                ?: return Unit
            activity.createBitmapDescriptor(drawable)
          } else {
            val drawable2 = ContextCompat.getDrawable(activity.applicationContext, R.drawable.ic_request_trip_icon_new)
                ?: return Unit
            activity.createBitmapDescriptor(drawable2)
          }
          // At priority 1 every earlier polygon, marker and region id is removed first, so the
          // first batch replaces the old zones. At priorities 2 and 3 the new zones are added on
          // top and the ids keep piling up.
          if (RideState.priority == 1) {
            var i = 0
            while (i < activity.surgePolygons.size) {
              activity.surgePolygons[i].polygon?.remove()
              activity.surgePolygons[i].marker?.remove()
              i++
            }
            activity.surgePolygons.clear()
            activity.regionIds.clear()
          }
          // regionId, markerLatLng and borderColor are forced non-null. A zone lacking any of them
          // throws, and the catch below prints the trace, which skips that zone, the zones after
          // it and the priority step.
          val list = pair.first as ArrayList<HotZoneList>
          for (i in list.indices) {
            val item = list[i]
            activity.regionIds.add(item.regionId!!)
            // Moves the trailing alpha pair to the front: #RRGGBBAA -> #AARRGGBB
            val fillColorHex = "#${item.intensity?.substring(7)}${item.intensity?.substring(1, 7)}"
            Timber.tag("SURGE_COLOR_MANIPULATE").d("$fillColorHex ${item.intensity}")
            val fillColor = Color.parseColor(fillColorHex)
            val polygonOptions = PolygonOptions()
            // The geodesic, stroke width, clickable and visible values are not known from the code.
            polygonOptions.geodesic(true)
            // A zone with no polygonLatLng still gets a polygon with no points and a marker; it is
            // not skipped.
            val points = item.polygonLatLng ?: ArrayList()
            polygonOptions.addAll(points)
            val polygon = googleMap.addPolygon(polygonOptions)
            polygon.setFillColor(fillColor)
            polygon.setStrokeWidth(2f)
            polygon.setStrokeColor(Color.parseColor(item.borderColor!!))
            polygon.setClickable(false)
            polygon.setVisible(true)
            val markerOptions = MarkerOptions()
            markerOptions.position(item.markerLatLng!!)
            markerOptions.title(item.regionName)
            markerOptions.icon(markerIcon)
            val marker = googleMap.addMarker(markerOptions)
            // Each polygon is stored together with its marker, so the priority-1 reset removes
            // both.
            activity.surgePolygons.add(SurgePolygon(polygon, marker))
          }
          // Priority moves 1 to 2 to 3, one step per drawn batch. Each step requests the next tier
          // with the collected region ids and the same pair.second. For example, a value arriving
          // at priority 1 clears the map, draws, sets priority 2 and requests tier 2. A batch
          // drawn at priority 3 requests nothing more.
          if (RideState.priority == 1) {
            RideState.priority = 2
            activity.viewModel.showSurgeRegions(
                2,
                activity.regionIds,
                (pair.second as Number).toInt()
            )
          } else if (RideState.priority == 2) {
            RideState.priority = 3
            activity.viewModel.showSurgeRegions(
                3,
                activity.regionIds,
                (pair.second as Number).toInt()
            )
          }
        } else {
          // With no map yet nothing is drawn and the priority stays as it was.
          return Unit
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
  7 -> {
    val data = value as CheckPaymentResponse
    // A non-null message acts only when it equals the session-expired text exactly; any other
    // message is ignored. A null message resets the view model's state and then reloads it, in
    // that order.
    if (data.message != null) {
      if (data.message == "your session has been expired.") {
        activity.showSessionExpiredDialog()
      }
    } else {
      activity.viewModel.resetState()
      activity.viewModel.reload()
    }
  }
  8 -> {
    activity.let {
      val data = value as ChangeAvailabilityResponse
      // Location updates stop unless RideState.hasDiscount is true.
      if (!RideState.hasDiscount) {
        it.locationService?.stopUpdates()
      }
      val model = it.viewModel
      // goOffline is launched on the IO dispatcher and not awaited, so the notification and window
      // update below run before it finishes.
      model.viewModelScope.launch(Dispatchers.IO) {
        model.goOffline()
      }
      val service = it.locationService
      if (service != null) {
        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = NotificationHelper.buildOngoingNotification(
            service.applicationContext
        )
        // Posting under the app's notificationId replaces any notification already shown with that
        // id.
        notificationManager.notify((service.applicationContext as ContractorApp).notificationId, notification)
      }
      it.window.clearFlags(128)
    }
  }
  9 -> {
    // A null value is ignored, and event types not matched below cause no action.
    val ride = value as RideEvents?
    if (ride != null) {
      if (ride is RideEvents.ErrorEvent) {
        activity.clearMap()
        activity.hideSurgeUi()
        activity.resetTripViews()
        // Only an error sets batteryLevel to 0; the accepted, response, logout and payment events
        // set it to 1.
        RideState.batteryLevel = 0
      } else if (ride is RideEvents.AcceptedEvent) {
        // The navigation action depends on the current destination: from the initial state a
        // direct action is used, and from anywhere else the global action.
        val destId = activity.navController().currentDestination?.id
        if (destId == R.id.initialStateFragment) {
          activity.navController().navigate(R.id.action_initialStateFragment_to_acceptedState)
        } else {
          activity.navController().navigate(R.id.action_global_acceptedState)
        }
        activity.refreshUi()
        val model = activity.viewModel
        // The route request starts on the IO dispatcher after navigation and refresh and is not
        // awaited.
        model.viewModelScope.launch(Dispatchers.IO) {
          model.directionToCustomerApi()
        }
        RideState.batteryLevel = 1
      } else if (ride is RideEvents.ResponseEvent) {
        activity.handleTripUpdate(null)
        activity.refreshUi()
        RideState.batteryLevel = 1
      } else if (ride is RideEvents.LogoutEvent) {
        // Same pattern as the accepted case: the direct action from arrivedState, otherwise the
        // global action to startedState.
        val destId = activity.navController().currentDestination?.id
        if (destId == R.id.arrivedState) {
          activity.navController().navigate(R.id.action_arrivedState_to_startedState)
        } else {
          activity.navController().navigate(R.id.action_global_startedState)
        }
        activity.refreshUi()
        val model = activity.viewModel
        model.viewModelScope.launch(Dispatchers.IO) {
          model.directionToDestinationApi()
        }
        RideState.batteryLevel = 1
      } else if (ride is RideEvents.PaymentEvent) {
        // When retryCount is 1, two stored payment preferences are removed before a payment screen
        // is launched.
        if (RideState.retryCount == 1) {
          activity.prefs().remove("PRE_PAYMENT_COMPLETE")
          activity.prefs().remove("PARCEL_PAYMENT_METHOD")
        }
        println(RideState.retryLimit)
        // attemptCount 1 takes priority and opens the unauthorized payment screen. Otherwise a
        // retryLimit of -3 opens the digital screen and any other value opens the cash screen. For
        // example, attemptCount 0 with retryLimit -3 opens DigitalPaymentActivity.
        if (RideState.attemptCount == 1) {
          activity.paymentLauncher.launch(Intent(activity, UnauthorizedPaymentActivity::class.java))
        } else {
          val cls = if (RideState.retryLimit == -3) {
            DigitalPaymentActivity::class.java
          } else {
            CashPaymentActivity::class.java
          }
          activity.paymentLauncher.launch(Intent(activity, cls))
        }
        activity.refreshUi()
        activity.resetTripViews()
        RideState.batteryLevel = 1
      }
    }
  }
  else -> {
    val data = value as BlockOtherAppsResponseBody
    // The package check runs only when reason is null and status is 1. Finding any one listed
    // package shows a warning whose button builds a MainActivityDialogAction with code 4. This is
    // the only alert in this observer that passes false as its fourth argument.
    if (data.reason == null && data.status == 1) {
      if (activity.isPackageInstalled("com.pathao.driver") ||
          activity.isPackageInstalled("com.shohoz.driver") ||
          activity.isPackageInstalled("com.ubercab.driver") ||
          activity.isPackageInstalled("com.ezzyr.driver") ||
          activity.isPackageInstalled("com.ioss.driver.sam") ||
          activity.isPackageInstalled("com.chaldal.chalao.driver") ||
          activity.isPackageInstalled("com.PIckmeBD.driver") ||
          activity.isPackageInstalled("io.rayder.driver") ||
          activity.isPackageInstalled("org.autoride.driver") ||
          activity.isPackageInstalled("com.fastdrive.partner") ||
          activity.isPackageInstalled("com.muvasia.driver")) {
        activity.showAlertDialog(
            activity.getString(R.string.warning),
            activity.getString(R.string.app_uninstall_other_app),
            activity.getString(R.string.exit),
            false,
            MainActivityDialogAction(activity, 4)
        )
      }
    }
  }
  }
  }
}
