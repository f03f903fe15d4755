package driver.api

import android.location.Location
import androidx.lifecycle.LiveData
import app.model.HelpData
import app.model.HotZoneList
import app.model.LocationCacheItem
import app.model.LocationData
import app.model.Notification2
import app.repository.OtpError500Wrapper
import app.ui.secondarynumber.ApiResult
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
import com.Vallabex.driver.data.networkPojo.otp.OtpVerifyResponse
import com.Vallabex.driver.data.networkPojo.prefDestination.ActiveDestinationResponse
import com.Vallabex.driver.data.networkPojo.prefDestination.SetDestinationResponse
import com.Vallabex.driver.data.networkPojo.sosRespBody.sosResponseBody
import com.Vallabex.driver.data.networkPojo.walkin.FareEstimateResponse
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Everything the use cases and view models ask of the data layer. Server calls return an
 * [ApiResult]: Success with the parsed answer, or Failure with the exception (no connectivity,
 * an HTTP error, an unreadable body). Several names are the ones the callers use although the
 * work is another; each method says what it does.
 */
interface DriverApi {

    // ---- session and stored state (no server) ----

    /** The stored access token, or null when logged out. */
    fun getAccessToken(): String?

    /** Stores the access token under "ACCESS_TOKEN"; always true. */
    suspend fun saveAccessToken(accessToken: String): Boolean

    /** Stores the base URL the client sends every request to (empty text removes it). */
    fun saveBaseUrl(url: String)

    /** The stored driver id, -1 when unknown. */
    fun fetchUnreadCount(): Int

    /** The stored driver id, -1 when unknown. */
    fun getLocalCartSize(): Int

    /** The stored driver id, -1 when unknown. */
    fun fetchUserId(): Int

    /** Stores the driver id; -1 stores nothing and reports the missing id to the server. */
    suspend fun saveDriverId(driverId: Int)

    /** The engagement id of the current ride, -1 when none. */
    fun getPendingRideCount(): Int

    /** The engagement id of the current ride, -1 when none. */
    fun getCurrentCarTypeId(): Int

    /** The driver type ("DRIVER_TYPE_SP"); 3 is the walk-in driver. */
    suspend fun getWaitingMinutes(): Int

    /** How long the driver popups stay cached, in milliseconds; -1 for the default. */
    suspend fun getDriverId(): Int

    /** When the driver popups were last fetched (ms since the epoch), null when never. */
    suspend fun fetchAppConfig(): Long?

    /** The cached driver popups not shown yet. */
    suspend fun fetchSupportTopics(): List<String>

    /** Caches the driver popups still to show and stamps the fetch time. */
    suspend fun setPreferredZones(popups: List<String>)

    /** True while the driver is online. */
    fun checkLoginState(): Boolean

    suspend fun setOnlineStatus(isOnline: Boolean)

    /** The online flag, now and on every change. */
    fun refreshSession(): Flow<Boolean>

    /** Stores the ride status ("RIDE_STATUS"); -1 clears the ride. */
    suspend fun updateRideStatus(status: Int)

    /** Logout, step 1: clears the stored driver data. */
    suspend fun resumeDuty()

    /** Logout, step 2: forgets the access token. */
    suspend fun refreshAuthToken()

    /** Logout, step 3: clears the cached popups, the ride and the online flag. */
    suspend fun clearSession()

    fun isRequestingLocationUpdatesNow(): Boolean
    suspend fun isRequestingLocationUpdates(): Boolean
    fun setRequestingLocationUpdates(requesting: Boolean)
    fun savePushyToken(token: String)

    /** The device details the companion tracker app publishes, as text; null without it. */
    suspend fun loadSessionData(): String?

    /** Sends the device tracking report for the current ride. */
    suspend fun notifyArrival()

    suspend fun stopRideTracking()
    suspend fun resetRideState()
    suspend fun resetDestination()
    suspend fun scheduleLocationPing()
    suspend fun disconnectSocket()
    suspend fun applyStartRide(data: StartApiResponse?, reqBody: StartReqBody)

    /** Looks at a server answer for an expired session; logs it. */
    suspend fun applyServerUpdate(response: BaseResponse?)

    /** Stores today's totals for the home screen. */
    suspend fun reportCommission(response: TodaysCommissionAndRideCountResponse)

    // ---- analytics events (no server) ----

    suspend fun setAuthToken(eventName: String)
    suspend fun sendEventLog()
    suspend fun syncOfflineData()
    suspend fun checkForNewRide()
    suspend fun pollRideRequests()
    suspend fun requestNavigation()

    // ---- login and account ----

