/*
 * Ends the ride once the driver completes the end-ride slide, then resets driverEndRideBtn2 so the
 * slider returns to its start and can be used again.
 */
package app.ui.observers

import com.Vallabex.driver.presenter.view.fragments.StartedState
import com.ncorti.slidetoact.SlideToActView
import app.binding.DriverTripBinding

class StartedEndRideSlideListener(
    val startedState: StartedState,
) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        startedState.viewModel().endRide()
        with(startedState) {
            (binding.rideBottomSheet as DriverTripBinding).driverEndRideBtn2.resetSlider()
        }
    }
}
