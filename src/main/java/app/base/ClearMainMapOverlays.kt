/*
 * Removes the main screen's route line and its destination and origin markers from the map,
 * skipping any that are null.
 */
package app.base

import com.Vallabex.driver.presenter.view.activities.MainActivity

class ClearMainMapOverlays(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {

        activity.routePolyline?.remove()
        activity.destinationMarker?.remove()
        activity.originMarker?.remove()
    }
}
