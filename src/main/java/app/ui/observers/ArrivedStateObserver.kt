/*
 * Maps values from several ArrivedState LiveData sources to dialogs, event-bus posts and
 * bottom-sheet visibility, and the index given at construction chooses the branch. Each branch
 * casts the untyped value to what its source emits, so the index must match the source. Branch 3
 * and the else branch also write shared RideState flags that other code reads.
 */
package app.ui.observers

import android.view.View
import androidx.lifecycle.Observer
import app.callback.RideState
import app.ui.secondarynumber.RideEvents
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.StartApiResponse
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.ArrivedState

// One observer class for several ArrivedState LiveData sources; index selects which one this instance handles.
class ArrivedStateObserver(val owner: ArrivedState, val index: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (index) {
            0 -> {
                val it = it as StartApiResponse
                // A present message takes priority, and statusCode and errorMessage are only
                // checked when message is null.
                if (it.message != null) {
                    // With ignoreCase false the comparison is exact, so the same text in a
                    // different letter case is shown as an ordinary alert instead of the
                    // session-expired dialog.
                    if (it.message!!.equals("your session has been expired.", false))
                        (owner.activity as MainActivity).showSessionExpiredDialog()
                    else (owner.activity as MainActivity).showAlertDialog(
                        null,
                        it.message,
                        owner.getString(R.string.ok),
                        true,
                        null
                    )
                } else {
                    // A 502 shows errorMessage and posts an ErrorEvent. Any other code, including
                    // a null one, posts a LogoutEvent.
                    if (it.statusCode != null && it.statusCode!! == 502) {
                        (owner.activity as MainActivity).showAlertDialog(
                            null,
                            it.errorMessage,
                            owner.getString(R.string.ok),
                            true,
                            null
                        )
                        (owner.activity?.application as ContractorApp).eventBus.post(
                            RideEvents.ErrorEvent()
                        )
                    } else {
                        (owner.activity?.application as ContractorApp).eventBus.post(RideEvents.LogoutEvent())
                    }
                }
            }
            // Indexes 1 and 2 show the string the same way, with no button label. Index 4 differs
            // only by its "Dismiss" label.
            1 -> {
                (owner.activity as MainActivity).showAlertDialog(
                    null,
                    it as String?,
                    null,
                    true,
                    null
                )
            }
            2 -> {
                (owner.activity as MainActivity).showAlertDialog(
                    null,
                    it as String?,
                    null,
                    true,
                    null
                )
            }
            3 -> {
                // Null counts as false and hides the overlay.
                if (it as Boolean? == true) {
                    owner.binding.rideBottomSheet.progress.visibility = View.VISIBLE
                    // The second progress view is only shown when RideState.isVerified is set, but
                    // it is hidden whenever the value is false.
                    if (RideState.isVerified) owner.binding.rideBottomSheet.progress2.visibility =
                        View.VISIBLE
                    owner.binding.rideBottomSheet.whiteBg.visibility = View.VISIBLE
                    // isCancelled mirrors the overlay's visibility: it is true while the overlay
                    // shows and false once it is hidden.
                    RideState.isCancelled = true
                } else {
                    owner.binding.rideBottomSheet.progress.visibility = View.GONE
                    owner.binding.rideBottomSheet.whiteBg.visibility = View.GONE
                    owner.binding.rideBottomSheet.progress2.visibility = View.GONE
                    RideState.isCancelled = false
                }
            }
            4 -> {
                (owner.activity as MainActivity).showAlertDialog(
                    null,
                    it as String?,
                    "Dismiss",
                    true,
                    null
                )
            }
            else -> {
                println("BR -> " + owner.isToggled)
                // The checked state is set to the opposite of owner.isToggled, and isRetrying
                // follows isToggled. So a toggled owner ends up unchecked with retrying on.
                if (owner.isToggled) {
                    RideState.isRetrying = true
                    owner.binding.rideBottomSheet.contentLayout.setChecked(false)
                } else {
                    RideState.isRetrying = false
                    owner.binding.rideBottomSheet.contentLayout.setChecked(true)
                }
            }
        }
    }

}
