/*
 * Splash-screen live data is handled here, according to the type fixed at construction. Type 0
 * handles the login response, type 1 shows a message in an alert dialog, and any other type
 * toggles the overlay. For a login response, popup version data is stored in RideState and the
 * loader is stopped unless login succeeded. The response flag then chooses between a dialog, the
 * invalid-token handler and the success path. On success, the status flag picks a navigation code
 * and the matching ride event is posted. Background jobs are started, and a broadcast goes to the
 * tracker receiver once while trackerReady is set.
 */
package app.base

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.callback.AppUtils
import app.callback.RideState
import app.driver.coroutines.CheckCompetitorApps
import app.ui.secondarynumber.RideEvents
import app.ui.secondarynumber.ResponseCode
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.AccessTokenWrapper
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * type decides what t is cast to. For any type other than 0 and 1, a null value makes the Boolean
 * cast throw.
 */
class SplashObserver(val activity: SplashScreenActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // A null response only stops the loader animation. A failure there is logged, not
                // rethrown.
                val accessTokenWrapper = t as AccessTokenWrapper?
                if (accessTokenWrapper == null) {
                    try {
                        activity.binding.loader.stopAnimation()
                    } catch (e: Exception) {
                        AppLogger.error(e, "Animation Error")
                    }
                } else {
                    // This is cleared for each non-null response. ActiveRequestsCoroutine sets it
                    // back to true when it handles an active request.
                    RideState.isDebug = false
                    // CheckCompetitorApps is launched only below Android 11 (API 30). The package
                    // manager and analytics objects are read here, before the IO launch.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        //Run on background thread
                        val model = activity.viewModel
                        val firebaseAnalytics = activity.firebaseAnalytics
                        val packageManager = activity.packageManager
                        model.viewModelScope.launch(Dispatchers.IO) { CheckCompetitorApps(model, packageManager, firebaseAnalytics) }
                    }
                    try {
                        if (accessTokenWrapper.login?.popup != null) {
                            if (accessTokenWrapper.login?.popup?.versionCode != null) {
                                val appVersion = PackageInfoCompat.getLongVersionCode(activity.packageManager.getPackageInfo(activity.packageName, 0))
                                // Example: installed version 40 against a popup versionCode of 42
                                // keeps the popup's token and phone number, and isRefreshing
                                // becomes true only if refreshFlag is 1. Installed version 42 or
                                // higher clears all three. A popup without a versionCode leaves
                                // RideState unchanged.
                                if (appVersion >= (accessTokenWrapper.login?.popup?.versionCode ?: 0)) {
                                    RideState.authToken = null
                                    RideState.phoneNumber = null
                                    RideState.isRefreshing = false
                                } else {
                                    RideState.authToken = accessTokenWrapper.login?.popup?.authToken
                                    RideState.phoneNumber = accessTokenWrapper.login?.popup?.phoneNumber
                                    RideState.isRefreshing = accessTokenWrapper.login?.popup?.refreshFlag == 1
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure reading the package info or popup is logged, and flag
                        // handling still runs.
                        AppUtils.logError(e)
                    }
                    val flag = accessTokenWrapper.flag
                    // The loader keeps running only on successful login. Every other flag,
                    // including unknown ones, stops it.
                    if (ResponseCode.LOGIN_SUCCESSFUL.code != flag) {
                        try {
                            activity.binding.loader.stopAnimation()
                        } catch (e: Exception) {
                            AppLogger.error(e, "Animation Error")
                        }
                    }
                    when (flag) {
                        ResponseCode.INVALID_ACCESS_TOKEN.code -> {
                            activity.onInvalidAccessToken()
                        }
                        ResponseCode.SHOW_ERROR_MESSAGE.code -> {
                            // The error field is shown for SHOW_ERROR_MESSAGE, INCORRECT_PASSWORD
                            // and BLOCKED_DRIVER. Only SHOW_MESSAGE shows the message field.
                            activity.showDialog("", accessTokenWrapper.error, R.string.dialog_button_ok.toString(), false, null)
                        }
                        ResponseCode.SHOW_MESSAGE.code -> {
                            activity.showDialog("", accessTokenWrapper.message, R.string.dialog_button_ok.toString(), false, null)
                        }
                        ResponseCode.INCORRECT_PASSWORD.code -> {
                            activity.showDialog("", accessTokenWrapper.error, R.string.dialog_button_ok.toString(), false, null)
                        }
                        ResponseCode.BLOCKED_DRIVER.code -> {
                            activity.showDialog("", accessTokenWrapper.error, R.string.dialog_button_ok.toString(), false, null)
                        }
                        ResponseCode.LOGIN_SUCCESSFUL.code -> {
                            // -1 means no screen was chosen, and it ends in ErrorEvent below. It
                            // stays -1 for ACTIVE_REQUESTS and for unmatched status flags.
                            var navigateTo = -1
                            // A status that is null or carries an error skips event posting. The
                            // navigation job and tracker broadcast below still run.
                            if (accessTokenWrapper.status != null && accessTokenWrapper.status?.error == null) {
                                when (accessTokenWrapper.status?.flag) {
                                    ResponseCode.ACTIVE_REQUESTS.code -> {
                                        // GlobalScope ties this posting loop to no lifecycle, so
                                        // it keeps running after the splash activity is gone.
                                        // navigateTo stays -1 here, so an ErrorEvent is also
                                        // posted.
                                        GlobalScope.launch(Dispatchers.IO) { ActiveRequestsCoroutine(accessTokenWrapper, activity) }
                                    }
                                    ResponseCode.ENGAGEMENT_DATA.code -> {
                                        if (accessTokenWrapper.status?.lastEngagementInfo != null && accessTokenWrapper.status?.lastEngagementInfo!!.isNotEmpty()) {
                                            // The first engagement's status code becomes the
                                            // navigation target. Its id goes to updateStatus, or
                                            // -1 when the id is null.
                                            navigateTo = accessTokenWrapper.status!!.lastEngagementInfo?.get(0)?.engagementStatus!!
                                            activity.viewModel.updateStatus(accessTokenWrapper.status?.lastEngagementInfo?.get(0)?.engagementId ?: -1)
                                            // Main's pages show this ride (MainActivity.refreshUi).
                                            (activity.application as ContractorApp).engagementInfo = accessTokenWrapper.status?.lastEngagementInfo?.get(0)
                                        }
                                        // Status 1 with isArrived equal to 1 is remapped to 12,
                                        // which posts LogoutEvent instead of RequestEvent. Status
                                        // 1 with isArrived 0 or null stays 1.
                                        if (navigateTo == 1 && accessTokenWrapper.status?.lastEngagementInfo?.get(0)?.isArrived != null && accessTokenWrapper.status?.lastEngagementInfo?.get(0)?.isArrived == 1) {
                                            navigateTo = 12
                                        }
                                        // Requests pending alongside an engagement go to
                                        // ActiveRequestSyncJob, not ActiveRequestsCoroutine.
                                        val size = accessTokenWrapper.status?.activeRequests?.size ?: 0
                                        if (size > 0) {
                                            GlobalScope.launch(Dispatchers.IO) { ActiveRequestSyncJob(accessTokenWrapper, activity).invokeSuspend() }
                                        }
                                    }
                                    ResponseCode.DRIVER_END_RIDE_SCREEN.code -> {
                                        if (accessTokenWrapper.status != null && accessTokenWrapper.status!!.users != null && accessTokenWrapper.status!!.users!!.isNotEmpty()) {
                                            // A user statusCode of 10 has no case below, so it
                                            // leads to ErrorEvent. Any other code, or a missing
                                            // one mapped to -1 first, becomes 3 and refreshes
                                            // driver state.
                                            navigateTo = accessTokenWrapper.status!!.users?.get(0)?.statusCode?.toInt() ?: -1
                                            if (navigateTo != 10) {
                                                navigateTo = 3
                                            }
                                        }
                                    }
                                }

                                // Codes 1, 2, 3 and 12 each have their own action. Every other
                                // value, including -1 and 10, posts ErrorEvent.
                                when (navigateTo) {
                                    1 -> {
                                        (activity.application as ContractorApp).rideEvents.postValue(RideEvents.RequestEvent())
                                    }
                                    2 -> {
                                        (activity.application as ContractorApp).rideEvents.postValue(RideEvents.ResponseEvent())
                                    }
                                    3 -> {
                                        activity.viewModel.refreshDriverState()
                                    }
                                    12 -> {
                                        (activity.application as ContractorApp).rideEvents.postValue(RideEvents.LogoutEvent())
                                    }
                                    else -> {
                                        (activity.application as ContractorApp).rideEvents.postValue(RideEvents.ErrorEvent())
                                    }
                                }
                            }

                            // This is launched for each successful login whatever the status,
                            // after any event above has been posted.
                            GlobalScope.launch(Dispatchers.IO) { SplashNavigationJob(activity).invokeSuspend() }
                            try {
                                // trackerReady is cleared after the attempt even if sending
                                // failed. The broadcast therefore goes out at most once until the
                                // flag is set again.
                                if ((activity.application as ContractorApp).trackerReady) {
                                    try {
                                        val broadcast = Intent()
                                        broadcast.setAction("com.Vallabex.driver.tracker")
                                        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach
                                        // the receiver's package even when that app is in the
                                        // stopped state. The explicit component addresses a single
                                        // receiver in another package.
                                        broadcast.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                                        broadcast.component = ComponentName("com.vallabex.tracker", "com.vallabex.tracker.presenter.receiver.DriverLoginEventReceiver")
                                        activity.sendBroadcast(broadcast)
                                    } catch (e: Exception) {
                                        AppUtils.logError(e)
                                    }
                                    (activity.application as ContractorApp).trackerReady = false
                                }
                            } catch (e: Exception) {
                                AppUtils.logError(e)
                            }
                        }
                        else -> {
                            // Any flag not matched above, including unknown ones, ends in this
                            // dialog.
                            var errorMessage: String? = "Connection lost. Please try again later."
                            try {
                                errorMessage = accessTokenWrapper.error
                            } catch (e: Exception) {
                            }
                            activity.showDialog("", errorMessage, R.string.dialog_button_ok.toString(), false, null)
                        }
                    }
                }
            }
            1 -> {
                // Type 1 expects a String or null. Unlike the login dialogs, it uses the alert and
                // ok string resources and passes true instead of false.
                val message = t as String?
                activity.showDialog(activity.resources.getString(R.string.alert), message, activity.resources.getString(R.string.ok), true, null)
            }
            else -> {
                val isVisible = t as Boolean
                // true hides the overlay and false shows it.
                activity.binding.overlay.visibility = if (isVisible) View.GONE else View.VISIBLE
            }
        }
    }
}
