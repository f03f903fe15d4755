/*
 * On a completed slide, asks the view model to end the ride, then resets endRideButton so the
 * slider returns to its start.
 */
package app.ui.observers

import com.Vallabex.driver.presenter.view.fragments.StartedState
import com.ncorti.slidetoact.SlideToActView
import app.binding.DriverTripBinding

class StartedStartRideSlideListener(
    val startedState: StartedState
) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        startedState.viewModel().endRide()
        (startedState.binding.rideBottomSheet as DriverTripBinding).endRideButton.resetSlider()
    }

}
