@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.repository

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.net.Uri
import android.provider.Settings
import api.ApiInterface
import api.GeoApiService
import api.LocationApiService
import api.OsDriverApiService
import api.RouteLocationApiService
import app.callback.RideState
import app.data.UserSavedLocationDao
import app.domain.ride.DeviceDataProviderConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.model.HelpData
import app.model.Notification2
import app.model.HotZoneList
import app.model.LocationCacheItem
import app.model.LocationData
import app.model.PlaceType
import app.model.TrackingPoint
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.AcceptRequestApiRequestBody
import com.Vallabex.driver.data.networkPojo.AcceptRideRequestResponse
import com.Vallabex.driver.data.networkPojo.AccessTokenWrapper
import com.Vallabex.driver.data.networkPojo.ArriveApiResponse
import com.Vallabex.driver.data.networkPojo.ArriveReqBody
import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.data.networkPojo.BkashAddAccModel
import com.Vallabex.driver.data.networkPojo.BkashSavedModel
import com.Vallabex.driver.data.networkPojo.BkashTokenizedPaymentModel
import com.Vallabex.driver.data.networkPojo.BlockOtherAppsReqBody
import com.Vallabex.driver.data.networkPojo.BlockOtherAppsResponseBody
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.BookedRidesRespBody
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.MissedRidesRespBody
import com.Vallabex.driver.data.networkPojo.CancelRideReqBody
import com.Vallabex.driver.data.networkPojo.CancelRideResponseBody
import com.Vallabex.driver.data.networkPojo.CarData
import com.Vallabex.driver.data.networkPojo.ChangeAvailabilityResponse
import com.Vallabex.driver.data.networkPojo.ChangeCarTypeResponse
import com.Vallabex.driver.data.networkPojo.ConnectToPassenger.ConnectToPassengerOtpRespBody
import com.Vallabex.driver.data.networkPojo.ConnectToPassenger.ConnectToPassengerRideAcceptedRespBody
import com.Vallabex.driver.data.networkPojo.DailyRideHistoryResponse
import com.Vallabex.driver.data.networkPojo.DirectionApiResponseModel
import com.Vallabex.driver.data.networkPojo.DnfRide.DnfRideResponseBody
import com.Vallabex.driver.data.networkPojo.DriverConfigResponseBody
import com.Vallabex.driver.data.networkPojo.DriverPingRequestBody
import com.Vallabex.driver.data.networkPojo.DriverPopupResponseBody
import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.data.networkPojo.GeneralApiResponse
import com.Vallabex.driver.data.networkPojo.GetExpressReceiverInfoResBody
import com.Vallabex.driver.data.networkPojo.IncentiveResponse
import com.Vallabex.driver.data.networkPojo.IntroSliderResponseData
import com.Vallabex.driver.data.networkPojo.LastTripEarningsData
import com.Vallabex.driver.data.networkPojo.LoginResponseWrapper
import com.Vallabex.driver.data.networkPojo.NearbyRequestAcceptReqBody
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance.OsDriverBalanceData
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsRespBody
import com.Vallabex.driver.data.networkPojo.PaymentHistoryResponseWrapper
import com.Vallabex.driver.data.networkPojo.ReceiveParcelPaymentReqBody
import com.Vallabex.driver.data.networkPojo.RideDetailsResponse
import com.Vallabex.driver.data.networkPojo.SecondaryNumberResponseBody
import com.Vallabex.driver.data.networkPojo.SendExpressOtpResBody
import com.Vallabex.driver.data.networkPojo.SpecialInstructionsPopUp
import com.Vallabex.driver.data.networkPojo.StartApiResponse
import com.Vallabex.driver.data.networkPojo.StartReqBody
import com.Vallabex.driver.data.networkPojo.TodaysCommissionAndRideCountResponse
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentRequest
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentResponse
import com.Vallabex.driver.data.networkPojo.customer.CustomerData
import com.Vallabex.driver.data.networkPojo.customer.CustomerResponse
import com.Vallabex.driver.data.networkPojo.geolocation.GeoLocationResponse
import com.Vallabex.driver.data.networkPojo.geolocation.PlaceDetailsResponse
import com.Vallabex.driver.data.networkPojo.geolocation.PlaceDetailsResult
import com.Vallabex.driver.data.networkPojo.geolocation.PlaceSearchResponse
import com.Vallabex.driver.data.networkPojo.geolocation.Terms
import com.Vallabex.driver.data.networkPojo.help.HelpResponse
import com.Vallabex.driver.data.networkPojo.otp.CustomerOtpRequest
import com.Vallabex.driver.data.networkPojo.otp.OtpVerifyResponse
import com.Vallabex.driver.data.networkPojo.otp.VerifyOtpRequest
import com.Vallabex.driver.data.networkPojo.passwordChange.ChangePasswordRequest
import com.Vallabex.driver.data.networkPojo.passwordChange.VerifyPassRequest
import com.Vallabex.driver.data.networkPojo.prefDestination.ActiveDestinationResponse
import com.Vallabex.driver.data.networkPojo.prefDestination.SetDestinationResponse
import com.Vallabex.driver.data.networkPojo.prefDestination.SetPrefDestRequest
import com.Vallabex.driver.data.networkPojo.sosRespBody.sosResponseBody
import com.Vallabex.driver.data.networkPojo.walkin.FareEstimateResponse
import com.Vallabex.driver.domain.network.BaseUrlRewriter
import com.Vallabex.driver.domain.network.GlobalApiException
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import dao.DriverDataDao
import dao.HelpDataDao
import dao.LocationDataDao
import dao.NotificationDao
import dao.PingDataDao
import domain.Repository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import usecase.AnalyticsUseCase
import usecase.ContextResources
import utils.PreferenceHandler
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The repository of the application component. Server calls go through [execApiCall], which turns
 * a Retrofit answer into an [ApiResult]; the calls themselves are the small classes and suspend
 * blocks next to this file, each started by one method here. Its own state (driver id, online
 * flag, popup cache) lives in the "OB_CONTRACTOR_PREFS" preferences and in memory; the logged pings
 * wait for upload in Room's PingData table.
 */
