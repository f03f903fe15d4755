package app.contractor

import com.Vallabex.driver.ContractorApp
import driver.api.DriverApi

// Forwards every emitted online flag to the app's driver status
suspend fun injectDependencies(driverApi: DriverApi, app: ContractorApp) {
    val statuses = driverApi.refreshSession()
    // Collecting suspends this function until the stream of online flags ends.
    statuses.collect { isOnline ->
        app.driverStatus.setOnline(isOnline)
    }
}
