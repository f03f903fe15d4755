package com.Vallabex.driver.presenter.view.activities.RideHistory

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class DriverRideHistory : Hilt_DriverRideHistory() {

    /** 0 rides, 1 deliveries; the completed and cancelled tabs read it. */
    var rideType: Int? = null

    /** The same choice as the missed and unauthorized tabs read it. */
    var flag: Int? = null
}
