/*
 * Shared base for ride use cases that exposes the DriverApi repository, runs three session calls
 * in sequence, and derives the user id from it.
 */
package app.domain.ride

import app.callback.PreferenceStore
import driver.api.DriverApi

public open class CommonUseCase(
    val repository: DriverApi,
    private val preferences: PreferenceStore
) {

     suspend fun clearUserData() {
        repository.resumeDuty()
        repository.refreshAuthToken(); repository.clearSession()
    }

     fun getUserId(): Int {
        return repository.getPendingRideCount()
    }

}
