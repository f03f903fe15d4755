/*
 * Chooses one of three reactions to an observed value from the constructor type. Type 0 ignores
 * the value, clears the shared ride LiveData, starts MainActivity and clears the task stack. Type
 * 1 refreshes driver alerts when it receives true. Any other type shows a generic error for a
 * non-null Throwable.
 */
package app.base

import android.content.Intent
import androidx.lifecycle.Observer
import app.extensions.clearTaskStack
import app.ui.secondarynumber.RideEvents
import app.util.ShowGenericErrorHelper
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel

class SplashActivityObserver(private val activity: BaseActivity, private val type: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val app = activity.application as ContractorApp
                // Both shared ride values are reset before MainActivity starts, so it doesn't
                // receive the previous ride state.
                app.rideUpdate.value = null
                (activity.application as ContractorApp).rideEvents.value = RideEvents.Cleared()
                val intent = Intent(activity, MainActivity::class.java)
                activity.startActivity(intent)
                activity.clearTaskStack()

            }

            1 ->{
                // The non-null cast throws if this observer receives null.
                if (value as Boolean) {
                    activity.updateDriverAlerts()
                }

            }

            else ->{
                val throwable = value as Throwable?
                throwable?.let {
                    ShowGenericErrorHelper.showGenericError(activity)
                    activity.hideLoader()
                    // Resetting the shared error emits null back to this observer, and the let
                    // above ignores that emission.
                    BaseViewModel.genericError.value = null
                }
            }
        }
    }
}
