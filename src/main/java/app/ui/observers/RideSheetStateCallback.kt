/*
 * Keeps the accepted-state ride bottom sheet's overlay and buttons in step with the sheet's state.
 * It also sets the shared AppData.isVerified flag to false while the sheet moves or is expanded,
 * and to true in every other state.
 */
package app.ui.observers

import android.view.View
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber
import utils.AppData

class RideSheetStateCallback(private val state: AcceptedState) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(view: View, newState: Int) {

        Timber.tag("BottomSheetBehavior").d("$newState")
        // Dragging, settling and expanded share one branch, so a sheet in motion is treated as
        // open. In that branch the white view and the second arrived button are hidden. The
        // receiver-detail button shows only when AppData.retryCount is exactly 1.
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING,
            BottomSheetBehavior.STATE_EXPANDED -> {
                state.binding.rideBottomSheet.whiteView.visibility = View.INVISIBLE
                state.binding.rideBottomSheet.driverArrivedBtn2.visibility = View.INVISIBLE
                if(AppData.retryCount==1)  state.binding.rideBottomSheet.receiverDetailBtn.visibility = View.VISIBLE
                else state.binding.rideBottomSheet.receiverDetailBtn.visibility = View.GONE

                // progress2 is changed only for cancelled rides; otherwise its visibility is left
                // as it was.
                if(AppData.isCancelled) state.binding.rideBottomSheet.progress2.visibility = View.GONE
                AppData.isVerified = false
            }
            else -> {
                // Collapsed, hidden and any other resting state restore the white view and the
                // arrived button, and they hide the receiver-detail button.
                state.binding.rideBottomSheet.whiteView.visibility = View.VISIBLE
                state.binding.rideBottomSheet.driverArrivedBtn2.visibility = View.VISIBLE
                state.binding.rideBottomSheet.receiverDetailBtn.visibility = View.GONE
                if(AppData.isCancelled) state.binding.rideBottomSheet.progress2.visibility = View.VISIBLE
                AppData.isVerified = true
            }
        }
    }

    /**
     * Slide offsets are ignored, and only discrete state changes drive the layout.
     */
    override fun onSlide(view: View, i: Float) {
    }

}
