package api

import app.repository.BookedRidesWrapper
import app.repository.OtpError500Wrapper
import com.Vallabex.driver.data.networkPojo.AcceptRequestApiRequestBody
import com.Vallabex.driver.data.networkPojo.AcceptRideRequestResponse
import com.Vallabex.driver.data.networkPojo.AccessTokenWrapper
import com.Vallabex.driver.data.networkPojo.ArriveApiResponse
import com.Vallabex.driver.data.networkPojo.ArriveReqBody
import com.Vallabex.driver.data.networkPojo.BaseRequest
import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.data.networkPojo.BkashAddAccModel
import com.Vallabex.driver.data.networkPojo.BkashSavedModel
import com.Vallabex.driver.data.networkPojo.BkashTokenizedPaymentModel
import com.Vallabex.driver.data.networkPojo.BlockOtherAppsReqBody
import com.Vallabex.driver.data.networkPojo.BlockOtherAppsResponseBody
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.MissedRidesRespBody
import com.Vallabex.driver.data.networkPojo.CancelRequestBody
import com.Vallabex.driver.data.networkPojo.CancelRideReqBody
import com.Vallabex.driver.data.networkPojo.CancelRideResponseBody
import com.Vallabex.driver.data.networkPojo.CarData
import com.Vallabex.driver.data.networkPojo.ChangeAvailabilityResponse
import com.Vallabex.driver.data.networkPojo.ChangeCarTypeResponse
import com.Vallabex.driver.data.networkPojo.ConnectToPassenger.ConnectToPassengerOtpRespBody
import com.Vallabex.driver.data.networkPojo.ConnectToPassenger.ConnectToPassengerRideAcceptedRespBody
import com.Vallabex.driver.data.networkPojo.DailyRideHistoryResponse
import com.Vallabex.driver.data.networkPojo.DnfRide.DnfRideResponseBody
import com.Vallabex.driver.data.networkPojo.DriverConfigResponseBody
import com.Vallabex.driver.data.networkPojo.DriverPopupResponseBody
import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import com.Vallabex.driver.data.networkPojo.DtarAttendanceReqBody
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.data.networkPojo.EndRideResponse
import com.Vallabex.driver.data.networkPojo.GeneralApiResponse
import com.Vallabex.driver.data.networkPojo.GetExpressReceiverInfoResBody
import com.Vallabex.driver.data.networkPojo.HotZoneResponse
import com.Vallabex.driver.data.networkPojo.HourlyReqBody
import com.Vallabex.driver.data.networkPojo.IncentiveResponse
import com.Vallabex.driver.data.networkPojo.IntroSliderResponseData
import com.Vallabex.driver.data.networkPojo.LastTripEarningsData
import com.Vallabex.driver.data.networkPojo.LoginResponseWrapper
import com.Vallabex.driver.data.networkPojo.NearbyRequestAcceptReqBody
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
import com.Vallabex.driver.data.networkPojo.customer.CustomerResponse
import com.Vallabex.driver.data.networkPojo.help.HelpResponse
import com.Vallabex.driver.data.networkPojo.otp.CustomerOtpRequest
import com.Vallabex.driver.data.networkPojo.otp.OtpVerifyResponse
import com.Vallabex.driver.data.networkPojo.otp.VerifyOtpRequest
import com.Vallabex.driver.data.networkPojo.passwordChange.ChangePasswordRequest
import com.Vallabex.driver.data.networkPojo.passwordChange.VerifyPassRequest
import com.Vallabex.driver.data.networkPojo.passwordChange.VerifyPassResponse
import com.Vallabex.driver.data.networkPojo.prefDestination.ActiveDestinationResponse
import com.Vallabex.driver.data.networkPojo.prefDestination.SetDestinationResponse
import com.Vallabex.driver.data.networkPojo.prefDestination.SetPrefDestRequest
import com.Vallabex.driver.data.networkPojo.prefDestination.UpdateActiveDestinationReq
import com.Vallabex.driver.data.networkPojo.sosRespBody.SosReqBody
import com.Vallabex.driver.data.networkPojo.sosRespBody.sosResponseBody
import com.Vallabex.driver.data.networkPojo.walkin.FareEstimateRequest
import com.Vallabex.driver.data.networkPojo.walkin.FareEstimateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlin.coroutines.Continuation

/**
 * The main driver backend (provider 3, "https://api.driverapp.example/"). Every call is a POST:
 * a request object goes as a JSON body, plain arguments as form fields. stubs/API.md lists them.
 * The few methods that take a Continuation are called from hand-written suspend state machines
 * in app/repository; Retrofit sees them as suspend functions.
 */
