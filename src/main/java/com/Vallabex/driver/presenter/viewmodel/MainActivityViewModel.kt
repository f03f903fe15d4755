package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.RideState
import app.driver.coroutines.SendDriverSosCoroutine
import app.driver.coroutines.goOfflineApi
import app.driver.coroutines.fcmPushyValidationTask
import app.driver.coroutines.loadDriverPopupsJob
import app.driver.coroutines.updateFcmTokenCoroutine
import app.driver.coroutines.blockOtherAppsApi
import app.driver.coroutines.loadHotZoneJob
import app.driver.coroutines.doGetDeviceData
import app.driver.coroutines.checkDeviceDataCoroutine
import app.driver.coroutines.mapRecenterBtnTapped
import com.Vallabex.driver.data.networkPojo.BlockOtherAppsReqBody
import app.driver.coroutines.pollTodaysCommission as pollTodaysCommissionTask
import app.driver.coroutines.setDriverOnlineCoroutine
import app.ui.destination.DestinationStatus
import com.Vallabex.driver.data.networkPojo.TodaysCommissionAndRideCountResponse
import app.driver.coroutines.goOffline as goOfflineTask
import app.driver.coroutines.runDirectionToCustomerApi
import app.driver.coroutines.runDirectionToDestinationApi
import app.driver.coroutines.runVerifyExpressOtp
import app.driver.coroutines.sendSosSms
import app.model.HotZoneList
import app.ui.secondarynumber.RideEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.data.networkPojo.ArriveApiResponse
import com.Vallabex.driver.data.networkPojo.ArriveReqBody
import com.Vallabex.driver.data.networkPojo.CancelRideResponseBody
import com.Vallabex.driver.data.networkPojo.DataPopUP
import com.Vallabex.driver.data.networkPojo.DirectionApiResponseModel
import com.Vallabex.driver.data.networkPojo.EndRideResponse
import com.Vallabex.driver.data.networkPojo.GeneralApiResponse
import com.Vallabex.driver.data.networkPojo.GetExpressReceiverInfoResBody
import com.Vallabex.driver.data.networkPojo.SendExpressOtpResBody
import com.Vallabex.driver.data.networkPojo.StartApiResponse
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentRequest
import com.Vallabex.driver.data.networkPojo.checkPayment.CheckPaymentResponse
import driver.api.DriverApi
import event.RideEvent
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.CancelRideReqBody
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import kotlinx.coroutines.launch
import utils.PreferenceHandler
import app.domain.ride.CommonUseCase
import app.domain.ride.DriverPopUpUseCase
import app.domain.ride.OtpUseCase
import app.domain.ride.PrefDestUseCase
import usecase.OsDriverRepository
import domain.Repository
import app.driver.coroutines.runDriverAppConfigApi
import app.driver.coroutines.runWeeklyDriverEarningApi
import app.driver.coroutines.lastTripVisibilityTask as lastTripVisibilityJob
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsData
import com.Vallabex.driver.data.networkPojo.walkin.LastTripEarningsDataBody

/**
 * Main's view model: the ride on the map (arrive, start, end, cancel, express OTP), the route, the
 * surge zones, SOS and going offline. Calls run on Dispatchers.IO in places; its LiveData take values
 * from any thread (UiLiveData).
 */
