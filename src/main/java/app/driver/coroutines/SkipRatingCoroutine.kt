/*
 * Passes the current user's ride status to the driver API; if the user or its rideStatus is null,
 * nothing is sent.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.ReviewViewModel
import kotlinx.coroutines.CoroutineScope

class SkipRatingCoroutine(
    private val viewModel: ReviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.user?.rideStatus?.let {
            viewModel.driverApi.setRideStatus(it)
        }
    }
}