interface ApiInterface {

    // ---- session ----

    @FormUrlEncoded
    @POST("driver/login/access_token")
    suspend fun requestAccessToken(
        @Field("email") email: String,
        @Field("password") pass: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("device_type") platform: Int,
        @Field("device_name") device: String,
        @Field("firebase_id") firebaseId: String,
        @Field("app_version") apiVersion: String,
        @Field("model_name") modelName: String,
        @Field("os_version") phoneVersion: String,
        @Field("locale") language: String?,
        @Field("pushy_token") pushyToken: String?,
        @Field("car_type") carType: Float?,
    ): Response<AccessTokenWrapper>

    @FormUrlEncoded
    @POST("driver/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("login_type") loginType: String,
        @Field("message") message: String?,
        @Field("fcm_token") fcmToken: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("driver_name") driverName: String?,
        @Field("phone_no") phone: String?,
        @Field("driver_status") status: Int,
        @Field("user_email") userEmail: String?,
        @Field("locale") language: String,
        @Field("device_name") deviceName: String?,
        @Field("os_version") osVersion: String?,
        @Field("public_ip") publicIp: String?,
        @Field("is_emulator") isEmulator: String?,
    ): Response<LoginResponseWrapper>

    @FormUrlEncoded
    @POST("driver/push_token")
    fun updatePushToken(
        @Field("access_token") accessToken: String?,
        @Field("fcm_token") token: String,
        @Field("pushy_token") pushyToken: String,
        continuation: Continuation<Response<BaseResponse>>,
    ): Any?

    @FormUrlEncoded
    @POST("driver/error_log")
    suspend fun errorLog(
        @Field("access_token") access_token: String,
        @Field("phone") phone: String,
        @Field("vehicle_service") vehicle_service: String,
        @Field("discount") discount: String,
        @Field("ride_id") ride_id: String,
        @Field("pickup_address") pickup_address: String,
        @Field("dropoff_address") dropoff_address: String,
        @Field("exception") exception: String,
    ): Response<OtpError500Wrapper>

    // ---- account ----

    @FormUrlEncoded
    @POST("driver/password/forgot")
    suspend fun forgotPassword(@Field("phone_no") phone: String): Response<GeneralApiResponse>

    @POST("driver/password/verify")
    suspend fun verifyPassword(@Body body: VerifyPassRequest): Response<VerifyPassResponse>

    @POST("driver/password/change")
    suspend fun changePassword(@Body body: ChangePasswordRequest): Response<BaseResponse>

    @FormUrlEncoded
    @POST("driver/profile")
    suspend fun getDriverProfile(@Field("access_token") accessToken: String): Response<DriverProfileV2>

    @FormUrlEncoded
    @POST("driver/config")
    suspend fun getDriverConfig(
        @Field("access_token") accessToken: String,
        @Field("vehicle_type") vehicleType: Int,
    ): Response<DriverConfigResponseBody>

    @FormUrlEncoded
    @POST("driver/popups")
    suspend fun getDriverPopups(@Field("access_token") accessToken: String): Response<DriverPopupResponseBody>

    @FormUrlEncoded
    @POST("driver/special_instructions")
    suspend fun getSpecialInstructions(@Field("access_token") accessToken: String): Response<SpecialInstructionsPopUp>

    @FormUrlEncoded
    @POST("driver/doze_ack")
    suspend fun acknowledgeDozePush(
        @Field("access_token") accessToken: String,
        @Field("notification_id") notificationId: String,
    ): Response<BaseResponse>

    @POST("driver/block_other_apps")
    suspend fun blockOtherApps(@Body body: BlockOtherAppsReqBody): Response<BlockOtherAppsResponseBody>

    // ---- going online and offline ----

    @FormUrlEncoded
    @POST("driver/vehicles")
    suspend fun getAllowedCarTypes(@Field("access_token") accessToken: String): Response<CarData>

    @FormUrlEncoded
    @POST("driver/vehicle/select")
    suspend fun changeCarType(
        @Field("access_token") accessToken: String,
        @Field("vehicle_id") vehicleId: Int,
        @Field("car_type") carType: Int,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
    ): Response<ChangeCarTypeResponse>

    @FormUrlEncoded
    @POST("driver/offline")
    suspend fun changeAvailability(
        @Field("access_token") accessToken: String,
        @Field("driver_id") driverId: String,
    ): Response<ChangeAvailabilityResponse>

