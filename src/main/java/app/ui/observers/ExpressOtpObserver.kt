/*
 * Handles observed values for the express OTP screen; the branch given at construction decides how
 * each value is read. Branch 0 treats the value as an end-ride response and routes it to session
 * handling, an error dialog or the view model. Every other branch treats it as a nullable loading
 * flag that toggles the progress view.
 */
package app.ui.observers

import android.view.View
import androidx.lifecycle.Observer
import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.data.networkPojo.EndRideResponse
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.ExpressOtpFragment

class ExpressOtpObserver(val expressOtpFragment: ExpressOtpFragment, val branch: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(branch){
            /** END Ride Response.*/
            0 -> with(expressOtpFragment) {
                val response: BaseResponse = value as EndRideResponse
                timber.log.Timber.tag("ENDRIDEFLOW").d("end api response found " + System.currentTimeMillis())
                val error = response.error
                if (error != null) {
                    // Matched ignoring case; any other error text is shown in a dialog.
                    if (error.equals("your session has been expired.", true)) {
                        (activity as MainActivity).handleSessionExpired()
                    } else {
                        (activity as MainActivity).showMessageDialog(null, response.error, null, true, null)
                    }
                } else {
                    // Flag 103 shows the message instead of finishing; any other flag completes
                    // the ride, then refreshes.
                    if (response.flag != 103) {
                        viewModel().onEndRideSuccess()
                        viewModel().refresh()
                    } else {
                        (activity as MainActivity).showMessageDialog(null, response.message, null, true, null)
                    }
                }
            }
            /** Loading state.*/
            else->with(this.expressOtpFragment) {
                // Null counts as not loading and hides the progress view.
                val loading = value as Boolean?
                if (loading == true) {
                    binding.progress.visibility = View.VISIBLE
                } else {
                    binding.progress.visibility = View.GONE
                }
            }
        }
    }
}
