/*
 * Loads the driver app config for the vehicle type stored in prefs.
 */
package app.driver.coroutines

import app.callback.AppUtils
import com.Vallabex.driver.presenter.viewmodel.SplashScreenActivityViewModel

suspend fun SplashScreenActivityViewModel.coFetchDriverAppConfig() {
    try {
        val vID = prefs.getInt("ACTIVE_VEHICLE_TYPE")
        appConfigDriverRepo.invoke(vID)
    } catch (e: Exception) {
        // Errors are logged, not rethrown.
        AppUtils.logException(e)
    }
}
