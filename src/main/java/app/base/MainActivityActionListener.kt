/*
 * Handles clicks on MainActivity's buttons with one OnClickListener class, where the caseIndex
 * fixed at construction picks the branch in onClick. Branches open this app's notification
 * settings, request fine location permission, navigate to the profile destination, start a payment
 * check on the IO dispatcher, or leave the app by going home and exiting the process. Any index
 * not listed by name, including RelocatePressListener, falls through to the relocate handler.
 */
package app.base

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import utils.defaultNavOptions
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentRequest
import com.Vallabex.driver.presenter.view.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * Action listener instance for [MainActivity].
 * [SettingsBtnListener] -> Opens the app's notification settings.
 * [LocationBtnListener] -> Grant location permission btn listener.
 * [MenuBtnListener] -> Navigates to the profile screen.
 * [YesBtnListener] -> Checks payment with the session token, or forces logout without one;
 *                     then clears the app update observable.
 * [NoBtnListener] -> Sends the app to the home screen and exits the process.
 * [RelocatePressListener] -> Relocate btn in MainWalkinFragment.
 */

class MainActivityActionListener(
    val activity: MainActivity,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.caseIndex) {
            SettingsBtnListener -> {
                val mIntent = Intent()
                mIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Both the app_package/app_uid extras and the EXTRA_APP_PACKAGE key are set so the
                // notification settings screen can find the app on Android versions that read
                // either set.
                mIntent.putExtra(
                    "app_package",
                    activity.packageName
                )
                mIntent.putExtra(
                    "app_uid",
                    activity.applicationInfo.uid
                )
                mIntent.putExtra(
                    "android.provider.extra.APP_PACKAGE",
                    activity.packageName
                )
                activity.startActivity(mIntent)
            }
            LocationBtnListener -> {
                // The result arrives in the activity's permission callback under request code 34,
                // which the handler there must match.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    34
                )
            }
            MenuBtnListener -> {
                val navController = activity.getNavController()
                navController.navigate(R.id.mi_profile, null, defaultNavOptions)
            }
            // With a null or empty token the user is logged out instead of checking payment. In
            // both cases the update observable is cleared afterwards.
            YesBtnListener -> {
                val token = activity.sessionManager.getAccessToken()
                if (token.isNullOrEmpty()) {
                    activity.forceLogout()
                }else {
                    val model = activity.viewModel
                    val pRequest = CheckPaymentRequest(
                        token,
                        activity.viewModel.d_engagementId.toString(),
                        RideState.pendingCount.toString()
                    )
                    // Loading is flagged on the calling thread before the launch, so the UI shows
                    // it before the IO work begins.
                    model.paymentLoading.value = true
                    model.viewModelScope.launch(Dispatchers.IO) {
                        ForceEndPaymentCheckTask(model, pRequest)
                    }
                }

                (activity.application as ContractorApp).appUpdateObservable.value = null
            }
            NoBtnListener -> {
                val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    // The home screen is started before exitProcess ends the process with status
                    // 1.
                    exitProcess(1)
            }
            else -> {
                // Reached for RelocatePressListener (5) and for any other unmatched index.
                activity.onRelocateBtnTapped(v)
            }
        }
    }

    companion object {
        const val SettingsBtnListener = 0
        const val LocationBtnListener = 1
        const val MenuBtnListener = 2
        const val YesBtnListener = 3
        const val NoBtnListener = 4
        const val RelocatePressListener = 5
    }
}