class RepositoryImpl(
    val api: ApiInterface,
    override val prefs: PreferenceHandler,
    val context: Context,
    val notificationDao: NotificationDao,
    val helpDataDao: HelpDataDao,
    val locationDataDao: LocationDataDao,
    val accountApi: GeoApiService,
    val driverStore: UserSavedLocationDao,
    val locationApi: LocationApiService,
    val routeApi: RouteLocationApiService,
    val accountDao: DriverDataDao,
    val popupStore: PingDataDao,
    val analytics: AnalyticsUseCase,
    val backendApi: OsDriverApiService,
    val resources: ContextResources,
) : Repository {

    /** The active preferred destination, as last fetched or saved. */
    val activeDestinationDao = MutableStateFlow<ActiveDestinationResponse?>(null)

    private val online = MutableStateFlow(false)
    private val rideLocations = ArrayList<LocationData>()

    /** Completion handed to the template instances of the suspend blocks; never resumed. */
    private val idle: Continuation<Any?> = Continuation(EmptyCoroutineContext) {}

    private val store get() = prefs.sharedPreferences

    @get:JvmName("accessTokenValue")
    val accessToken: String?
        get() = getAccessToken()

    private fun token(): String = getAccessToken().orEmpty()

    // ======================== CALLS AND RESULTS ========================

    /**
     * Runs one server call. A successful answer with a body is a Success; an error status, an
     * empty body or a thrown exception (NoConnectivityException included) is a Failure; a cancelled
     * call is no failure and stays a cancellation.
     */
    suspend fun <T> execApiCall(call: suspend () -> Response<T>): ApiResult<T> {
        return try {
            val response = call()
            suspendCoroutineUninterceptedOrReturn<ApiResult<T>> { handleResponse(response, it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
    }

    /**
     * Turns a response into an ApiResult; the frame is [ToResultDataContinuation]. An error answer
     * suspends once, to read its body off the main thread, and becomes a Failure carrying the
     * envelope's error or message, else the HTTP status line.
     */
    fun handleResponse(response: Response<*>?, continuation: Continuation<*>): Any? {
        val frame: ToResultDataContinuation<Any?> =
            if (continuation is ToResultDataContinuation<*> && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation as ToResultDataContinuation<Any?>
            } else {
                ToResultDataContinuation(this, continuation)
            }
        val errorText: String?
        when (frame.label) {
            0 -> {
                val current = response ?: return ApiResult.Failure(GlobalApiException("No response"))
                val body = current.body()
                if (current.isSuccessful && body != null) {
                    // Flag 100: the session has ended; whichever screen is open shows the session-expired dialog.
                    if ((body as? BaseResponse)?.flag == BaseResponse.INVALID_ACCESS_TOKEN) BaseViewModel.sessionExpired.postValue(true)
                    return ApiResult.Success(body)
                }
                frame.spilledRepository = this
                frame.spilledResponse = current
                frame.spilledFlag = current.isSuccessful
                frame.spilledValue = current.code()
                frame.label = 1
                val read = suspend { withContext(Dispatchers.IO) { runCatching { current.errorBody()?.string() }.getOrNull() } }
                val result = read.startCoroutineUninterceptedOrReturn(frame as Continuation<String?>)
                if (result === COROUTINE_SUSPENDED) return result
                errorText = result as String?
            }
            1 -> {
                val result = frame.result
                if (result is Result.Failure) throw result.exception
                errorText = result as String?
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val failed = frame.spilledResponse
        val code = frame.spilledValue as Int?
        val message = envelopeMessage(errorText)
            ?: if (frame.spilledFlag) "Empty response" else "HTTP $code ${failed?.message().orEmpty()}".trim()
        return ApiResult.Failure(GlobalApiException(message, code))
    }

    private fun envelopeMessage(text: String?): String? {
        if (text.isNullOrBlank()) return null
        return try {
            val json = JSONObject(text)
            json.optString("error").takeIf { it.isNotEmpty() && it != "null" }
                ?: json.optString("message").takeIf { it.isNotEmpty() && it != "null" }
        } catch (e: Exception) {
            text.take(200)
        }
    }

    /**
     * Called by SaveDriverIdContinuation when the id is missing: with report set, the missing id is
     * sent to the server's error log.
     */
    fun handleMissingDriverId(report: Boolean, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = {
            if (report) errorLogSend(this, "driver id missing")
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** The device id sent as the Pushy token while none is stored. */
    @SuppressLint("HardwareIds")
    fun deviceId(): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** Logs the walk-in destination input with the fare estimate's flag. */
    fun logWalkInDestination(destinationLat: Double, destinationLng: Double, flag: Int?) {
        val params = hashMapOf<String, Any>(
            "response_flag" to (flag ?: -1),
            "current_lat" to (RideState.location?.latitude ?: 0.0),
            "current_lng" to (RideState.location?.longitude ?: 0.0),
            "destination_lat" to destinationLat,
            "destination_lng" to destinationLng,
            "driver_type" to store.getInt("DRIVER_TYPE_SP", -1),
        )
        analytics.logEvent("D_WALKIN_DESTINATION_INPUT", params)
    }

    // ======================== SESSION AND STORED STATE ========================

    override fun getAccessToken(): String? {
        val token = store.getString("ACCESS_TOKEN", null)
        if (app.network.AnalyticsParams.authToken != token) app.network.AnalyticsParams.accessToken = token
        return token
    }

    override suspend fun saveAccessToken(accessToken: String): Boolean =
        withContext(Dispatchers.IO, SaveAccessTokenContinuation(this, accessToken, idle as Continuation<SaveAccessTokenContinuation>)
            as suspend CoroutineScope.() -> Any?) as Boolean

    override fun saveBaseUrl(url: String) {
        val trimmed = url.trim()
        val editor = store.edit()
        if (trimmed.isEmpty()) editor.remove(BaseUrlRewriter.KEY_BASE_URL) else editor.putString(BaseUrlRewriter.KEY_BASE_URL, trimmed)
        editor.apply()
    }

    override fun fetchUnreadCount(): Int = store.getInt(KEY_DRIVER_ID, -1)

    override fun getLocalCartSize(): Int = fetchUnreadCount()

    override fun fetchUserId(): Int = fetchUnreadCount()

    override suspend fun saveDriverId(driverId: Int) {
        if (driverId != -1) store.edit().putInt(KEY_DRIVER_ID, driverId).apply()
        withContext(Dispatchers.IO, SaveDriverIdContinuation(driverId, this, idle as Continuation<SaveDriverIdContinuation>)
            as suspend CoroutineScope.() -> Any?)
    }

    override fun getPendingRideCount(): Int = store.getInt("ENGAGEMENT_ID_KEY", -1)

    override fun getCurrentCarTypeId(): Int = getPendingRideCount()

    override suspend fun getWaitingMinutes(): Int = store.getInt("DRIVER_TYPE_SP", -1)

    override suspend fun getDriverId(): Int = store.getInt(KEY_POPUP_CACHE_MS, -1)

    override suspend fun fetchAppConfig(): Long? =
        store.getLong(KEY_POPUP_FETCHED_AT, -1L).takeIf { it != -1L }

    override suspend fun fetchSupportTopics(): List<String> {
        val saved = store.getString(KEY_POPUPS, null) ?: return emptyList()
        return try {
            val array = org.json.JSONArray(saved)
            List(array.length()) { array.getString(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun setPreferredZones(popups: List<String>) {
        store.edit()
            .putString(KEY_POPUPS, org.json.JSONArray(popups).toString())
            .putLong(KEY_POPUP_FETCHED_AT, System.currentTimeMillis())
            .apply()
    }

    override fun checkLoginState(): Boolean = online.value

    override suspend fun setOnlineStatus(isOnline: Boolean) {
        online.value = isOnline
        UpdateDriverOnlineStatus(this, isOnline).let { withContext(Dispatchers.IO) { it() } }
    }

    override fun refreshSession(): Flow<Boolean> = online.asStateFlow()

    override suspend fun updateRideStatus(status: Int) {
        store.edit().putInt("RIDE_STATUS", status).apply()
        if (status == -1) store.edit().remove("ENGAGEMENT_ID_KEY").apply()
    }

    override suspend fun resumeDuty() {
        withContext(Dispatchers.IO) { ClearDriverData(this@RepositoryImpl)() }
    }

    override suspend fun refreshAuthToken() {
        store.edit().remove("ACCESS_TOKEN").apply()
        app.network.AnalyticsParams.accessToken = null
    }

    override suspend fun clearSession() {
        withContext(Dispatchers.IO) { ClearPingData(this@RepositoryImpl)() }
        store.edit().remove(KEY_POPUPS).remove(KEY_POPUP_FETCHED_AT).remove(KEY_DRIVER_ID)
            .remove("ENGAGEMENT_ID_KEY").remove("RIDE_STATUS").apply()
        online.value = false
        activeDestinationDao.value = null
    }

    override fun isRequestingLocationUpdatesNow(): Boolean = prefs.isRequestingLocationUpdates()

    override suspend fun isRequestingLocationUpdates(): Boolean =
        withContext(Dispatchers.IO, RequestingLocationUpdatesContinuation(this, idle as Continuation<RequestingLocationUpdatesContinuation>)
            as suspend CoroutineScope.() -> Any?) as Boolean

    override fun setRequestingLocationUpdates(requesting: Boolean) = locationUpdatesSet(this, requesting)

    override fun savePushyToken(token: String) = pushyTokenSave(this, token)

    override suspend fun loadSessionData(): String? = withContext(Dispatchers.IO) {
        val config = DeviceDataProviderConfig(context)
        try {
            context.contentResolver.query(Uri.parse("${config.contentUri}/${config.path}"), null, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return@use null
                val json = JSONObject()
                for (i in 0 until cursor.columnCount) json.put(cursor.getColumnName(i), cursor.getString(i))
                json.toString()
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun notifyArrival() {
        sendDeviceTrackerData(getPendingRideCount().toString(), deviceId().orEmpty())
    }

    override suspend fun stopRideTracking() {
        setRequestingLocationUpdates(false)
        online.value = false
    }

    override suspend fun resetRideState() {
        synchronized(rideLocations) { rideLocations.clear() }
        store.edit().remove("LAST_LOCATION").apply()
    }

    override suspend fun resetDestination() {
        activeDestinationDao.value = null
        store.edit().remove(RideState.destinationKey).apply()
    }

    override suspend fun scheduleLocationPing() {
        setRequestingLocationUpdates(true)
    }

    override suspend fun disconnectSocket() {
        // Pings go over REST only; there is no socket to close.
    }

    override suspend fun applyStartRide(data: StartApiResponse?, reqBody: StartReqBody) {
        store.edit()
            .putInt("RIDE_STATUS", 3)
            .putString("ACTUAL_PICKUP_LAT", reqBody.pickup_latitude)
            .putString("ACTUAL_PICKUP_LNG", reqBody.pickup_longitude)
            .apply()
        data?.manualDestinationAddress?.let { store.edit().putString(RideState.destinationKey, it).apply() }
    }

    override suspend fun applyServerUpdate(response: BaseResponse?) {
        val error = response?.error ?: return
        if (error.contains("your session has been expired.", ignoreCase = true)) {
            refreshAuthToken()
        }
    }

    override suspend fun reportCommission(response: TodaysCommissionAndRideCountResponse) {
        store.edit()
            .putFloat("TODAY_COMMISSION", (response.totalCommission ?: 0.0).toFloat())
            .putInt("TODAY_TRIPS", response.totalTripsCount ?: 0)
            .apply()
    }

    // ======================== ANALYTICS EVENTS ========================

    private fun event(name: String) {
        val params = hashMapOf<String, Any>(
            "driver_id" to fetchUnreadCount(),
            "current_lat" to (RideState.location?.latitude ?: 0.0),
            "current_lng" to (RideState.location?.longitude ?: 0.0),
        )
        analytics.logEvent(name, params)
    }

    override suspend fun setAuthToken(eventName: String) = event(eventName)
    override suspend fun sendEventLog() = event("D_WALKIN_OTP_SCREEN")
    override suspend fun syncOfflineData() = event("D_WALKIN_FARE_SCREEN")
    override suspend fun checkForNewRide() = event("D_WALKIN_FARE_CONFIRM")
    override suspend fun pollRideRequests() = event("D_MAP_RECENTER")
    override suspend fun requestNavigation() = event("D_NAVIGATION_TAPPED")

    // ======================== LOGIN AND ACCOUNT ========================

    override suspend fun requestAccessToken(
        email: String, pass: String, location: LatLng, platform: Int, device: String, firebaseId: String,
        apiVersion: String, modelName: String, phoneVersion: String, language: String?, carType: Float?,
    ): ApiResult<AccessTokenWrapper> {
        val result = accessTokenFetch(
            this, email, pass, location, platform, device, firebaseId, apiVersion, modelName, phoneVersion, language, carType,
        )
        if (result is ApiResult.Success) {
            result.data.login?.userData?.driverId?.let { saveDriverId(it) }
            // Online (RideState.timeout 1) as the server has the driver: home's switch shows it.
            result.data.login?.userData?.isAvailable?.let { RideState.timeout = if (it == 1) 1 else 0 }
        }
        return result
    }

    override suspend fun loginDriver(
        email: String, password: String, loginType: String, message: String?, fcmToken: String, latLng: LatLng,
        driverName: String?, phone: String?, status: Int, userEmail: String?, language: String,
        deviceName: String?, osVersion: String?, publicIp: String?, isEmulator: String?,
    ): ApiResult<LoginResponseWrapper> {
        val response = api.login(
            email, password, loginType, message, fcmToken, latLng.latitude, latLng.longitude, driverName, phone,
            status, userEmail, language, deviceName, osVersion, publicIp, isEmulator,
        )
        val result = execApiCall(GetLoginDataContinuation(response, idle as Continuation<GetLoginDataContinuation>)
            as suspend () -> Response<LoginResponseWrapper>)
        if (result is ApiResult.Success) {
            result.data.userData?.driverId?.let { saveDriverId(it) }
            result.data.userData?.phoneNo?.let { store.edit().putString("PHONE_NO", it).apply() }
        }
        return result
    }

    override suspend fun forgotPassword(phone: String): ApiResult<GeneralApiResponse> =
        execApiCall { api.forgotPassword(phone) }

    override suspend fun fetchTermsText(password: String): ApiResult<String?> {
        val result = execApiCall { api.verifyPassword(VerifyPassRequest(password, token())) }
        return when (result) {
            is ApiResult.Success -> {
                val body = result.data
                if (body.error != null) ApiResult.Failure(GlobalApiException(body.error, body.flag))
                else {
                    store.edit().putString(KEY_PASSWORD_TOKEN, body.passwordChangeToken).apply()
                    ApiResult.Success(body.passwordChangeToken)
                }
            }
            is ApiResult.Error -> result
            ApiResult.Loading -> ApiResult.Loading
        }
    }

    override suspend fun isPhoneVerified(accessToken: String, password: String): Boolean {
        val changeToken = store.getString(KEY_PASSWORD_TOKEN, null)
        val result = execApiCall { api.changePassword(ChangePasswordRequest(accessToken, password, changeToken.orEmpty())) }
        return result is ApiResult.Success && result.data.isSuccess()
    }

    override suspend fun fetchDriverProfile(): ApiResult<DriverProfileV2> = execApiCall { api.getDriverProfile(token()) }

    override suspend fun fetchDriverProfileV2(): ApiResult<DriverProfileV2> = fetchDriverProfile()

    override suspend fun checkPhoneRegistered(fcmToken: String) {
        store.edit().putString("FCM_DEVICE_TOKEN", fcmToken).apply()
        val pushyToken = store.getString("pushy_token", null) ?: deviceId().orEmpty()
        execApiCall(UpdatePushTokenContinuation2(this, fcmToken, pushyToken, idle as Continuation<UpdatePushTokenContinuation2>)
            as suspend () -> Response<BaseResponse>)
    }

    override suspend fun getDeviceId(): String? {
        val fcmToken = try {
            callbackFlow<Any?>(UpdatePushyTokenFcmContinuation(idle as Continuation<UpdatePushyTokenFcmContinuation>)
                as suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit).firstOrNull() as String?
        } catch (e: Exception) {
            null
        } ?: store.getString("FCM_DEVICE_TOKEN", null) ?: return null
        checkPhoneRegistered(fcmToken)
        return fcmToken
    }

    override suspend fun downloadFile(notificationId: String): ApiResult<BaseResponse> =
        execApiCall { api.acknowledgeDozePush(token(), notificationId) }

    override suspend fun sendErrorLog(errorMsg: String): ApiResult<OtpError500Wrapper> = errorLogSend(this, errorMsg)

    // ======================== HOME ========================

    override suspend fun fetchDriverConfig(activeVehicleType: Int): ApiResult<DriverConfigResponseBody> {
        val response = try {
            api.getDriverConfig(token(), activeVehicleType)
        } catch (e: Exception) {
            return ApiResult.Failure(e)
        }
        return execApiCall(DriverAppConfigContinuation(response, idle as Continuation<DriverAppConfigContinuation>)
            as suspend () -> Response<DriverConfigResponseBody>)
    }

    override suspend fun fetchDriverPopup(): ApiResult<DriverPopupResponseBody> {
        val response = try {
            api.getDriverPopups(token())
        } catch (e: Exception) {
            return ApiResult.Failure(e)
        }
        return execApiCall(DriverPopupsContinuation(response, idle as Continuation<DriverPopupsContinuation>)
            as suspend () -> Response<DriverPopupResponseBody>)
    }

    override suspend fun fetchSpecialInstructions(): ApiResult<SpecialInstructionsPopUp> =
        execApiCall { api.getSpecialInstructions(token()) }

    override suspend fun fetchTodaysCommission(): ApiResult<TodaysCommissionAndRideCountResponse> =
        execApiCall { api.getTodaysCommission(token()) }

    override suspend fun fetchLastTripEarnings(): ApiResult<LastTripEarningsData> =
        execApiCall { api.getLastTripEarnings(token()) }

    override suspend fun requestHotZones(type: Int, query: String?, filter: String?): ApiResult<ArrayList<HotZoneList>> {
        val location = RideState.location
        val result = execApiCall {
            api.getHotZones(token(), type, query, filter, location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(ArrayList(result.data.data.orEmpty().map { zone ->
                HotZoneList(
                    ArrayList(zone.polygon.orEmpty().filter { it.size >= 2 }.map { LatLng(it[0], it[1]) }),
                    zone.center?.takeIf { it.size >= 2 }?.let { LatLng(it[0], it[1]) },
                    zone.regionName,
                    zone.regionId,
                    zone.intensity,
                    zone.borderColor,
                )
            }))
            is ApiResult.Error -> result
            ApiResult.Loading -> ApiResult.Loading
        }
    }

    override suspend fun blockOtherApps(reqBody: BlockOtherAppsReqBody): ApiResult<BlockOtherAppsResponseBody> =
        execApiCall { api.blockOtherApps(reqBody) }

    override suspend fun triggerSosAlert(): ApiResult<sosResponseBody> = execApiCall { SendDriverSos(this)() }

    override suspend fun cancelSosAlert(): ApiResult<sosResponseBody> = execApiCall { SendSosSms(this)() }

    override suspend fun reportOfflineReason(reason: Int): ApiResult<BaseResponse> =
        execApiCall { SendDriverOffline(this, reason)() }

    // ======================== ONLINE AND OFFLINE ========================

    override suspend fun fetchCarData(token: String): ApiResult<CarData> = execApiCall { api.getAllowedCarTypes(token) }.let { r ->
        // An expired session brings no list: a failure, so the screen offers the fetch again.
        if (r is ApiResult.Success && r.data.code == 100) ApiResult.Failure(GlobalApiException(r.data.error ?: r.data.message, r.data.code)) else r
    }

    override suspend fun changeCarType(vehicleId: Int, carType: Int, latitude: Double, longitude: Double): ApiResult<ChangeCarTypeResponse> {
        val result = execApiCall { api.changeCarType(token(), vehicleId, carType, latitude, longitude) }
        if (result is ApiResult.Success && result.data.error == null) {
            store.edit().putInt("ACTIVE_VEHICLE_TYPE", carType).apply()
            setOnlineStatus(true)
        }
        return result
    }

    override suspend fun changeAvailability(driverId: Any): ApiResult<ChangeAvailabilityResponse> {
        val result = execApiCall { api.changeAvailability(token(), driverId.toString()) }
        if (result is ApiResult.Success && result.data.error == null) setOnlineStatus(false)
        return result
    }

    // ======================== LOCATION ========================

    override suspend fun sendPing(pingBody: DriverPingRequestBody): Response<String> = locationApi.sendPing(pingBody)

    override suspend fun updateDriverLocation(location: Location, imei: String?): ApiResult<BaseResponse> =
        execApiCall {
            locationApi.updateDriverLocation(token(), location.latitude, location.longitude, location.bearing, location.accuracy, imei)
        }

    override suspend fun sendFeedback(latitude: String, longitude: String, distance: String) {
        execApiCall { locationApi.sendOnRideData(token(), latitude, longitude, distance) }
    }

    override suspend fun reportRideEndLocation() {
        val location = RideState.location
        execApiCall {
            api.reportRideEndLocation(token(), getPendingRideCount(), location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        }
    }

    override suspend fun uploadDocument(data: LocationData) {
        synchronized(rideLocations) { rideLocations.add(data) }
    }

    override suspend fun logLocation(latitude: Double, longitude: Double, bearing: Double, time: Long) {
        withContext(Dispatchers.IO) { popupStore.insert(TrackingPoint(latitude, longitude, bearing, time)) }
    }

    override fun fetchUnreadNotifications(): Flow<List<String>> = popupStore.observePings().map { pings -> pings.map { it.toString() } }

    override suspend fun fetchReceipt(text: String): ApiResult<ResponseBody> =
        execApiCall { locationApi.uploadPingLog(text.toRequestBody("text/plain; charset=UTF-8".toMediaTypeOrNull())) }

    override suspend fun refreshDriverProfile() {
        withContext(Dispatchers.IO) { ClearPingData(this@RepositoryImpl)() }
    }

    override suspend fun sendDeviceTrackerData(engagementCode: String, deviceId: String): ApiResult<BaseResponse> =
        execApiCall { SendDeviceTrackerData(this, engagementCode, deviceId)() }

    // ======================== RIDE REQUESTS ========================

    override suspend fun acceptRideRequest(
        sessionToken: String, rideId: String, requestId: String, pickupLocation: LatLng,
    ): ApiResult<AcceptRideRequestResponse> {
        val body = AcceptRequestApiRequestBody(
            accessToken = sessionToken.ifEmpty { token() },
            customerId = rideId,
            engagementId = requestId,
            longitude = pickupLocation.longitude,
            latitude = pickupLocation.latitude,
        )
        val result = execApiCall { api.acceptRequest(body) }
        if (result is ApiResult.Success && result.data.error == null) {
            requestId.toIntOrNull()?.let { store.edit().putInt("ENGAGEMENT_ID_KEY", it).putInt("RIDE_STATUS", 1).apply() }
        }
        return result
    }

    override suspend fun submitSupportTicket(driverId: String, rideId: String, requestId: String): ApiResult<BaseResponse> =
        execApiCall { api.rejectRequest(token(), driverId, rideId, requestId) }

    override suspend fun requestACK(engagementId: String, latitude: String, longitude: String): ApiResult<BaseResponse> =
        execApiCall { api.acknowledgeRequest(token(), engagementId, latitude, longitude) }

    override suspend fun rejectRide(rideRequestId: Any?): ApiResult<BaseResponse> =
        execApiCall { api.rejectRequest(token(), fetchUnreadCount().toString(), "", rideRequestId?.toString().orEmpty()) }

    override suspend fun sendLocationEvent(tripId: String, latitude: Double, longitude: Double, tripStateId: Double): ApiResult<BaseResponse> {
        val body = NearbyRequestAcceptReqBody(token(), fetchUnreadCount(), tripId, latitude, longitude, tripStateId, 1)
        return execApiCall { api.acceptNearbyRequest(body) }
    }

    override suspend fun fetchNearbyTrips(): ApiResult<String> = when (val r = execApiCall { api.getNearbyTrips(token()) }) {
        // A refusal (e.g. an expired session) lists no trips: a failure with the server's text.
        is ApiResult.Success -> JSONObject(r.data.string()).let { o ->
            o.optJSONArray("trips")?.let { ApiResult.Success(it.toString()) } ?: ApiResult.Failure(GlobalApiException(o.optString("error"), o.optInt("flag")))
        }
        else -> r as ApiResult.Failure
    }

    override suspend fun requestPassengerOtp(): ApiResult<ConnectToPassengerOtpRespBody> =
        execApiCall { GetConnectToPassengerOtp(this)() }.let { r ->
            // A refusal (e.g. an expired session) carries no PIN: a failure with the server's text.
            if (r is ApiResult.Success && r.data.otp == null && r.data.error != null) ApiResult.Failure(GlobalApiException(r.data.error, r.data.flag)) else r
        }

    override suspend fun confirmPassengerPickup(rideId: Int): ApiResult<ConnectToPassengerRideAcceptedRespBody> =
        execApiCall { GetConnectToPassengerRideDetails(this, rideId)() }

    // ======================== THE RIDE ========================

    override suspend fun markArrival(reqBody: ArriveReqBody): ApiResult<ArriveApiResponse> {
        val result = execApiCall { api.markArrived(reqBody) }
        if (result is ApiResult.Success && result.data.error == null) store.edit().putInt("RIDE_STATUS", 2).apply()
        return result
    }

    override suspend fun startRide(reqBody: StartReqBody): ApiResult<StartApiResponse> = execApiCall { api.startRide(reqBody) }

    override suspend fun endRide(rideType: Int, body: EndRideReqBody): ApiResult<BaseResponse> = try {
        ApiResult.Success(SendEndRide(rideType, this, body)())
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    override suspend fun completeRide(params: EndRideReqBody): ApiResult<BaseResponse> = endRide(1, params)

    override suspend fun sendExpressOtp(body: EndRideReqBody): ApiResult<SendExpressOtpResBody> {
        val response = try {
            api.sendExpressOtp(body)
        } catch (e: Exception) {
            return ApiResult.Failure(e)
        }
        return execApiCall(SendExpressOtp(response)::invoke)
    }

    override suspend fun fetchExpressReceiverInfo(engagementId: String): ApiResult<GetExpressReceiverInfoResBody> =
        execApiCall { api.getExpressReceiverInfo(token(), engagementId) }

    override suspend fun receiveParcelPayment(reqBody: ReceiveParcelPaymentReqBody): ApiResult<GeneralApiResponse> {
        val result = execApiCall { api.receiveParcelPayment(reqBody) }
        if (result is ApiResult.Success && result.data.error == null) store.edit().putBoolean("PRE_PAYMENT_COMPLETE", true).apply()
        return result
    }

    override suspend fun updateBackToBack(status: Int): ApiResult<BaseResponse> = execApiCall { api.updateBackToBack(token(), status) }

    override suspend fun cancelRide(cancelRideBody: CancelRideReqBody): ApiResult<CancelRideResponseBody> {
        if (cancelRideBody.accessToken == null) cancelRideBody.accessToken = token()
        return execApiCall { api.cancelRide(cancelRideBody) }
    }

    override suspend fun checkPaymentStatus(rideId: Any?, walkInType: String): ApiResult<CheckPaymentResponse> =
        checkPayment(CheckPaymentRequest(token(), rideId?.toString(), walkInType))

    override suspend fun checkPayment(params: CheckPaymentRequest): ApiResult<CheckPaymentResponse> =
        execApiCall { api.checkPaymentStatus(params) }

    override suspend fun requestPaymentCheck(request: CheckPaymentRequest): ApiResult<CheckPaymentResponse> = checkPayment(request)

    override suspend fun checkUnauthorizedRide(): ApiResult<BaseResponse> = execApiCall { UnAuthorizeCheck(this)() }

    override suspend fun setRideStatus(rideStatus: Int): ApiResult<BaseResponse> = execApiCall { api.skipRating(token(), rideStatus) }

    override suspend fun submitReview(rating: Float, feedback: String?, userId: Int): ApiResult<BaseResponse> =
        execApiCall { api.rateCustomer(token(), rating, feedback, userId, getPendingRideCount()) }

    override suspend fun fetchCurrentRoute(): ApiResult<DirectionApiResponseModel> {
        val here = driverLocation()
        val pickupLat = RideState.pickupLatitude?.toDoubleOrNull() ?: here?.latitude ?: 0.0
        val pickupLng = RideState.pickupLongitude?.toDoubleOrNull() ?: here?.longitude ?: 0.0
        return route(here?.latitude ?: 0.0, here?.longitude ?: 0.0, pickupLat, pickupLng)
    }

    /** The driver's last fix: the device's last known one, else the one the app keeps. */
    @SuppressLint("MissingPermission")
    private fun driverLocation(): Location? =
        LocationServices.getFusedLocationProviderClient(context).lastLocation.takeIf { it.isSuccessful }?.result ?: RideState.location

    override suspend fun fetchDirections(): ApiResult<DirectionApiResponseModel> {
        val here = driverLocation()
        return route(here?.latitude ?: 0.0, here?.longitude ?: 0.0, RideState.totalFare, RideState.baseFare)
    }

    override suspend fun fetchRouteDirections(
        originLat: Double, originLng: Double, destinationLat: Double, destinationLng: Double,
    ): ApiResult<DirectionApiResponseModel>? = route(originLat, originLng, destinationLat, destinationLng)

    private suspend fun route(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double) =
        execApiCall { routeApi.getDirections(fromLat, fromLng, toLat, toLng, getAccessToken()) }

    override suspend fun fetchPolyline(originLat: Double, originLon: Double, destinationLat: Double, destinationLon: Double, mapKey: String): ResponseBody =
        polylineFetch(this, originLat, originLon, destinationLat, destinationLon, mapKey)

    override suspend fun fetchPolyline(origin: String, destination: String, mapKey: String): ResponseBody =
        polylineRetryFetch(this, origin, destination, mapKey)

    override suspend fun registerDriver(
        cdtaId: String, cdtaEmail: String, phoneNo: String, cdtaLat: String, cdtaLng: String, attendanceDate: String,
        userId: String, userLat: String, userLng: String, userType: String, taskId: Int, selfieImageUrl: String,
    ): ApiResult<BaseResponse> = execApiCall {
        SendDtarAttendance(
            this, cdtaId, cdtaEmail, phoneNo, cdtaLat, cdtaLng, attendanceDate, userId, userLat, userLng, userType, taskId, selfieImageUrl,
        )()
    }

    // ======================== WALK-IN AND DNF ========================

    override suspend fun fetchCustomerByPhone(phoneNumber: String): ApiResult<CustomerResponse> =
        execApiCall { api.getCustomerByPhone(token(), phoneNumber) }

    override suspend fun requestRideForCustomer(
        customerData: CustomerData, pickupLat: Double?, pickupLng: Double?, destinationLat: Double?, destinationLng: Double?,
        paymentMethod: Int?, bookingType: Int, applyCoupon: Boolean, resend: Boolean,
    ): ApiResult<BaseResponse> {
        val request = CustomerOtpRequest(
            accessToken = token(),
            phoneNumber = customerData.customer_phone,
            userId = customerData.customer_id?.toString(),
            userName = customerData.name,
            userEmail = customerData.customer_email,
            currentLat = pickupLat,
            currentLon = pickupLng,
            destinationLat = destinationLat,
            destinationLon = destinationLng,
            destinationLocation = store.getString(RideState.destinationKey, null) ?: "Your Location",
            pickupLocation = RideState.pickupAddress.takeUnless { it == "PICK_UP_ADDRESS" } ?: "Your Location",
            count = if (resend) 1 else 0,
        )
        return execApiCall(
            RequestCustomerOtpContinuation(if (resend) 1 else 0, true, this, request, idle as Continuation<RequestCustomerOtpContinuation>)
                as suspend () -> Response<BaseResponse>
        )
    }

    override suspend fun verifyOtp(latitude: Double, longitude: Double, otp: String): ApiResult<OtpVerifyResponse> {
        val request = VerifyOtpRequest(token(), latitude, longitude, otp)
        return withContext(Dispatchers.IO) { VerifyOtpContinuation(this@RepositoryImpl, request)(this) } as ApiResult<OtpVerifyResponse>
    }

    override suspend fun submitDriverLocation(
        pickupLat: Double, pickupLng: Double, dropLat: Double, dropLng: Double, vehicleType: Int,
    ): ApiResult<FareEstimateResponse> = execApiCall { estimatedFareFetch(this, pickupLat, pickupLng, dropLat, dropLng, vehicleType) }

    override suspend fun submitDnfFare(phone: String?, fare: Double?, latitude: Double?, longitude: Double?, estimate: Double?): ApiResult<DnfRideResponseBody> =
        execApiCall { api.submitDnfFare(token(), phone, fare, latitude, longitude, estimate) }

    // ======================== PREFERRED DESTINATION ========================

    override suspend fun fetchActiveDestination(token: String?): ApiResult<ActiveDestinationResponse>? =
        FetchActiveDestinationData(this, token ?: this.token())() as ApiResult<ActiveDestinationResponse>?

    override fun observeActiveDestination(): Flow<ActiveDestinationResponse?> = activeDestinationDao.asStateFlow()

    override suspend fun saveActiveDestination(item: ActiveDestinationResponse?) {
        activeDestinationDao.emit(item)
    }

    override suspend fun acceptRideById(status: Int): ApiResult<BaseResponse> = execApiCall { UpdateActiveDestStatus(this, status)() }

    override suspend fun logoutDriver(): ApiResult<BaseResponse> {
        val result = execApiCall { RemoveCurrentPrefDest(this)() }
        if (result is ApiResult.Success && result.data.error == null) activeDestinationDao.emit(null)
        return result
    }

    override suspend fun setDestination(destDate: String?, latitude: Double, longitude: Double): ApiResult<SetDestinationResponse> =
        execApiCall { SetPrefDestination(this, SetPrefDestRequest(token(), destDate, latitude, longitude))() }

    // ======================== PLACES ========================

    override suspend fun fetchPlaceDetails(placeId: String, sessionToken: String): ApiResult<PlaceDetailsResponse> =
        execApiCall { FetchPlaceDetails(this, placeId, sessionToken)() }

    override suspend fun searchPlaces(keyword: String, latitude: Double, longitude: Double): ApiResult<PlaceSearchResponse> {
        val result = execApiCall { FetchPlacesSearch(this, keyword, latitude, longitude)() }
        if (result is ApiResult.Success) {
            // One session per search, so the details call of the chosen place belongs to it.
            val session = UUID.randomUUID().toString()
            result.data.predictions?.forEach { it.sessionToken = session }
        }
        return result
    }

    override suspend fun reverseGeocode(latitude: Double, longitude: Double): ApiResult<GeoLocationResponse>? =
        execApiCall { GetGeoLocationData(this, latitude, longitude)() }

    override suspend fun acceptTerms(terms: Terms, place: PlaceDetailsResult) {
        val location = place.location ?: return
        saveTripRecord(
            LocationCacheItem(
                PlaceType.RECENTLY_SELECTED, location.lat ?: 0.0, location.lng ?: 0.0,
                terms.fullAddress ?: place.formattedAddress.orEmpty(), terms.mainAddress ?: place.name.orEmpty(),
                terms.secondaryAddress.orEmpty(),
            )
        )
    }

    override suspend fun saveTripRecord(request: LocationCacheItem) {
        withContext(Dispatchers.IO) { SaveLocationCache(request, this@RepositoryImpl)() }
    }

    override suspend fun saveRecentlySelectedLoc(data: LocSearchItemData) {
        saveTripRecord(
            LocationCacheItem(
                PlaceType.RECENTLY_SELECTED, data.lat ?: 0.0, data.lon ?: 0.0,
                data.fullAddress.orEmpty(), data.mainAddress.orEmpty(), data.secondaryAddress.orEmpty(),
            )
        )
    }

    override suspend fun deleteHome() {
        withContext(Dispatchers.IO) { driverStore.getHomeFlow().first()?.let { driverStore.removeLocation(it) } }
    }

    override suspend fun deleteWork() {
        withContext(Dispatchers.IO) { driverStore.getWorkFlow().first()?.let { driverStore.removeLocation(it) } }
    }

    // ======================== HISTORY ========================

    override suspend fun confirmCarSwitch(rideStatus: Int): ApiResult<BookedRidesRespBody> =
        execApiCall { bookedRidesFetch(rideStatus, this, store.getString(KEY_LANGUAGE, null) ?: "en") }

    override suspend fun fetchCancelledRides(type: Int, value: String): ApiResult<MissedRidesRespBody> =
        execApiCall { GetCancelledRides(type, this, value)() as Response<MissedRidesRespBody> }

    override suspend fun fetchMissedRides(flag: Int, date: String): ApiResult<MissedRidesRespBody> =
        execApiCall(GetMissedRidesContinuation(flag, this, date, idle as Continuation<GetMissedRidesContinuation>)
            as suspend () -> Response<MissedRidesRespBody>)

    override suspend fun fetchUnauthorizedRides(value: String, flag: Int): ApiResult<MissedRidesRespBody> =
        execApiCall { api.getUnauthorizedRides(token(), value, flag) }

    override suspend fun fetchDailyRides(filterKey: String?): ApiResult<DailyRideHistoryResponse> =
        execApiCall { api.getDailyRides(token(), filterKey) }

    override suspend fun fetchDeliveryList(token: String, query: String?): ApiResult<DailyRideHistoryResponse> =
        execApiCall { api.getDeliveryList(token, query) }

    override suspend fun fetchRideDetails(sessionId: Any, rideId: Int): ApiResult<RideDetailsResponse> =
        execApiCall { api.getRideDetails(token(), sessionId.toString(), rideId) }

    // ======================== EARNINGS AND PAYMENTS ========================

    override suspend fun fetchWeeklyEarnings(accessToken: String, periodStart: String, periodEnd: String): ApiResult<WeeklyDriverEarningReport> =
        execApiCall { api.getWeeklyEarnings(accessToken, periodStart, periodEnd) }

    override suspend fun fetchOsEarnings(fromDate: String, toDate: String, period: Int): ApiResult<OsDriverEarningsRespBody> =
        execApiCall { FetchOsDriverEarnings(this, fromDate, toDate, period)() }

    override suspend fun fetchWalletBalance(): ApiResult<OsDriverBalanceData> {
        getAccessToken()
        return execApiCall(GetOsDriverBalanceContinuation(this, idle as Continuation<GetOsDriverBalanceContinuation>)
            as suspend () -> Response<OsDriverBalanceData>)
    }

    override suspend fun fetchIncentives(token: String): ApiResult<IncentiveResponse> = execApiCall { api.getIncentives(token) }

    override suspend fun fetchPaymentHistory(): ApiResult<PaymentHistoryResponseWrapper> = execApiCall { api.getPaymentHistory(token()) }

    override suspend fun payWithBkash(amount: Double): ApiResult<BkashTokenizedPaymentModel> = execApiCall { api.bkashPay(token(), amount) }

    override suspend fun tokenizeBkashPayment(accessToken: String, paymentId: String, paymentRef: String): ApiResult<BkashTokenizedPaymentModel> =
        execApiCall { api.bkashExecutePayment(accessToken, paymentId, paymentRef) }

    override suspend fun fetchSavedBkashAccount(): ApiResult<BkashSavedModel> = execApiCall { api.bkashSavedAccount(token()) }

    override suspend fun addBkashAccount(): ApiResult<BkashAddAccModel> = execApiCall { api.bkashAddAccount(token()) }

    override suspend fun fetchBkashPaymentStatus(paymentId: String?): ApiResult<BaseResponse> =
        execApiCall { api.bkashPaymentStatus(token(), paymentId) }

    // ======================== SECONDARY NUMBER ========================

    override suspend fun lookupSecondaryNumber(input: String): ApiResult<SecondaryNumberResponseBody> =
        execApiCall { api.secondaryNumberVerifyOtp(token(), input) }

    override suspend fun updateSecondaryNumber(newSecondaryNumber: String): ApiResult<SecondaryNumberResponseBody> =
        execApiCall { api.secondaryNumberSendOtp(token(), newSecondaryNumber) }

    override suspend fun verifySecondaryNumber(input: String): ApiResult<SecondaryNumberResponseBody> =
        execApiCall { api.secondaryNumberRemoveVerify(token(), input) }

    override suspend fun fetchSecondaryNumber(): ApiResult<SecondaryNumberResponseBody> =
        execApiCall { api.secondaryNumberRemove(token()) }

    // ======================== HELP AND TUTORIALS ========================

    override suspend fun fetchIntroSlides(): ApiResult<IntroSliderResponseData>? = execApiCall { api.getTutorials(token()) }

    override suspend fun acceptRideOffer(videoId: Int, duration: Int) {
        execApiCall { api.logTutorialWatched(token(), videoId, duration) }
    }

    override suspend fun isRideEligible(sectionId: Int): HelpResponse? =
        (execApiCall { api.getHelpSection(token(), sectionId) } as? ApiResult.Success)?.data?.also { help ->
            // A page is kept once per section in the in-memory database, where the help screen reads it.
            if (help.webData != null) withContext(Dispatchers.IO) {
                if (helpDataDao.getHelpData(sectionId).isNullOrEmpty()) {
                    helpDataDao.insert(HelpData(sectionId, help.webData, help.link))
                }
            }
        }

    override fun fetchHelp(section: Int): LiveData<HelpData?> =
        helpDataDao.observeHelpData(section).map { it.lastOrNull() }

    override fun fetchNotifications(): LiveData<List<Notification2>?> =
        (notificationDao.observeRecent() ?: MutableLiveData<List<Notification2?>?>(emptyList())).map { list ->
            list?.filterNotNull()?.sortedByDescending { it.time }
        }

    override suspend fun saveNotification(notification: Notification2) {
        withContext(Dispatchers.IO) { notificationDao.insertRecent(notification) }
    }

    companion object {
        const val KEY_DRIVER_ID = "DRIVER_ID"
        const val KEY_POPUPS = "DRIVER_POPUPS"
        const val KEY_POPUP_FETCHED_AT = "DRIVER_POPUPS_FETCHED_AT"
        const val KEY_POPUP_CACHE_MS = "DRIVER_POPUPS_CACHE_MS"
        const val KEY_PASSWORD_TOKEN = "PASSWORD_CHANGE_TOKEN"
        const val KEY_LANGUAGE = "Locale.Helper.Selected.Language"
    }
}