class MainActivityViewModel(
    @JvmField val repository: Repository,
    val preferenceHandler: PreferenceHandler,
    val osDriverRepository: OsDriverRepository,
    val prefDestUseCase: PrefDestUseCase,
    context: Context,
    tracker: CommonUseCase,
    val driverPopupRepository: DriverPopUpUseCase,
    val otpUseCase: OtpUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** Where the base URL the debug page edits is kept. */
    val baseUrlStore: PreferenceHandler
        get() = preferenceHandler

    /** A MutableLiveData whose setValue off the main thread posts instead. */
    class UiLiveData<T> : MutableLiveData<T>() {
        override fun setValue(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
        }
    }

    /** True while a call of the main screen runs. */
    val loading = UiLiveData<Boolean?>()
    val isLoading: MutableLiveData<Boolean?> get() = loading
    val loadingState: MutableLiveData<Boolean?> get() = loading
    val loadingLiveData: MutableLiveData<Boolean?> get() = loading
    val paymentLoading: MutableLiveData<Boolean?> get() = loading

    /** The data layer under its callers' names. */
    val driverApi: DriverApi get() = repository
    val driverApiCall: DriverApi get() = repository
    val baseDriverApi: DriverApi get() = repository
    val preferences: PreferenceHandler get() = preferenceHandler
    val sessionStore: PreferenceHandler get() = preferenceHandler
    val preferenceStore: PreferenceHandler get() = preferenceHandler
    val context: Context get() = getApplication()

    // The ride's server answers, each to its observers on Main and the trip-state pages.
    val arriveResult = UiLiveData<ArriveApiResponse?>()
    val startResult = UiLiveData<StartApiResponse?>()
    val startError = UiLiveData<String?>()
    val canStartRide = UiLiveData<Boolean?>()
    val checkPaymentResult = UiLiveData<CheckPaymentResponse?>()
    val paymentResponseLiveData = UiLiveData<CheckPaymentResponse?>()
    val paymentErrorLiveData = UiLiveData<String?>()
    val paymentError = UiLiveData<String?>()
    val expressReceiverInfo = UiLiveData<GetExpressReceiverInfoResBody?>()
    val receiverInfo: MutableLiveData<GetExpressReceiverInfoResBody?> get() = expressReceiverInfo
    val endRideRequested = UiLiveData<Boolean?>()
    val endRideResult = UiLiveData<EndRideResponse?>()
    val endRideEvent = UiLiveData<RideEvent?>()
    val backToBackVisible = UiLiveData<Boolean?>()
    val unauthorizedRide = UiLiveData<Int?>()
    val expressOtpResult = UiLiveData<SendExpressOtpResBody?>()
    val expressTermsPopUp = UiLiveData<DataPopUP?>()
    val expressTermsError = UiLiveData<String?>()
    val parcelPaymentResult = UiLiveData<GeneralApiResponse?>()
    val parcelPaymentError = UiLiveData<String?>()
    val verifyOtpLiveData: LiveData<Any?> = UiLiveData<Any?>()
    val verifyOtpErrorLiveData = UiLiveData<String?>()
    val directionResult = UiLiveData<DirectionApiResponseModel?>()
    val cancelRideResult = UiLiveData<CancelRideResponseBody?>()
    /** The doze popup shows while the doze push's ping is pending (ContractorApp.dozePingPending). */
    val dozeState: LiveData<Boolean?> get() = (getApplication<Application>() as ContractorApp).dozePingPending

    // SOS: the answer's message and code (201: dial 999), or the failure.
    val sosSuccess: LiveData<Any?> = UiLiveData<Any?>()
    val sosMessage = UiLiveData<String?>()
    val sosAlertMessage = UiLiveData<String?>()
    val sosCode = UiLiveData<Int?>()
    val sosError = UiLiveData<String?>()
    val alertMessage = UiLiveData<String?>()

    // Going offline and the surge zones.
    val availabilityResult: LiveData<Any?> = UiLiveData<Any?>()
    val blockOtherAppsResult: LiveData<Any?> = UiLiveData<Any?>()
    val hotZones = UiLiveData<Pair<ArrayList<HotZoneList>, Int>?>()

    /** The ride's location side: the socket closes before a ride starts. */
    val rideLocation = RideLocation(repository)

    class RideLocation(val repository: Repository)

    /** Today's commission and trips, polled each minute while home shows (TodaysCommissionPoller). */
    val todaysCommission = UiLiveData<TodaysCommissionAndRideCountResponse?>()
    var isTodaysCommissionPolling = false

    suspend fun pollTodaysCommission() {
        if (isTodaysCommissionPolling) return
        isTodaysCommissionPolling = true
        try { pollTodaysCommissionTask(this) } finally { isTodaysCommissionPolling = false }
    }

    /** Whether a preferred destination is set (home's destination button). */
    val destinationStatus = UiLiveData<DestinationStatus?>()

    /** Going online: the server is told and the location updates follow the online state. */
    fun setDriverOnline(isOnline: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { setDriverOnlineCoroutine(this@MainActivityViewModel, isOnline) }
    }

    // Device data, driver config, last trip, driver popups, hot zones and the push token (Main's start-up calls).
    val deviceData = UiLiveData<String?>()
    val driverAppConfigLiveData: LiveData<Any?> = UiLiveData<Any?>()
    val driverAppConfigErrorLiveData = UiLiveData<String?>()
    var isCheckingLastTrip = false
    val lastTripVisible = UiLiveData<Boolean?>()
    val driverPopups = UiLiveData<String?>()
    var isHotZoneLoopActive = false
    var hotZoneQuery: String? = null
    val tokenUpdateState = UiLiveData<Boolean?>()

    /** Hot zones of type (1 all), with the query and filter of the surge page; drawn by Main (MainActivityObserver 2). */
    suspend fun requestHotZones(type: Int, query: String?, filter: String?) {
        val r = repository.requestHotZones(type, query, filter)
        if (r is ApiResult.Success) hotZones.value = Pair(r.data ?: ArrayList(), type)
    }

    fun loadDriverPopups() {
        viewModelScope.launch(Dispatchers.IO) { loadDriverPopupsJob(this@MainActivityViewModel) }
    }

    fun validateFcmAndPushyToken() = fcmPushyValidationTask(this)

    fun updateFcmToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) { updateFcmTokenCoroutine(this@MainActivityViewModel, token) }
    }

    /** The stored driver id; null before login has stored it. */
    val driverIdStore = DriverIdStore(preferenceHandler)

    /** The driver id the login stored ("DRIVER_ID"). */
    class DriverIdStore(private val store: PreferenceHandler) {
        fun load(): Int? = store.getInt("DRIVER_ID").takeIf { it != -1 }
    }

    fun showLoading() {
        loading.value = true
    }

    /** The access token the ride calls carry first (StartReqBody, EndRideReqBody), or null when signed out. */
    fun getRideId(): String? = preferenceHandler.getAccessToken()

    /** The engagement (ride) on the map, -1 when none. */
    fun getEngagementId(): Int = preferenceHandler.getEngagementId()

    fun currentEngagementId(): Int = getEngagementId()

    val d_engagementId: Int get() = getEngagementId()

    /** Marks the arrival at the pickup; success moves the ride to the arrived state (ResponseEvent). */
    fun markArrival() {
        val token = getRideId() ?: return
        loading.value = true
        viewModelScope.launch {
            when (val r = repository.markArrival(ArriveReqBody(token, 0, getEngagementId()))) {
                is ApiResult.Success -> {
                    loading.value = false
                    arriveResult.value = r.data
                    val data = r.data
                    if (data != null && data.error == null && data.flag != 103) {
                        (getApplication<Application>() as ContractorApp).eventBus.post(RideEvents.ResponseEvent())
                    } else {
                        errorMessage.value = data?.error ?: data?.message
                    }
                }
                is ApiResult.Failure -> { loading.value = false; errorMessage.value = r.exception.message }
                else -> loading.value = false
            }
        }
    }

    /** The express delivery's payment: ArrivedState starts the delivery once it is paid. */
    fun checkPayment() {
        viewModelScope.launch {
            val r = repository.checkPayment(CheckPaymentRequest(getRideId(), getEngagementId().toString(), null))
            if (r is ApiResult.Success) checkPaymentResult.value = r.data else errorMessage.value = (r as? ApiResult.Failure)?.exception?.message
        }
    }

    fun fetchExpressReceiverInfo() {
        viewModelScope.launch {
            val r = repository.fetchExpressReceiverInfo(getEngagementId().toString())
            if (r is ApiResult.Success) expressReceiverInfo.value = r.data
            else errorMessage.value = (r as? ApiResult.Failure)?.exception?.message
        }
    }

    /** The end slider: the started state fetches the location and calls endRide(body). */
    fun endRide() { endRideRequested.value = true }

    /** Asks the server whether the started ride is unauthorized (status 1: the started page's sheet shows). */
    fun checkUnauthorizedRide() {
        viewModelScope.launch {
            val r = repository.checkUnauthorizedRide()
            if (r is ApiResult.Success) unauthorizedRide.value = r.data?.status
        }
    }

    /** An express delivery ends with the receiver's OTP: it is sent first (sendExpressOtp). */
    fun endExpressRide(body: EndRideReqBody) = sendExpressOtp(body)

    /** Sends the receiver's OTP for an express delivery (a 143 answer leads to the OTP page). */
    fun sendExpressOtp(body: EndRideReqBody) {
        loading.value = true
        viewModelScope.launch {
            val r = repository.sendExpressOtp(body)
            loading.value = false
            if (r is ApiResult.Success) expressOtpResult.value = r.data
            else errorMessage.value = (r as? ApiResult.Failure)?.exception?.message
        }
    }

    /** The receiver's OTP finishes the express delivery. */
    fun verifyExpressOtp(body: EndRideReqBody) {
        viewModelScope.launch(Dispatchers.IO) { runVerifyExpressOtp(body) }
    }

    private fun end(type: Int, body: EndRideReqBody) {
        loading.value = true
        endRideEvent.value = RideEvent.Initiated
        viewModelScope.launch {
            when (val r = repository.endRide(type, body)) {
                is ApiResult.Success -> {
                    loading.value = false
                    val response = r.data as? EndRideResponse
                    endRideResult.value = response
                    if (response != null && response.error == null) {
                        endRideEvent.value = RideEvent.EndSuccess
                        // The ride's state is now payment (MainActivityCallbacks reads it once the payment answers).
                        (getApplication<Application>() as ContractorApp).rideEvents.value = RideEvents.PaymentEvent()
                    }
                }
                is ApiResult.Failure -> {
                    loading.value = false
                    endRideEvent.value = RideEvent.EndFailed(null, r.exception)
                    errorMessage.value = r.exception.message
                }
                else -> loading.value = false
            }
        }
    }

    /** Offline: the ride tracking stops and its state is reset. */
    suspend fun goOffline() = goOfflineTask()

    /** The express delivery ended with the receiver's OTP: payment is next. */
    fun onEndRideSuccess() {
        endRideEvent.value = RideEvent.EndSuccess
        (getApplication<Application>() as ContractorApp).rideEvents.value = RideEvents.PaymentEvent()
    }

    fun refresh() {
        clearRideState()
    }

    /** The ride has ended: no engagement on the map any more. */
    fun clearRideState() {
        RideState.resetRetryCount()
    }

    /** The ended ride leaves Main's pages; its id stays for its payment, rating and details (home's last-ride button). */
    fun clearEngagement() {
        (getApplication<Application>() as ContractorApp).engagementInfo = null
        setTripStatus(-1)
    }

    /** The accepted state's timer ran out: the ride is looked up again. */
    fun onTimeOut() {
        reload()
    }

    fun updateBackToBack(status: Int) = updateState(status)

    /** The doze warning's stored flags are cleared once it is shown. */
    fun removeDozePrefs() {
        preferenceHandler.remove("DOZE_PING_PENDING")
    }

    /** The route to the customer (accepted) or to the destination (started). */
    suspend fun directionToCustomerApi() = runDirectionToCustomerApi()

    suspend fun directionToDestinationApi() = runDirectionToDestinationApi()

    /** Surge zones: type 1 asks for all, 2 and 3 refine with the region ids drawn so far. */
    fun showSurgeRegions(type: Int, regionIds: ArrayList<Int>, mode: Int) {
        viewModelScope.launch {
            val r = repository.requestHotZones(type, regionIds.joinToString(","), mode.toString())
            if (r is ApiResult.Success) hotZones.value = Pair(r.data ?: ArrayList(), mode)
        }
    }

    /** The ride state is looked up again from the start (Splash's token login). */
    fun resetState() {
        RideState.resetRetryCount()
    }

    fun reload() {
        (getApplication<Application>() as ContractorApp).rideEvents.value?.let {
            (getApplication<Application>() as ContractorApp).rideEvents.value = it
        }
    }

    /** SOS: the alert goes to the server; code 201 in the answer dials 999. */
    fun sendSos() {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO, block = SendDriverSosCoroutine(this))
    }

    fun cancelSos() {
        viewModelScope.launch(Dispatchers.IO) { sendSosSms() }
    }

    /** Going offline: the server's answer reaches Main (MainActivityObserver 8). */
    fun requestOffline() {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) { goOfflineApi() }
    }

    /** Cancels the ride; loading shows while the request runs. */
    fun cancelRide(body: CancelRideReqBody) {
        loading.postValue(true)
        viewModelScope.launch {
            val result = repository.cancelRide(body)
            loading.value = false
            if (result is ApiResult.Failure) errorMessage.value = result.exception.message
            if (result is ApiResult.Success) cancelRideResult.value = result.data
        }
    }

    /** Switches back-to-back requests on (1) or off (0) on the server. */
    fun updateState(status: Int) {
        viewModelScope.launch { repository.updateBackToBack(status) }
    }

    /** Ends the ride with body; a fare in the answer leads to the payment screens (PaymentEvent). */
    fun endRide(body: EndRideReqBody) = end(0, body)

    // mainobs:
    /** The trip's status (3 under way, -1 none; also as the force-end payment check read it); the location upload follows it. */
    fun setTripStatus(status: Int) {
        RideState.tripStatus = status
        (getApplication<Application>() as ContractorApp).tripStatus.postValue(status)
    }

    /** The driver's last fix as a flow (null before the first fix), for the route drawn from it (polylineDrawCoroutine). */
    val locationProvider = LocationProvider()

    class LocationProvider {
        val locationFlow: Flow<Location?> get() = flowOf(RideState.location)
    }

    /** The route polylineDrawCoroutine fetched: Main draws it as it draws the route to the customer. */
    val directionsLiveData: UiLiveData<DirectionApiResponseModel?> get() = directionResult

    // home:
    /** The preferred-destination check's answer under the name home's observer reads. */
    val initialStateEvent: MutableLiveData<DestinationStatus?> get() = destinationStatus
    /** False once the driver config says nothing is pending (pendingCount 0). */
    val configPending = UiLiveData<Boolean?>()
    var configPath: String? = null
    val weeklyEarningLiveData: LiveData<Any?> = UiLiveData<Any?>()
    val weeklyEarningErrorLiveData = UiLiveData<String?>()
    val osDriverEarningsData = UiLiveData<OsDriverEarningsData?>()
    val osDriverEarningsError = UiLiveData<String?>()
    val lastTripEarnings = UiLiveData<LastTripEarningsDataBody?>()
    val lastTripEarningsError = UiLiveData<String?>()

    /** The driver config document the config answer points at; kept for the screens that read it. */
    fun fetchConfig(path: String) {
        configPath = path
    }

    /** The driver type ("DRIVER_TYPE_SP"); 3 shows today's revenue, online time and trips. */
    fun onlineTimerCount(): Int = preferenceHandler.getInt("DRIVER_TYPE_SP")

    /** The driver config of the active vehicle type (home's observer 3). */
    fun driverAppConfigApi() {
        viewModelScope.launch(Dispatchers.IO) { runDriverAppConfigApi() }
    }

    fun weeklyDriverEarning(periodStart: String, periodEnd: String) {
        viewModelScope.launch(Dispatchers.IO) { runWeeklyDriverEarningApi(periodStart, periodEnd) }
    }

    /** The last trip's earnings chip; the first entry of the answer. */
    fun fetchLastTripEarnings() {
        viewModelScope.launch {
            when (val r = repository.fetchLastTripEarnings()) {
                is ApiResult.Success -> r.data?.data?.firstOrNull()?.let { lastTripEarnings.value = it }
                is ApiResult.Failure -> lastTripEarningsError.value = r.exception.message
                else -> {}
            }
        }
    }

    suspend fun lastTripVisibilityTask(delayMillis: Long) = lastTripVisibilityJob(this, delayMillis)

    /** Today's commission and trips once (home's stats after the weekly report). */
    fun refreshTodaysCommission() {
        viewModelScope.launch {
            val r = repository.fetchTodaysCommission()
            if (r is ApiResult.Success) todaysCommission.value = r.data as? TodaysCommissionAndRideCountResponse
        }
    }

    // mainparts:
    /** The competitor-app gate: the server says whether it is on; Main's observer (last kind) checks the apps. */
    fun checkBlockOtherApps() {
        viewModelScope.launch {
            blockOtherAppsApi(BlockOtherAppsReqBody(getRideId(), null, RideState.location?.latitude, RideState.location?.longitude))
        }
    }

    /** The surge zones once at start, then their refresh at the half hours (loadHotZoneJob, a pass a minute). */
    fun loadHotZones() {
        viewModelScope.launch {
            requestHotZones(1, hotZoneQuery, RideState.hotZoneFilter)
            loadHotZoneJob(this@MainActivityViewModel, 60_000)
        }
    }

    /** The companion tracker app's device data, then the device report to the server. */
    fun checkDeviceData() {
        viewModelScope.launch(Dispatchers.IO) {
            doGetDeviceData()
            checkDeviceDataCoroutine(this@MainActivityViewModel)
        }
    }

    fun onMapRecenterBtnTapped() {
        viewModelScope.launch(Dispatchers.IO) { mapRecenterBtnTapped() }
    }
}
