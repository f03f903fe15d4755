/*
 * Dispatches values from several StartedState LiveData sources to the bottom sheet, the shared
 * RideState flags, the app's state bus and MainActivity dialogs, and the constructor index selects
 * the branch. Each branch casts the untyped value to the type its source emits, so the index must
 * match the source.
 */
package app.ui.observers

import android.view.View
import androidx.lifecycle.Observer
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.StartedState

// One observer class for several StartedState LiveData sources; index selects which one this instance handles.
class StartedStateObserver(val owner: StartedState, val index: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(index){
            0-> {
                val it = it as Boolean
                // An emitted true checks the layout and clears isRetrying, while false does the
                // opposite.
                RideState.isRetrying = !it
                owner.binding.rideBottomSheet.contentLayout.setChecked(it)
            }
            1-> {
                val it= it as Boolean?
                if (it==true){
                    // Only true hides the back-to-back layout and posts null to the state bus.
                    // False or null does nothing.
                    owner.binding.rideBottomSheet.backToBackStateLayout.root.visibility = View.GONE
                    (owner.activity?.application as ContractorApp).stateBus.post(null)
                }
            }
            2-> (owner.activity as MainActivity).showAlertDialog(
                null,
                it as String?,
                "Dismiss",
                true,
                null
            )
            3-> {
                (owner.activity as MainActivity).showAlertDialog(
                    null,
                    it as String?,
                    null,
                    true,
                    null
                )
            }
            4->{
                val it = it as Boolean?
                if (it == true) {
                    // Null counts as false. The second progress view appears only when
                    // RideState.isVerified is set but is always hidden on false, and isCancelled
                    // tracks whether the overlay is showing.
                    owner.binding.rideBottomSheet.progress.visibility = View.VISIBLE
                    if (RideState.isVerified) owner.binding.rideBottomSheet.progress2.visibility =
                        View.VISIBLE
                    owner.binding.rideBottomSheet.whiteBg.visibility = View.VISIBLE
                    RideState.isCancelled = true
                } else {
                    owner.binding.rideBottomSheet.progress.visibility = View.GONE
                    owner.binding.rideBottomSheet.whiteBg.visibility = View.GONE
                    owner.binding.rideBottomSheet.progress2.visibility = View.GONE
                    RideState.isCancelled = false
                }

            }
            // The nullable cast with a safe call skips the alert when the fragment has no activity
            // attached. The other branches cast to a non-null MainActivity.
            5-> (owner.activity as MainActivity?)?.showAlertDialog(owner.getString(R.string.alert), it as String?, "OKAY", true, null)
            else->{
                println("BR -> " + owner.isToggled)
                // A toggled owner ends up unchecked with isRetrying set. Otherwise the layout is
                // checked and isRetrying is cleared.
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
