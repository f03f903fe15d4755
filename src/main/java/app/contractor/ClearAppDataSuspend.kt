package app.contractor

import com.Vallabex.driver.ContractorApp

/**
 * Does nothing when the app has no common use case yet.
 */
suspend fun clearAppData(app: ContractorApp) {
    app.commonUseCase?.clearUserData()
}

/**
 * The same clean-up as a job object, for callers that launch it (LogoutAndRestart).
 */
class ClearAppDataSuspend(private val app: ContractorApp) {
    suspend fun run() {
        clearAppData(app)
    }
}
