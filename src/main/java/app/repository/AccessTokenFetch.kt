/*
 * Logs a driver in by sending credentials, location and device details to the API for an access
 * token. On a successful login it pushes the returned user profile to CleverTap. The Pushy token
 * is resolved first on the IO dispatcher. The request and the profile push then run inside
 * execApiCall, which produces the returned ApiResult.
 */
package app.repository

import app.network.ApiResult
import com.Vallabex.driver.data.networkPojo.AccessTokenWrapper
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun accessTokenFetch(
    repository : RepositoryImpl,
    email: String,
    pass: String,
    location: LatLng,
    platform: Int,
    device: String,
    firebaseId: String,
    apiVersion: String,
    modelName: String,
    phoneVersion: String,
    language: String?,
    carType: Float?,
): ApiResult<AccessTokenWrapper> {
    // Use the stored Pushy token, or obtain a new one when none is saved yet
    val pushyToken = withContext(Dispatchers.IO) {
        repository.prefs.pushyToken ?: repository.deviceId()
    }
    return repository.execApiCall {
        val wrapper = repository.api.requestAccessToken(
            email = email,
            pass = pass,
            latitude = location.latitude,
            longitude = location.longitude,
            platform = platform,
            device = device,
            firebaseId = firebaseId,
            apiVersion = apiVersion,
            modelName = modelName,
            phoneVersion = phoneVersion,
            language = language,
            pushyToken = pushyToken,
            carType = carType,
        )
        // Retrofit's body() is null for an unsuccessful response, so the profile push happens only
        // when a login payload carries userData.
        val userData = wrapper.body()?.login?.userData
        if (userData != null) {
            // Nothing is pushed when cleverTap is null. Missing ids become 0, driver_type becomes
            // -1 and missing text becomes an empty string; all three message opt-ins are true.
            repository.analytics.cleverTap?.pushProfile(
                hashMapOf<String, Any>(
                    "User_Id" to (userData.driverId ?: 0),
                    "Identity" to (userData.driverId ?: 0),
                    "Name" to (userData.userName ?: ""),
                    "Phone" to (userData.phoneNo ?: ""),
                    "Email" to (userData.userEmail ?: ""),
                    "driver_type" to (userData.driverType ?: -1),
                    "MSG-email" to true,
                    "MSG-push" to true,
                    "MSG-sms" to true,
                ),
            )
        }
        // The raw response is returned whether or not a profile was pushed.
        wrapper
    }
}