    suspend fun requestAccessToken(
        email: String, pass: String, location: LatLng, platform: Int, device: String, firebaseId: String,
        apiVersion: String, modelName: String, phoneVersion: String, language: String?, carType: Float?,
    ): ApiResult<AccessTokenWrapper>

    suspend fun loginDriver(
        email: String, password: String, loginType: String, message: String?, fcmToken: String, latLng: LatLng,
        driverName: String?, phone: String?, status: Int, userEmail: String?, language: String,
        deviceName: String?, osVersion: String?, publicIp: String?, isEmulator: String?,
    ): ApiResult<LoginResponseWrapper>

    suspend fun forgotPassword(phone: String): ApiResult<GeneralApiResponse>

    /** Checks the password; the result is the token that allows one password change. */
    suspend fun fetchTermsText(password: String): ApiResult<String?>

    /** Changes the password with the token of the last check; true when done. */
    suspend fun isPhoneVerified(accessToken: String, password: String): Boolean

    suspend fun fetchDriverProfile(): ApiResult<DriverProfileV2>
    suspend fun fetchDriverProfileV2(): ApiResult<DriverProfileV2>

    /** FCM token update. */
    suspend fun checkPhoneRegistered(fcmToken: String)

    /** Reads the FCM token and sends it with the Pushy token; returns the FCM token. */
    suspend fun getDeviceId(): String?

    /** Acknowledges a doze push. */
    suspend fun downloadFile(notificationId: String): ApiResult<BaseResponse>

    suspend fun sendErrorLog(errorMsg: String): ApiResult<OtpError500Wrapper>

    // ---- home ----

    suspend fun fetchDriverConfig(activeVehicleType: Int): ApiResult<DriverConfigResponseBody>
    suspend fun fetchDriverPopup(): ApiResult<DriverPopupResponseBody>
    suspend fun fetchSpecialInstructions(): ApiResult<SpecialInstructionsPopUp>
    suspend fun fetchTodaysCommission(): ApiResult<TodaysCommissionAndRideCountResponse>
    suspend fun fetchLastTripEarnings(): ApiResult<LastTripEarningsData>
    suspend fun requestHotZones(type: Int, query: String?, filter: String?): ApiResult<ArrayList<HotZoneList>>
    suspend fun blockOtherApps(reqBody: BlockOtherAppsReqBody): ApiResult<BlockOtherAppsResponseBody>
    suspend fun triggerSosAlert(): ApiResult<sosResponseBody>

    /** The SOS call again (the "send SOS SMS" button). */
    suspend fun cancelSosAlert(): ApiResult<sosResponseBody>

    suspend fun reportOfflineReason(reason: Int): ApiResult<BaseResponse>

    // ---- online and offline ----

    suspend fun fetchCarData(token: String): ApiResult<CarData>
    suspend fun changeCarType(vehicleId: Int, carType: Int, latitude: Double, longitude: Double): ApiResult<ChangeCarTypeResponse>

    /** Goes offline. */
    suspend fun changeAvailability(driverId: Any): ApiResult<ChangeAvailabilityResponse>

    // ---- location ----

    suspend fun sendPing(pingBody: DriverPingRequestBody): Response<String>
    suspend fun updateDriverLocation(location: Location, imei: String?): ApiResult<BaseResponse>

    /** On-ride position and the distance since the last one. */
    suspend fun sendFeedback(latitude: String, longitude: String, distance: String)

    /** Reports that the ride ended away from where the app expected. */
    suspend fun reportRideEndLocation()

    /** Keeps a ride position for the upload with the ride's data. */
    suspend fun uploadDocument(data: LocationData)

    /** Logs one ping for the next ping-log upload. */
    suspend fun logLocation(latitude: Double, longitude: Double, bearing: Double, time: Long)

    /** The logged pings not uploaded yet, one line each. */
    fun fetchUnreadNotifications(): Flow<List<String>>

    /** Uploads the ping log text. */
    suspend fun fetchReceipt(text: String): ApiResult<ResponseBody>

    /** Forgets the uploaded ping log. */
    suspend fun refreshDriverProfile()

    suspend fun sendDeviceTrackerData(engagementCode: String, deviceId: String): ApiResult<BaseResponse>

    // ---- ride requests ----

    suspend fun acceptRideRequest(sessionToken: String, rideId: String, requestId: String, pickupLocation: LatLng): ApiResult<AcceptRideRequestResponse>

    /** Rejects a ride request. */
    suspend fun submitSupportTicket(driverId: String, rideId: String, requestId: String): ApiResult<BaseResponse>

    suspend fun requestACK(engagementId: String, latitude: String, longitude: String): ApiResult<BaseResponse>

    /** Rejects the request after its engagement was cancelled. */
    suspend fun rejectRide(rideRequestId: Any?): ApiResult<BaseResponse>

