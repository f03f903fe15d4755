/*
 * Sets the ride status to -1 through the activity's repository.
 */
package app.base

class SessionExpiredCoroutine(
    private val activity: BaseActivity
) {

    suspend fun run() {

        activity.repository.updateRideStatus(-1)

    }
}
