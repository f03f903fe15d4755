package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.BaseViewModel

/**
 * Confirms the passenger pickup of rideId and sets the ride up (baseConnectToPassengerCoroutine);
 * run() suspends until that is done.
 */
class BaseConnectToPassengerCoroutine(
    private val viewModel: BaseViewModel,
    private val rideId: Int
) {

    suspend fun run() {
        baseConnectToPassengerCoroutine(viewModel, rideId)
    }
}
