/*
 * Sends the driver's location to a backend through DriverApi and acts on the replies.
 * pingLocationToServer is the main entry point. Depending on the RideState flags, it either sends
 * only a REST ping through pingDriverLocation and sendPingUsingRest, or, for a started ride,
 * reports the distance moved since LAST_LOCATION through hitOnRideDataApi and then calls
 * updateDriverLocation, whose reply can log the driver out. Shared state lives in RideState, the
 * PreferenceStore key LAST_LOCATION and LiveData fields on the ContractorApp context.
 * checkInternet, checkRideEndLocation and uploadPingLocationData are independent suspend calls.
 */
package app.domain.ride

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback.AppUtils
import app.callback.NotificationHelper
import app.callback.PreferenceStore
import app.callback.RideState
import app.callback.toLatLng
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DriverPingRequestBody
import com.Vallabex.driver.domain.network.NoConnectivityException
import com.google.android.gms.maps.model.LatLng
import driver.api.DriverApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import timber.log.Timber

/**
 * The injected context must be the ContractorApp instance, because several methods cast it and
 * would throw ClassCastException with any other Context.
 */
class RideLocationUseCase(
    val repository: DriverApi,
    private val storage: PreferenceStore,
    private val context: Context
) {

    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Refers to the same scope object as mainScope, so cancelling either cancels both.
     */
    val backupScope = mainScope

    /**
     * Uses the config request as a connectivity probe. Success and Loading both give true, Failure
     * gives false, and any thrown exception is logged and gives false.
     */
    suspend fun checkInternet(): Boolean {
        return try {
            val vType = storage.getInt("ACTIVE_VEHICLE_TYPE")
            when (repository.fetchDriverConfig(vType)) {
                is ApiResult.Success -> true
                is ApiResult.Failure -> false
                is ApiResult.Loading -> true
            }
        } catch (e: Exception) {
            AppUtils.logError(e)
            false
        }
    }

    /**
     * Checks the ride end location and logs the ride end location.
     *
     * @param location The current location of the driver.
     */
    suspend fun checkRideEndLocation(location: Location?) {
        // A missing location on either side skips the check.
        val ctrLoc = RideState.location?.toLatLng() ?: return
        val endLoc = location?.toLatLng() ?: return
        // distanceBetween returns metres, so dividing by 1000 gives kilometres. For example, 1500
        // m becomes 1.5 and triggers the report below, while 900 m becomes 0.9 and does not.
        val rideDistance: Double = distanceBetween(ctrLoc, endLoc) / 1000

        Timber.tag("RIDE_END_LOC").d(rideDistance.toString())

        // Ride ended more than 1 km away from the stored location
        if (rideDistance > 1) {
            // No coordinates are passed, so the call only reports that the threshold was exceeded.
            repository.reportRideEndLocation()
            Timber.tag("RIDE_END_LOC").d("${location?.latitude}")
        }
    }


    /**
     * Wraps both points in Location objects so Location.distanceTo can return the distance in
     * metres. The provider strings are only labels.
     */
    private fun distanceBetween(startLatLng: LatLng, endLatLng: LatLng): Double {
        val start = Location("A").apply {
            latitude = startLatLng.latitude
            longitude = startLatLng.longitude
        }

        val end = Location("B").apply {
            latitude = endLatLng.latitude
            longitude = endLatLng.longitude
        }

        return start.distanceTo(end).toDouble()
    }

    /**
     * Runs only while tripStatus is 3. It sends the current coordinates with the distance in
     * metres from the previously stored point, then stores the current point. Successive calls
     * therefore report the step distance, and a call with no stored point sends 0.0.
     */
    private suspend fun hitOnRideDataApi(driverLocation: Location) {
        val currentLocation = LatLng(driverLocation.latitude, driverLocation.longitude)
        val lastLocationString = storage.getStringOrDefault("LAST_LOCATION", " , ")
        val currentTripStatus = (context as ContractorApp).tripStatus.value

        if (currentTripStatus != 3) {
            return
        }

        var distance = 0.0
        // Re-reads the key with a different default, so a missing key takes the else branch and
        // leaves distance at 0.0.
        if (!storage.getStringOrDefault("LAST_LOCATION", "").equals("", false)) {
            val lastLocationStringTemp = lastLocationString ?: ","
            // The stored value is a LatLng string: "lat/lng: (latitude,longitude)"
            val strippedLocation = lastLocationStringTemp.replace("\\(".toRegex(), "")
                .replace("\\)".toRegex(), "")
            // For example, "lat/lng: (12.5,77.25)" loses its parentheses and prefix, becomes
            // "12.5,77.25" after trim, and splits into 12.5 and 77.25.
            val latLngParts = strippedLocation.replace("lat/lng:", "").trim().split(",").toTypedArray()
            // A value in any other format throws here. The exception reaches the catch in
            // pingLocationToServer, which skips updateDriverLocation for that call.
            val startLatLng = LatLng(latLngParts[0].toDouble(), latLngParts[1].toDouble())
            distance = distanceBetween(startLatLng, currentLocation)
            println("RIDE_IN_PROGRESS")
        } else {
            println("RIDE_STARTED")
        }

        repository.sendFeedback(
            driverLocation.latitude.toString(),
            driverLocation.longitude.toString(),
            distance.toString()
        )

        // Saved with LatLng.toString, which produces the format parsed above for the next call.
        storage.saveString("LAST_LOCATION", currentLocation.toString())
    }

    /**
     * Pings the driver's location to the server.
     *
     * @param location The driver's current location as a [Location] object.
     */
    private suspend fun pingDriverLocation(location: Location) {
        try {
            // A result of -1 stops the ping. Any other value is sent as the data field.
            val lastErrorMessage = repository.fetchUnreadCount()
            if (lastErrorMessage == -1) {
                Timber.tag("ExcessPing").d("active internet returning false 4")
                return
            }

            // time is the age of the fix in whole seconds, using Long division. For example, a fix
            // taken 4500 ms ago gives 4.
            val pingBody = DriverPingRequestBody(
                data = lastErrorMessage.toString(),
                lat = location.latitude.toString(),
                lng = location.longitude.toString(),
                bearing = location.bearing,
                accuracy = location.accuracy,
                time = (System.currentTimeMillis() - location.time) / 1000,
            )

            sendPingUsingRest(pingBody)
        } catch (e: Exception) {
            // The exception is logged and swallowed, so callers never see a failed ping.
            AppUtils.logError(e)
            Timber.tag("ExcessPing").d("active internet returning false 5")
        }

        //If there is an error while pinging the data, log the exception.
    }

    /**
     * Pings the driver's location to the server.
     *
     * @param enableLocationPinging when set while [RideState.hasDiscount] holds and [RideState.timeout] is 0,
     * only a REST ping is sent.
     */
    suspend fun pingLocationToServer(
        driverLocation: Location,
        isRideStarted: Boolean,
        enableLocationPinging: Boolean
    ) {
        // There are three outcomes. If hasDiscount holds, timeout is 0 and enableLocationPinging
        // is set, only the REST ping runs. Otherwise, if timeout is 1 or checkLoginState is true,
        // the logged-in path runs. If neither applies, an offline exception is logged. Every
        // thrown exception ends in the outer catch.
        try {
            if (RideState.hasDiscount && RideState.timeout == 0 && enableLocationPinging) {
                pingDriverLocation(driverLocation)
                return
            }

            // Because || short-circuits, checkLoginState is called only when timeout is not 1.
            if (RideState.timeout == 1 || repository.checkLoginState()) {
                // isTestMode is set true after a Success and false after a socket timeout below.
                // Whether this extra REST ping runs therefore depends on the previous
                // updateDriverLocation result.
                if (RideState.isTestMode) {
                    pingDriverLocation(driverLocation)
                }

                if (isRideStarted) {
                    Timber.tag("CHECKUPDATEDRIVER")
                        .d("Update Driver Location Time: %s", Date().toString())
                    // Runs before updateDriverLocation, so LAST_LOCATION is updated even when the
                    // later call fails.
                    hitOnRideDataApi(driverLocation)
                    val imeiNumber = (context as ContractorApp).getImeiNumber()
                    when (val response = repository.updateDriverLocation(driverLocation, imeiNumber)) {
                        is ApiResult.Success -> {
                            RideState.isTestMode = true
                            val errorResponse = response.data
                            // Session expired: log the driver out
                            if (errorResponse?.error != null && errorResponse.flag == 1) {
                                val intent = Intent("SERVICE_BROADCAST")
                                intent.putExtra("LOGOUT", true)
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                                RideState.timeout = 0
                                repository.setOnlineStatus(false)
                                repository.updateRideStatus(-1)
                                NotificationHelper.showNotification(
                                    context,
                                    context.getString(R.string.your_login_session_expired)
                                )
                            }
                        }
                        is ApiResult.Failure -> {
                            // Other failure types leave isTestMode unchanged.
                            if (response.exception is SocketTimeoutException) {
                                RideState.isTestMode = false
                            }
                        }
                        else -> {}
                    }
                }
                Timber.tag("ExcessPing").d("active internet returning 1")
                return
            }

            // Reached only when neither branch above returned. fetchUnreadCount is called again
            // just to build this message.
            val offlineException =
                Exception("Offline Driver Ping ${repository.fetchUnreadCount()} at ${System.currentTimeMillis()}")
            AppUtils.logError(offlineException)
            Timber.tag("ExcessPing").d("active internet returning false 2")
        } catch (e: Exception) {
            AppUtils.logError(e)
            Timber.tag("ExcessPing").d("active internet returning false 3")
        }
    }

    /**
     * Sends a ping with the provided ping body using the REST API, and logs the result or an error if ping fails.
     *
     * @param pingBody The [DriverPingRequestBody] object containing the ping information to be sent.
     */
    private suspend fun sendPingUsingRest(pingBody: DriverPingRequestBody) {
        try {
            // Any response counts as success when its code is 202 or isSuccessful is true. Success
            // sets internetAvailable to true and records this body as lastPingBody.
            val response = repository.sendPing(pingBody)
            // HTTP 202, or a true response.isSuccessful(), counts as a successful ping.
            if (response.code() == HttpURLConnection.HTTP_ACCEPTED || response.isSuccessful) {
                (context as ContractorApp).internetAvailable.postValue(true)
                (context as ContractorApp).lastPingBody.postValue(pingBody)
                Timber.tag("ExcessPing").d("api hit success")
                Timber.tag("ExcessPing").d("active internet returning true 6")

                // dozePingPending is cleared only if it was true. postValue lets the background
                // coroutine deliver the change to observers on the main thread.
                if ((context as ContractorApp).dozePingPending.value == true) {
                    GlobalScope.launch(Dispatchers.Default) {
                        (context as ContractorApp).dozePingPending.postValue(false)
                        Timber.tag("DOZE_PN_LOG")
                            .d("ping success, livedata false")
                    }
                }
                return
            }
            // Any other response leaves internetAvailable unchanged.
            Timber.tag("ExcessPing").d("active internet returning false 7")
        } catch (e: Exception) {
            // Only these three network exceptions mark the connection as unavailable. All other
            // exceptions are just logged.
            if (e is NoConnectivityException || e is UnknownHostException || e is SocketTimeoutException) {
                (context as ContractorApp).internetAvailable.postValue(false)
            }
            AppUtils.logError(e)
            Timber.tag("ExcessPing").d("active internet returning false 8")
        }
    }

    /**
     * Takes the first emission of fetchUnreadNotifications and joins its items with newlines into
     * one string for fetchReceipt. If the flow completes without emitting, the method returns null
     * and makes no request. On Success, the driver profile is refreshed before the result is
     * returned.
     */
    suspend fun uploadPingLocationData(): ApiResult<ResponseBody>? {
        val unreadNotificationFlow = repository.fetchUnreadNotifications()

        val videoFilePath = unreadNotificationFlow.map { unreadList ->
            unreadList.joinToString("\n")
        }.firstOrNull()

        return if (videoFilePath != null) {
            repository.fetchReceipt(videoFilePath).also {
                if (it is ApiResult.Success) {
                    repository.refreshDriverProfile()
                }
            }
        } else {
            null
        }
    }

}