    /** Accepts a nearby trip; the arguments are session id, fare, discounted fare and fare factor. */
    suspend fun sendLocationEvent(tripId: String, latitude: Double, longitude: Double, tripStateId: Double): ApiResult<BaseResponse>

    /** The trips near the driver, a JSON list of CaltaNoData. */
    suspend fun fetchNearbyTrips(): ApiResult<String>

    suspend fun requestPassengerOtp(): ApiResult<ConnectToPassengerOtpRespBody>
    suspend fun confirmPassengerPickup(rideId: Int): ApiResult<ConnectToPassengerRideAcceptedRespBody>

    // ---- the ride ----

    suspend fun markArrival(reqBody: ArriveReqBody): ApiResult<ArriveApiResponse>
    suspend fun startRide(reqBody: StartReqBody): ApiResult<StartApiResponse>

    /** Ends the ride: type 0 regular, 2 airport express, any other the v2 call. */
    suspend fun endRide(rideType: Int, body: EndRideReqBody): ApiResult<BaseResponse>

    /** Ends an express ride with its receiver OTP. */
    suspend fun completeRide(params: EndRideReqBody): ApiResult<BaseResponse>

    suspend fun sendExpressOtp(body: EndRideReqBody): ApiResult<SendExpressOtpResBody>
    suspend fun fetchExpressReceiverInfo(engagementId: String): ApiResult<GetExpressReceiverInfoResBody>
    suspend fun receiveParcelPayment(reqBody: ReceiveParcelPaymentReqBody): ApiResult<GeneralApiResponse>
    suspend fun updateBackToBack(status: Int): ApiResult<BaseResponse>
    suspend fun cancelRide(cancelRideBody: CancelRideReqBody): ApiResult<CancelRideResponseBody>
    suspend fun checkPaymentStatus(rideId: Any?, walkInType: String): ApiResult<CheckPaymentResponse>
    suspend fun checkPayment(params: CheckPaymentRequest): ApiResult<CheckPaymentResponse>
    suspend fun requestPaymentCheck(request: CheckPaymentRequest): ApiResult<CheckPaymentResponse>
    suspend fun checkUnauthorizedRide(): ApiResult<BaseResponse>

    /** Skips the rating. */
    suspend fun setRideStatus(rideStatus: Int): ApiResult<BaseResponse>

    suspend fun submitReview(rating: Float, feedback: String?, userId: Int): ApiResult<BaseResponse>
    suspend fun fetchCurrentRoute(): ApiResult<DirectionApiResponseModel>
    suspend fun fetchDirections(): ApiResult<DirectionApiResponseModel>
    suspend fun fetchRouteDirections(originLat: Double, originLng: Double, destinationLat: Double, destinationLng: Double): ApiResult<DirectionApiResponseModel>?
    suspend fun fetchPolyline(originLat: Double, originLon: Double, destinationLat: Double, destinationLon: Double, mapKey: String): ResponseBody
    suspend fun fetchPolyline(origin: String, destination: String, mapKey: String): ResponseBody

    /** DTAR attendance. */
    suspend fun registerDriver(
        cdtaId: String, cdtaEmail: String, phoneNo: String, cdtaLat: String, cdtaLng: String, attendanceDate: String,
        userId: String, userLat: String, userLng: String, userType: String, taskId: Int, selfieImageUrl: String,
    ): ApiResult<BaseResponse>

    // ---- walk-in and DNF ----

    suspend fun fetchCustomerByPhone(phoneNumber: String): ApiResult<CustomerResponse>

    /** Sends the walk-in ride OTP to the customer; resend for a second try. */
    suspend fun requestRideForCustomer(
        customerData: CustomerData, pickupLat: Double?, pickupLng: Double?, destinationLat: Double?, destinationLng: Double?,
        paymentMethod: Int?, bookingType: Int, applyCoupon: Boolean, resend: Boolean = false,
    ): ApiResult<BaseResponse>

    suspend fun verifyOtp(latitude: Double, longitude: Double, otp: String): ApiResult<OtpVerifyResponse>

    /** The walk-in fare estimate. */
    suspend fun submitDriverLocation(pickupLat: Double, pickupLng: Double, dropLat: Double, dropLng: Double, vehicleType: Int): ApiResult<FareEstimateResponse>

    suspend fun submitDnfFare(phone: String?, fare: Double?, latitude: Double?, longitude: Double?, estimate: Double?): ApiResult<DnfRideResponseBody>

    // ---- preferred destination ----

    suspend fun fetchActiveDestination(token: String?): ApiResult<ActiveDestinationResponse>?
    fun observeActiveDestination(): Flow<ActiveDestinationResponse?>
    suspend fun saveActiveDestination(item: ActiveDestinationResponse?)

