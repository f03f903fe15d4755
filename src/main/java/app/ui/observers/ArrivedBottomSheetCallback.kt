/*
 * Keeps the arrived-state ride bottom sheet's controls in step with its drag state. On each state
 * change, a moving or expanded sheet hides the white view and start-ride slider and clears
 * RideState.isVerified, while any other state, such as collapsed, restores them and sets it true.
 * RideState is shared, so other readers of it see these writes.
 */
package app.ui.observers

import android.view.View
import app.binding.DriverTripBinding
import app.callback.RideState
import com.Vallabex.driver.presenter.view.fragments.ArrivedState
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ArrivedBottomSheetCallback(
    val arrivedState: ArrivedState,
) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Slide offsets are ignored; only state changes update the controls.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, state: Int) {
        timber.log.Timber.tag("BottomSheetBehavior").d(state.toString())
        when (state) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING,
            BottomSheetBehavior.STATE_EXPANDED,
            -> {
                with((arrivedState.binding.rideBottomSheet as DriverTripBinding)) {
                    // INVISIBLE keeps the views' layout space.
                    whiteView.visibility = View.INVISIBLE
                    driverStartRideBtn2.visibility = View.INVISIBLE
                    // Shown only when retryCount is exactly 1; 0 or 2 give GONE.
                    receiverDetailBtn.visibility = if (RideState.retryCount == 1) View.VISIBLE else View.GONE
                    if (RideState.isCancelled) progress2.visibility = View.GONE
                    RideState.isVerified = false
                }
            }

            else -> {
                with((arrivedState.binding.rideBottomSheet as DriverTripBinding)) {
                    whiteView.visibility = View.VISIBLE
                    driverStartRideBtn2.visibility = View.VISIBLE
                    receiverDetailBtn.visibility = View.GONE
                    if (RideState.isCancelled) progress2.visibility = View.VISIBLE
                    RideState.isVerified = true
                }
            }
        }
    }
}
