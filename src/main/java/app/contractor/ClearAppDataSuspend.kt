package app.contractor

import com.Vallabex.driver.ContractorApp

/**
 * Does nothing when the app has no common use case yet.
 */
suspend fun clearAppData(app: ContractorApp) {
    app.commonUseCase?.clearUserData()
}