    /** Turns the active preferred destination on (1) or off (0). */
    suspend fun acceptRideById(status: Int): ApiResult<BaseResponse>

    /** Removes the active preferred destination. */
    suspend fun logoutDriver(): ApiResult<BaseResponse>

    suspend fun setDestination(destDate: String?, latitude: Double, longitude: Double): ApiResult<SetDestinationResponse>

    // ---- places ----

    suspend fun fetchPlaceDetails(placeId: String, sessionToken: String): ApiResult<PlaceDetailsResponse>
    suspend fun searchPlaces(keyword: String, latitude: Double, longitude: Double): ApiResult<PlaceSearchResponse>
    suspend fun reverseGeocode(latitude: Double, longitude: Double): ApiResult<GeoLocationResponse>?

    /** Keeps a chosen place as recently selected. */
    suspend fun acceptTerms(terms: Terms, place: PlaceDetailsResult)

    /** Saves a home, work or recently selected place. */
    suspend fun saveTripRecord(request: LocationCacheItem)

    suspend fun saveRecentlySelectedLoc(data: LocSearchItemData)
    suspend fun deleteHome()
    suspend fun deleteWork()

    // ---- history ----

    /** Completed rides: 0 regular, any other express. */
    suspend fun confirmCarSwitch(rideStatus: Int): ApiResult<BookedRidesRespBody>

    suspend fun fetchCancelledRides(type: Int, value: String): ApiResult<MissedRidesRespBody>
    suspend fun fetchMissedRides(flag: Int, date: String): ApiResult<MissedRidesRespBody>
    suspend fun fetchUnauthorizedRides(value: String, flag: Int): ApiResult<MissedRidesRespBody>
    suspend fun fetchDailyRides(filterKey: String?): ApiResult<DailyRideHistoryResponse>
    suspend fun fetchDeliveryList(token: String, query: String?): ApiResult<DailyRideHistoryResponse>
    suspend fun fetchRideDetails(sessionId: Any, rideId: Int): ApiResult<RideDetailsResponse>

    // ---- earnings and payments ----

    suspend fun fetchWeeklyEarnings(accessToken: String, periodStart: String, periodEnd: String): ApiResult<WeeklyDriverEarningReport>
    suspend fun fetchOsEarnings(fromDate: String, toDate: String, period: Int): ApiResult<OsDriverEarningsRespBody>
    suspend fun fetchWalletBalance(): ApiResult<OsDriverBalanceData>
    suspend fun fetchIncentives(token: String): ApiResult<IncentiveResponse>
    suspend fun fetchPaymentHistory(): ApiResult<PaymentHistoryResponseWrapper>
    suspend fun payWithBkash(amount: Double): ApiResult<BkashTokenizedPaymentModel>
    suspend fun tokenizeBkashPayment(accessToken: String, paymentId: String, paymentRef: String): ApiResult<BkashTokenizedPaymentModel>
    suspend fun fetchSavedBkashAccount(): ApiResult<BkashSavedModel>
    suspend fun addBkashAccount(): ApiResult<BkashAddAccModel>
    suspend fun fetchBkashPaymentStatus(paymentId: String?): ApiResult<BaseResponse>

    // ---- secondary number ----

    /** Checks the OTP sent to the new secondary number. */
    suspend fun lookupSecondaryNumber(input: String): ApiResult<SecondaryNumberResponseBody>

    /** Sends an OTP to a new secondary number. */
    suspend fun updateSecondaryNumber(newSecondaryNumber: String): ApiResult<SecondaryNumberResponseBody>

    /** Checks the OTP of a secondary-number removal. */
    suspend fun verifySecondaryNumber(input: String): ApiResult<SecondaryNumberResponseBody>

    /** Asks to remove the secondary number (sends an OTP). */
    suspend fun fetchSecondaryNumber(): ApiResult<SecondaryNumberResponseBody>

    // ---- help and tutorials ----

    suspend fun fetchIntroSlides(): ApiResult<IntroSliderResponseData>?

    /** Logs a watched tutorial video. */
    suspend fun acceptRideOffer(videoId: Int, duration: Int)

    /** The help page of a section; a page is kept in the in-memory database (fetchHelp). */
    suspend fun isRideEligible(sectionId: Int): HelpResponse?

    /** The kept help page of a section, as the in-memory database holds it (null until fetched). */
    fun fetchHelp(section: Int): LiveData<HelpData?>

    // ---- notifications ----

    /** The stored notifications, newest first. */
    fun fetchNotifications(): LiveData<List<Notification2>?>

    /** Stores a notification in the permanent database. */
    suspend fun saveNotification(notification: Notification2)
}
