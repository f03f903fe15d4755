/*
 * Reacts to changes in several live values of an AcceptedState screen, and the kind fixed at
 * construction decides how each value is read and handled. The toggle kinds keep the on-screen
 * switch and RideState.isSwitchDisabled opposite to each other. The response kind turns an
 * ArriveApiResponse into a logout, an alert or a bus event. Other kinds show alerts or tear down
 * the screen's dialogs and notify the app-wide dismissDialogsEvent.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.ArriveApiResponse
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import app.binding.ContentLayoutBinding
import app.callback.RideState
import app.ui.secondarynumber.RideEvents

/**
 * Observer shared by several [AcceptedState] live values; [kind] selects how the value is handled.
 */
class AcceptedStateObserver(val state: AcceptedState, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                val isEnabled = value as Boolean
                // The flag is stored inverted, so an enabled toggle means switching is not
                // disabled.
                RideState.isSwitchDisabled = !isEnabled
                (state.binding.contentLayout as ContentLayoutBinding).toggle.isChecked = isEnabled
            }
            // Handled exactly like kind 0; only the source live value differs.
            1 -> {
                val isEnabled = value as Boolean
                RideState.isSwitchDisabled = !isEnabled
                (state.binding.contentLayout as ContentLayoutBinding).toggle.isChecked = isEnabled
            }
            2 -> {
                state.refreshState()
            }
            3 -> {
                val response = value as ArriveApiResponse
                val error = response.error
                if (error != null) {
                    // Flag 103 always shows the error and posts ErrorEvent. Any other flag first
                    // checks for an expired session.
                    if (response.flag != 103) {
                        // The match is case-sensitive, so "Your Session Has Been Expired." would
                        // show an alert instead of logging out.
                        if (error.contains("your session has been expired.", false)) {
                            (state.activity as MainActivity).logout()
                        } else {
                            (state.activity as MainActivity).showAlert(null, error, state.getString(R.string.ok), true, null)
                        }
                    } else {
                        (state.activity as MainActivity).showAlert(null, error, state.getString(R.string.ok), true, null)
                        (state.activity?.application as ContractorApp).activityResultBus.post(RideEvents.ErrorEvent())
                    }
                } else {
                    (state.activity?.application as ContractorApp).activityResultBus.post(RideEvents.ResponseEvent())
                    // The payment method is saved only when retryCount is exactly 1, so retries 0
                    // or 2 leave the stored value unchanged.
                    if (RideState.retryCount == 1) {
                        state.preferenceHelper().saveValue("PARCEL_PAYMENT_METHOD", response.paymentMethod)
                    }
                }
            }
            4 -> {
                // The nullable cast lets a null message reach showAlert.
                val message = value as String?
                (state.activity as MainActivity).showAlert(null, message, state.getString(R.string.ok), true, null)
            }
            5 -> {
                // A null or false value does nothing.
                val shouldReset = value as Boolean?
                if (shouldReset == true) {
                    state.dialog?.dismiss()
                    state.secondaryDialog?.dismiss()
                    (state.activity?.application as ContractorApp).dismissDialogsEvent.post(null)
                }
            }
            else -> {
                // Any kind above 5 lands here and shows the alert with a literal "Dismiss" button
                // instead of the localized OK text.
                val message = value as String?
                (state.activity as MainActivity).showAlert(null, message, "Dismiss", true, null)
            }
        }
    }
}
