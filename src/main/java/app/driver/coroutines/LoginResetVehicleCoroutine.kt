/*
 * Stops ride tracking through driverApi; its result is ignored and errors reach the caller.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.LoginActivityViewModel

// Coroutine body of LoginActivityViewModel.resetSelectedVehicle.
suspend fun loginResetVehicleCoroutine(viewModel: LoginActivityViewModel) {
        viewModel.driverApi.stopRideTracking()
    }
