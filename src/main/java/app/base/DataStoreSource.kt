package app.base

import app.model.RideUpdate

/**
 * A ride has started (ActivityEventObserver#0): the stored ride status becomes 3, started, so a
 * restart resumes the ride.
 */
class DataStoreSource(
    private val activity: BaseActivity,
    @Suppress("UNUSED_PARAMETER") update: RideUpdate.Started
) {
    suspend fun invokeSuspend() {
        activity.repository.updateRideStatus(3)
    }
}
