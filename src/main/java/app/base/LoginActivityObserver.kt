/*
 * Turns LiveData emissions on the login screen into UI actions. One Observer class serves three
 * streams, and the caseIndex given at construction picks both the branch of onChanged and the type
 * the emitted value is cast to. Login responses are routed by response code to a logout, an alert,
 * or a success path. That path saves the access token, marks the application session active and
 * restarts the task at SplashScreenActivity. Error strings are shown with the sign-in button
 * re-enabled, and regained network can restart at the splash screen while an auto login is
 * pending.
 */
package app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.callback.AppUtils
import utils.enableView
import utils.showToast
import app.ui.secondarynumber.ResponseCode
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.LoginResponseWrapper
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import android.content.Intent
import extensions.clearTaskStack

/**
 * Observer instance for [LoginActivity].
 * [LoginResponseObserver] -> Login api response.
 * [ErrorDataObserver] -> Error message; shows it and re-enables the sign in btn.
 * [BounceNetworkChangeObserver] -> Network availability; restarts from the splash screen
 *                                  when the network is back and auto login is pending.
 */

class LoginActivityObserver(
    val activity: LoginActivity,
    val caseIndex: Int
) : Observer<Any> {

    /**
     * An instance must observe a LiveData whose values match its caseIndex, since a mismatched
     * value throws ClassCastException at the cast. An index outside 0 to 2 matches no branch, so
     * the value is ignored.
     */
    override fun onChanged(it: Any) {
        when (this.caseIndex) {
            LoginResponseObserver -> {
                val wrapper = it as LoginResponseWrapper
                wrapper.run {
                    // A null code skips the routing and shows the wrapper's message in an alert,
                    // the same fallback used for codes that match no listed ResponseCode.
                    if (code != null) {
                        when (code) {
                            ResponseCode.INVALID_ACCESS_TOKEN.code -> {
                                activity.forceLogout()
                            }
                            ResponseCode.SHOW_ERROR_MESSAGE.code -> {
                                activity.showAlert(null, message, activity.getString(
                                    R.string.ok), true, null)
                            }
                            // Unlike the neighbouring branches, this one passes title, not
                            // message, as the alert text.
                            ResponseCode.SHOW_MESSAGE.code -> {
                                activity.showAlert(null, title, activity.getString(
                                    R.string.ok
                                ), true, null)
                            }
                            ResponseCode.INCORRECT_PASSWORD.code -> {
                                activity.showAlert("", message, activity.getString(
                                    R.string.ok), true, null)
                            }
                            ResponseCode.BLOCKED_DRIVER.code -> {
                                activity.showAlert("", message, activity.getString(
                                    R.string.ok), false, null)
                            }
                            ResponseCode.LOGIN_SUCCESSFUL.code -> {
                                // Login proceeds when both block fields are null, when
                                // blockedStatus is 0, or when blockedReason is exactly "DUE". Any
                                // other combination shows the blocked-by-admin alert and stays
                                // here. For example, blockedStatus 1 with reason "DUE" proceeds.
                                // blockedStatus null with reason "X" fails the first test, skips
                                // the status test and ends at the alert.
                                if (blockedStatus == null && blockedReason == null) {
                                    // The three success paths repeat the same sequence: save the
                                    // token, finish, mark the session active, clear the task
                                    // stack, start the splash screen. A change to one must be made
                                    // to all three.
                                    activity.viewModel.saveToken(userData?.accessToken)
                                    activity.finishAffinity() // Finish from all previous activities
                                    try {
                                        // The cast sits in a try, so if the application is not
                                        // ContractorApp the exception is only logged.
                                        // isSessionActive stays unchanged, and the splash screen
                                        // is still started.
                                        val v = activity.application as ContractorApp
                                        v.isSessionActive = true
                                    } catch (e: Exception) {AppUtils.logException(e)}
                                    activity.clearTaskStack()
                                    activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
                                } else {
                                    if (blockedStatus != null && blockedStatus == 0){
                                        activity.viewModel.saveToken(userData?.accessToken)
                                        activity.finishAffinity() // Finish from all previous activities
                                        try {
                                            val v = activity.application as ContractorApp
                                            v.isSessionActive = true
                                        } catch (e: Exception) {AppUtils.logException(e)}
                                        activity.clearTaskStack()
                                        activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
                                    }else{
                                        if (blockedReason == "DUE"){
                                            activity.viewModel.saveToken(userData?.accessToken)
                                            activity.finishAffinity() // Finish from all previous activities
                                            try {
                                                val v = activity.application as ContractorApp
                                                v.isSessionActive = true
                                            } catch (e: Exception) {AppUtils.logException(e)}
                                            activity.clearTaskStack()
                                            activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
                                        }else{
                                            activity.showAlert("", activity.getString(R.string.blocked_by_admin),
                                                activity.getString(R.string.ok), false, null)
                                    }
                                }
                                }
                            }
                            ResponseCode.SENT_OTP_ERROR.code -> {
                                // Fails fast when the response carries no user data
                                userData!!
                                userData!!
                                // With user data present, the activity just finishes and no alert
                                // is shown.
                                activity.finish()
                            }
                            else -> {
                                // If reading message throws, a fixed connection-lost text is shown
                                // in its place.
                                val msg = try {
                                    wrapper.message
                                }catch (e: Exception){
                                    "Connection lost. Please try again later."
                                }
                                activity.showAlert("", msg, activity.getString(R.string. ok), false, null)
                            }
                        }
                    } else {
                        val msg = try {
                            wrapper.message
                        }catch (e: Exception){
                            "Connection lost. Please try again later."
                        }
                        activity.showAlert("", msg, activity.getString(R.string. ok), false, null)
                    }
                }
            }
            // The alert here uses literal title and button text rather than string resources, and
            // its callback does nothing.
            ErrorDataObserver -> {
                val error = it as String
                activity.showAlert("Error", error.toString(), "Okay", true, { })
                enableView(activity.binding.signInBtn)
            }
            BounceNetworkChangeObserver -> {
                // Only an explicit true counts as available; null and false leave the pending flag
                // as it is.
                val available = it as Boolean?
                if (activity.autoLoginPending && available == true && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Clearing the flag first stops later true emissions from relaunching the
                    // splash flow again. The RESUMED check keeps a screen that is not in the
                    // foreground from acting.
                    activity.autoLoginPending = false
                    showToast(activity, activity.getString(R.string.internet_restored_performing_auto_login))
                    activity.finishAffinity()
                    activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
                    activity.overridePendingTransition(R.anim.split_enter, R.anim.split_exit)
                }
            }
        }
    }

    /**
     * Case indexes for the constructor; each must be distinct because onChanged matches them by
     * value.
     */
    companion object {
        const val LoginResponseObserver = 0
        const val ErrorDataObserver = 1
        const val BounceNetworkChangeObserver = 2
    }
}