    @POST("driver/offline_reason")
    suspend fun reportOfflineWithReason(@Body body: SosReqBody): Response<BaseResponse>

    @POST("driver/tracking/hourly")
    suspend fun insertHourlyTracking(@Body body: HourlyReqBody): Response<BaseResponse>

    @FormUrlEncoded
    @POST("driver/hot_zones")
    suspend fun getHotZones(
        @Field("access_token") accessToken: String,
        @Field("type") type: Int,
        @Field("query") query: String?,
        @Field("filter") filter: String?,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
    ): Response<HotZoneResponse>

    @FormUrlEncoded
    @POST("driver/sos")
    suspend fun sendSos(@Field("access_token") accessToken: String): Response<sosResponseBody>

    // ---- ride requests ----

    @POST("driver/request/accept")
    suspend fun acceptRequest(@Body body: AcceptRequestApiRequestBody): Response<AcceptRideRequestResponse>

    @FormUrlEncoded
    @POST("driver/request/reject")
    suspend fun rejectRequest(
        @Field("access_token") accessToken: String,
        @Field("driver_id") driverId: String,
        @Field("customer_id") customerId: String,
        @Field("engagement_id") engagementId: String,
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("driver/request/ack")
    suspend fun acknowledgeRequest(
        @Field("access_token") accessToken: String,
        @Field("engagement_id") engagementId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
    ): Response<BaseResponse>

    @POST("driver/nearby/accept")
    suspend fun acceptNearbyRequest(@Body body: NearbyRequestAcceptReqBody): Response<BaseResponse>

    /** The open trips near the driver: {trips: [CaltaNoData]}, read as text (CaltaNoActivity.parseTrips). */
    @FormUrlEncoded
    @POST("driver/nearby")
    suspend fun getNearbyTrips(@Field("access_token") accessToken: String): Response<okhttp3.ResponseBody>

    @FormUrlEncoded
    @POST("driver/connect_passenger/otp")
    suspend fun sendChooseYourDriverOtp(@Field("access_token") accessToken: String): Response<ConnectToPassengerOtpRespBody>

    @FormUrlEncoded
    @POST("driver/connect_passenger/accepted")
    suspend fun sendAcceptedData(
        @Field("access_token") accessToken: String,
        @Field("ride_id") rideId: Int,
    ): Response<ConnectToPassengerRideAcceptedRespBody>

    // ---- the ride ----

    @POST("driver/ride/arrive")
    suspend fun markArrived(@Body body: ArriveReqBody): Response<ArriveApiResponse>

    @POST("driver/ride/start")
    suspend fun startRide(@Body body: StartReqBody): Response<StartApiResponse>

    @POST("driver/ride/end")
    suspend fun endRide(@Body body: EndRideReqBody): EndRideResponse

    @POST("driver/ride/end_airport_express")
    suspend fun endAirportExpressRide(@Body body: EndRideReqBody): EndRideResponse

    @POST("driver/ride/end_v2")
    suspend fun endRideV2(@Body body: EndRideReqBody): EndRideResponse

    @POST("driver/ride/express_otp")
    suspend fun sendExpressOtp(@Body body: EndRideReqBody): Response<SendExpressOtpResBody>

    @FormUrlEncoded
    @POST("driver/ride/express_receiver")
    suspend fun getExpressReceiverInfo(
        @Field("access_token") accessToken: String,
        @Field("engagement_id") engagementId: String,
    ): Response<GetExpressReceiverInfoResBody>

    @POST("driver/ride/parcel_payment")
    suspend fun receiveParcelPayment(@Body body: ReceiveParcelPaymentReqBody): Response<GeneralApiResponse>

    @FormUrlEncoded
    @POST("driver/ride/back_to_back")
    suspend fun updateBackToBack(
        @Field("access_token") accessToken: String,
        @Field("status") status: Int,
    ): Response<BaseResponse>

    @POST("driver/ride/cancel")
    suspend fun cancelRide(@Body body: CancelRideReqBody): Response<CancelRideResponseBody>

    @POST("driver/ride/payment_status")
    suspend fun checkPaymentStatus(@Body body: CheckPaymentRequest): Response<CheckPaymentResponse>

    @FormUrlEncoded
    @POST("driver/ride/unauthorized_check")
    suspend fun authorizeRide(
        @Field("access_token") accessToken: String,
        @Field("engagement_id") pendingRideCount: Int,
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("driver/ride/end_location")
    suspend fun reportRideEndLocation(
        @Field("access_token") accessToken: String,
        @Field("engagement_id") engagementId: Int,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("driver/ride/skip_rating")
    suspend fun skipRating(
        @Field("access_token") accessToken: String,
        @Field("ride_status") rideStatus: Int,
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("driver/ride/rate")
    suspend fun rateCustomer(
        @Field("access_token") accessToken: String,
        @Field("rating") rating: Float,
        @Field("feedback") feedback: String?,
        @Field("user_id") userId: Int,
        @Field("engagement_id") engagementId: Int,
    ): Response<BaseResponse>

    @POST("driver/dtar/attendance")
    suspend fun submitDtarAttendance(@Body body: DtarAttendanceReqBody): Response<BaseResponse>

    // ---- walk-in and DNF ----

    @POST("driver/walkin/fare_estimate")
    suspend fun getAllServices(@Body body: FareEstimateRequest): Response<FareEstimateResponse>

    @FormUrlEncoded
    @POST("driver/walkin/customer")
    suspend fun getCustomerByPhone(
        @Field("access_token") accessToken: String,
        @Field("phone_no") phone: String,
    ): Response<CustomerResponse>

    @POST("driver/walkin/otp/send")
    fun sendRideOtp(@Body body: CustomerOtpRequest, continuation: Continuation<Response<BaseResponse>>): Any?

    @POST("driver/walkin/otp/resend")
    fun resendRideOtp(@Body body: CustomerOtpRequest, continuation: Continuation<Response<BaseResponse>>): Any?

    @POST("driver/walkin/otp/verify")
    suspend fun verifyRideOtp(@Body body: VerifyOtpRequest): Response<OtpVerifyResponse>

    @FormUrlEncoded
    @POST("driver/dnf/fare")
    suspend fun submitDnfFare(
        @Field("access_token") accessToken: String,
        @Field("phone_no") phone: String?,
        @Field("fare") fare: Double?,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("estimated_fare") estimate: Double?,
    ): Response<DnfRideResponseBody>

    // ---- preferred destination ----

    @POST("driver/pref_destination/active")
    suspend fun getActivePreferredDestination(@Body body: BaseRequest): Response<ActiveDestinationResponse>

    @POST("driver/pref_destination/remove")
    suspend fun removePreferredDestination(@Body body: BaseRequest): Response<BaseResponse>

    @POST("driver/pref_destination/set")
    suspend fun setPreferredDestination(@Body body: SetPrefDestRequest): Response<SetDestinationResponse>

    @POST("driver/pref_destination/status")
    suspend fun updatePreferredDestinationStatus(@Body body: UpdateActiveDestinationReq): Response<BaseResponse>

    // ---- history ----

    @FormUrlEncoded
    @POST("driver/rides/booked")
    suspend fun bookingHistory(
        @Field("access_token") accessToken: String,
        @Field("locale") language: String,
    ): Response<BookedRidesWrapper>

    @FormUrlEncoded
    @POST("driver/rides/booked_express")
    suspend fun expressHistory(
        @Field("access_token") accessToken: String,
        @Field("locale") language: String,
    ): Response<BookedRidesWrapper>

    @POST("driver/rides/cancelled")
    suspend fun getCancelledRides(@Body body: CancelRequestBody): Response<MissedRidesRespBody>

    @FormUrlEncoded
    @POST("driver/rides/cancelled_express")
    suspend fun getCancelledExpressRides(
        @Field("access_token") accessToken: String?,
        @Field("value") value: String,
    ): Response<MissedRidesRespBody>

    @FormUrlEncoded
    @POST("driver/rides/missed")
    fun getMissedRides(
        @Field("access_token") accessToken: String?,
        @Field("date") date: String,
        continuation: Continuation<Response<MissedRidesRespBody>>,
    ): Any?

    @FormUrlEncoded
    @POST("driver/rides/missed_express")
    fun getMissedExpressRides(
        @Field("access_token") accessToken: String?,
        @Field("date") date: String,
        continuation: Continuation<Response<MissedRidesRespBody>>,
    ): Any?

    @FormUrlEncoded
    @POST("driver/rides/unauthorized")
    suspend fun getUnauthorizedRides(
        @Field("access_token") accessToken: String,
        @Field("value") value: String,
        @Field("flag") flag: Int,
    ): Response<MissedRidesRespBody>

    @FormUrlEncoded
    @POST("driver/rides/daily")
    suspend fun getDailyRides(
        @Field("access_token") accessToken: String,
        @Field("filter") filter: String?,
    ): Response<DailyRideHistoryResponse>

    @FormUrlEncoded
    @POST("driver/rides/delivery")
    suspend fun getDeliveryList(
        @Field("access_token") accessToken: String,
        @Field("query") query: String?,
    ): Response<DailyRideHistoryResponse>

    @FormUrlEncoded
    @POST("driver/ride/details")
    suspend fun getRideDetails(
        @Field("access_token") accessToken: String,
        @Field("session_id") sessionId: String,
        @Field("ride_id") rideId: Int,
    ): Response<RideDetailsResponse>

    // ---- earnings and payments ----

    @FormUrlEncoded
    @POST("driver/earnings/today")
    suspend fun getTodaysCommission(@Field("access_token") accessToken: String): Response<TodaysCommissionAndRideCountResponse>

    @FormUrlEncoded
    @POST("driver/earnings/last_trip")
    suspend fun getLastTripEarnings(@Field("access_token") accessToken: String): Response<LastTripEarningsData>

    @FormUrlEncoded
    @POST("driver/earnings/weekly")
    suspend fun getWeeklyEarnings(
        @Field("access_token") accessToken: String,
        @Field("start_date") startDate: String,
        @Field("end_date") endDate: String,
    ): Response<WeeklyDriverEarningReport>

    @FormUrlEncoded
    @POST("driver/incentives")
    suspend fun getIncentives(@Field("access_token") accessToken: String): Response<IncentiveResponse>

    @FormUrlEncoded
    @POST("driver/payments")
    suspend fun getPaymentHistory(@Field("access_token") accessToken: String): Response<PaymentHistoryResponseWrapper>

    @FormUrlEncoded
    @POST("driver/bkash/pay")
    suspend fun bkashPay(
        @Field("access_token") accessToken: String,
        @Field("amount") amount: Double,
    ): Response<BkashTokenizedPaymentModel>

    @FormUrlEncoded
    @POST("driver/bkash/execute")
    suspend fun bkashExecutePayment(
        @Field("access_token") accessToken: String,
        @Field("payment_id") paymentId: String,
        @Field("payment_ref") paymentRef: String,
    ): Response<BkashTokenizedPaymentModel>

    @FormUrlEncoded
    @POST("driver/bkash/saved")
    suspend fun bkashSavedAccount(@Field("access_token") accessToken: String): Response<BkashSavedModel>

    @FormUrlEncoded
    @POST("driver/bkash/add_account")
    suspend fun bkashAddAccount(@Field("access_token") accessToken: String): Response<BkashAddAccModel>

    @FormUrlEncoded
    @POST("driver/bkash/status")
    suspend fun bkashPaymentStatus(
        @Field("access_token") accessToken: String,
        @Field("payment_id") paymentId: String?,
    ): Response<BaseResponse>

    // ---- secondary number ----

    @FormUrlEncoded
    @POST("driver/secondary_number/send_otp")
    suspend fun secondaryNumberSendOtp(
        @Field("access_token") accessToken: String,
        @Field("secondary_number") number: String,
    ): Response<SecondaryNumberResponseBody>

    @FormUrlEncoded
    @POST("driver/secondary_number/verify_otp")
    suspend fun secondaryNumberVerifyOtp(
        @Field("access_token") accessToken: String,
        @Field("otp") otp: String,
    ): Response<SecondaryNumberResponseBody>

    @FormUrlEncoded
    @POST("driver/secondary_number/remove")
    suspend fun secondaryNumberRemove(@Field("access_token") accessToken: String): Response<SecondaryNumberResponseBody>

    @FormUrlEncoded
    @POST("driver/secondary_number/remove_verify")
    suspend fun secondaryNumberRemoveVerify(
        @Field("access_token") accessToken: String,
        @Field("otp") otp: String,
    ): Response<SecondaryNumberResponseBody>

    // ---- help and tutorials ----

    @FormUrlEncoded
    @POST("driver/help/section")
    suspend fun getHelpSection(
        @Field("access_token") accessToken: String,
        @Field("section_id") sectionId: Int,
    ): Response<HelpResponse>

    @FormUrlEncoded
    @POST("driver/tutorials")
    suspend fun getTutorials(@Field("access_token") accessToken: String): Response<IntroSliderResponseData>

    @FormUrlEncoded
    @POST("driver/tutorials/watched")
    suspend fun logTutorialWatched(
        @Field("access_token") accessToken: String,
        @Field("video_id") videoId: Int,
        @Field("duration") duration: Int,
    ): Response<BaseResponse>
}
