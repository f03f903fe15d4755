/*
 * When the regular slide button is completed, this listener shows the restriction dialog if
 * AppUtils reports a restriction, or otherwise starts the ride through ArrivedState.startRide.
 */
package app.ui.observers

import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.ArrivedState
import com.ncorti.slidetoact.SlideToActView
import app.callback.AppUtils

class ArrivedStateSlideListener(
    val state: ArrivedState
) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        if (AppUtils.isRestricted(state.requireContext().applicationContext)) {
            (state.activity as MainActivity).showRestrictionDialog()
        } else {
            ArrivedState.startRide(state)
        }
        // The reset happens on both paths so the driver can slide again, for example after
        // dismissing the restriction dialog.
        state.binding.rideBottomSheet.slideToActBtn.resetSlider()
    }
}
