/*
 * Handles a completed slide in the started state. With power saving on, it shows the power-save
 * dialog and does not end the ride; otherwise it asks the view model to end it. The slider is
 * reset in both cases.
 */
package app.ui.observers

import app.binding.DriverTripBinding
import app.callback.AppUtils
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.StartedState
import com.ncorti.slidetoact.SlideToActView

class StartedLocationSlideListener(
    val startedState: StartedState
) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        if (AppUtils.helpers.isPowerSaveEnabled(startedState.requireContext().applicationContext))
            (startedState.activity as MainActivity).showPowerSaveDialog()
        else startedState.viewModel().endRide()
        (startedState.binding.rideBottomSheet as DriverTripBinding).driverEndRideBtn2.resetSlider()
    }

}
