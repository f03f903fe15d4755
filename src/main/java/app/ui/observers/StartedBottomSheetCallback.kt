/*
 * Keeps the started-state ride bottom sheet's controls in step with its drag state. While the
 * sheet is dragging, settling or expanded, the white view and end-ride slider are hidden and
 * RideState.isVerified is cleared. Any other state restores them and sets it true. The logic
 * matches the arrived-state callback except that it toggles driverEndRideBtn2.
 */
package app.ui.observers

import android.view.View
import app.binding.DriverTripBinding
import app.callback.RideState
import com.Vallabex.driver.presenter.view.fragments.StartedState
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StartedBottomSheetCallback(
    val startedState: StartedState,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, state: Int) {
        timber.log.Timber.tag("BottomSheetBehavior").d(state.toString())
        when (state) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING,
            BottomSheetBehavior.STATE_EXPANDED,
            -> {
                with((startedState.binding.rideBottomSheet as DriverTripBinding)) {
                    whiteView.visibility = View.INVISIBLE
                    driverEndRideBtn2.visibility = View.INVISIBLE
                    // Visible only when retryCount equals 1; any other count hides it.
                    receiverDetailBtn.visibility = if (RideState.retryCount == 1) View.VISIBLE else View.GONE
                    // progress2 changes only for cancelled rides; otherwise its visibility is left
                    // as it is.
                    if (RideState.isCancelled) progress2.visibility = View.GONE
                    RideState.isVerified = false
                }
            }

            else -> {
                with((startedState.binding.rideBottomSheet as DriverTripBinding)) {
                    whiteView.visibility = View.VISIBLE
                    driverEndRideBtn2.visibility = View.VISIBLE
                    receiverDetailBtn.visibility = View.GONE
                    if (RideState.isCancelled) progress2.visibility = View.VISIBLE
                    RideState.isVerified = true
                }
            }
        }
    }
}
