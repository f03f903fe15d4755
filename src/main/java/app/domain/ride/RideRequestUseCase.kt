/*
 * Keeps the queue of incoming ride requests that are ringing for the driver and runs each one's
 * lifecycle. ringRequest queues a request, starts the ringing service with its details, schedules
 * its timeout and acknowledges it to the server with an analytics event. stopServiceAfterTimeout
 * later calls removeRequest, which either shuts the service and request screen down when the queue
 * empties or rings the oldest queued request again. Coroutine threads share the queue, so each
 * method that reads or changes it directly is @Synchronized on this instance. Countdown values
 * reach the UI as LiveData fed from flows collected in GlobalScope.
 */
package app.domain.ride

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.callback.PreferenceStore
import app.callback.RideState
import app.domain.ride.OtpUseCase.WaitTime
import app.ride.data.PendingRequest
import app.ride.data.RideRequestData
import app.ui.secondarynumber.RideEvent.RideRequest
import app.ui.secondarynumber.RideEvents
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.services.RideRequestService
import com.google.android.gms.maps.model.LatLng
import driver.api.DriverApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * repository is not stored here; it goes to CommonUseCase and is read back through that base
 * class. context must be the ContractorApp instance, since removal casts it to reach the request
 * screen, rideActive and requestEvents.
 */
class RideRequestUseCase(
    repository: DriverApi,
    private val sessionManager: PreferenceStore,
    private val waitTimeUseCase: OtpUseCase,
    val context: Context,
    private val analyticsUseCase: CleverTapTracker
    
):CommonUseCase(repository,sessionManager) {
    //all ride request related method
    private val pendingRequests = mutableListOf<PendingRequest>()

    /** The requests still ringing, oldest first, as the request screen lists them. */
    @Synchronized
    fun queuedRequests(): List<PendingRequest> = pendingRequests.toList()

    /** The server calls of the accept and reject steps (driverAcceptRequest, driverRejectRequest). */
    val sendRideRequestAnalytics: DriverApi get() = repository
    /**
     * Both this getter and sendRideRequestAnalytics above return the repository given to the
     * constructor.
     */
    val driverApi: DriverApi get() = repository

    /** The accept and reject steps end a request's ringing through this. */
    fun scheduleServiceStop(timeSec: Int, engagementId: Int, addNext: Boolean) =
        stopServiceAfterTimeout(timeSec, engagementId, addNext)
    /**
     * Sends one D_RIDE_REQUEST_NOTIFICATION event for the rung request. A null session id becomes
     * -1 and null fares become 0.0, so every key holds a value; the vehicle number comes from the
     * vehicle_license_plate preference, empty if unset.
     */
    private suspend fun sendRideRequestAnalytics(
        request: RideRequest
    ) {
        val properties1 = hashMapOf<String, Any>()
        properties1["driver_id"] = repository.getLocalCartSize()
        properties1["session_id"] = request.sessionId ?: -1
        properties1["customer_id"] = request.customerId
        properties1["vehicle_number"] =
            sessionManager.preferences.getString(
                "vehicle_license_plate",
                null
            ) ?: ""
        properties1["vehicle_type"] = sessionManager.getInt("ACTIVE_VEHICLE_TYPE")
        properties1["pickup_address"] = request.pickupAddress
        properties1["pick_up_lat"] = request.pickupLat
        properties1["pick_up_lng"] = request.pickupLng
        properties1["destination_address"] = request.destinationAddress
        properties1["destination_lat"] = request.destinationLat
        properties1["destination_lng"] = request.destinationLng
        properties1["pickup_region_name"] = request.pickupRegion
        properties1["destination_region_name"] = request.dropOffRegion
        properties1["service_name"] = request.serviceName
        properties1["estimated_fare"] = request.estimatedFare ?: 0.0
        properties1["estimated_discounted_fare"] =
            request.estDiscountedFare ?: 0.0
        properties1["ride_req_ack"] = "1"

        analyticsUseCase.trackEvent("D_RIDE_REQUEST_NOTIFICATION", properties1)
    }
    /**
     * Returns a new LiveData at once and fills it from a new GlobalScope coroutine collecting
     * getWaitTimeFlow(0, timeSec). postValue is needed because collection runs on
     * Dispatchers.Default, not the main thread. Each call starts its own collector, tied to no
     * lifecycle.
     */
    fun getLoadingTimerAnimTime(timeSec:Int): LiveData<WaitTime> {
        val liveData = MutableLiveData<WaitTime>()
        GlobalScope.launch(Dispatchers.Default) {
            Timber.tag("RideReqLifecycleFlow").d("beore invoking getWaitTimeFlow from otpusecase ${timeSec}")
            waitTimeUseCase.getWaitTimeFlow(0, seconds = timeSec).collect { waitTime ->
                Timber.tag("RideReqLifecycleFlow").d("posting in livedata ${waitTime.waitSec}")
                liveData.postValue(waitTime)
            }
        }

        return liveData
    }
    /**
     * Returns the index the request had before removal, or -1 if indexOf finds no equal entry; the
     * size branch below runs either way. With requests left, addNext set and no sync in progress,
     * the head of the queue is taken off and rung again, so ringRequest appends it at the tail
     * with a new service start, ACK and timeout. Calling ringRequest here works because both lock
     * the same instance and monitors are reentrant.
     */
    @Synchronized
    fun removeRequest(request: PendingRequest,addNext:Boolean): Int {
        val position = pendingRequests.indexOf(request)
        val elementRemoved = pendingRequests.remove(request)
        Timber.tag("BROADCASST_CHECK").d("position; $position" + " removed: $elementRemoved")

        // The last request is gone, so the service and the request screen are shut down and no
        // screen opens the request screen again; a failure here, including the context not being
        // ContractorApp, is logged and swallowed.
        if (pendingRequests.size == 0) {
            Timber.tag("RideReqLifecycleFlow").d("killing full screen actiivty here 329")
            try {
                RideState.isDebug = false
                context.stopService(Intent(context, RideRequestService::class.java))
                (context as ContractorApp).dismissRequestScreen(true)
                context.rideActive.postValue(false)
            } catch (e: Exception) {
                AppUtils.helpers.logException(e)
            }
        } else {
            if (!RideState.isSyncing && addNext) {
               // The list is non-empty in this branch, so removeFirst succeeds. The remaining time
               // comes from the entry's countdown LiveData: if it last posted waitSec 12, the
               // re-rung request gets timeLeft 12 and a 12-second timeout; with nothing posted yet
               // it gets 0 and times out at once.
               val   nexrequest = pendingRequests.removeFirst()
                ringRequest(
                    request = RideRequest(
                        engagementId = nexrequest.engagementId.toInt(),
                        pickupAddress = nexrequest.pickupAddress ?: "",
                        pickupRegion = nexrequest.pickupRegion ?: "",
                        timeLeft = nexrequest.waitTime?.value?.waitSec ?: 0,
                        paymentMethod = nexrequest.paymentMethod?.toInt() ?: 0,
                        destinationAddress = nexrequest.destinationAddress ?: "",
                        destinationLat = nexrequest.destinationLatLng?.latitude ?: 0.0,
                        destinationLng = nexrequest.destinationLatLng?.longitude ?: 0.0,
                        dropOffRegion = nexrequest.dropOffRegion ?: "",
                        // an absent fare is stored as an empty string
                        estimatedFare = nexrequest.estimatedFare?.toDoubleOrNull() ?: 0.0,
                        estDiscountedFare = null,
                        fareAdjustment = nexrequest.fareAdjustment?.toDoubleOrNull(),
                        customerName = null,
                        customerPhone = null,
                        customerImage = nexrequest.customerImage ?: "",
                        queueIndex = null,
                        serviceName = nexrequest.serviceName ?: "",
                        customerId = nexrequest.customerId?.toInt() ?: -1,
                        pickupLat = nexrequest.pickupLatLng?.latitude ?: 0.0,
                        pickupLng = nexrequest.pickupLatLng?.longitude ?: 0.0,
                        isParcel = nexrequest.isParcel,
                        sessionId = nexrequest.sessionId,
                        tripDiscount = nexrequest.tripDiscount ?: 0.0,
                        baseFare = nexrequest.baseFare ?: 0.0,
                        isBackToBack = nexrequest.isBackToBack
                    )
                )

            }
        }
        return position
    }

    /**
     * The duplicate check probes with a PendingRequest holding only the engagement and customer
     * ids. A repeat is kept out of the queue, but the service start, timeout and ACK below still
     * run for it.
     */
    @Synchronized
    fun ringRequest(request: RideRequest) {
        val pendingRequest = PendingRequest(
            request.engagementId.toString(),
            request.customerId.toString(),
            LatLng(request.pickupLat, request.pickupLng),
            request.pickupAddress,
            request.customerImage,
            request.baseFare,
            request.destinationAddress,
            request.paymentMethod.toString(),
                LatLng(request.destinationLat, request.destinationLng),
            request.estimatedFare?.toString() ?: "",
            request.pickupRegion,
            request.dropOffRegion,
            request.fareAdjustment.toString(),
            request.timeLeft.toLong(),
            request.serviceName,
            request.isParcel,
            request.estDiscountedFare,
            request.sessionId,
            request.tripDiscount,
            request.isBackToBack
        )
        RideState.isDebug = true

        Timber.tag("RideReqLifecycleFlow").d("duration while addRequest in Full Screen Activity ${pendingRequest.timeLeft.toInt()}")

        // The queued entry and the request each get their own countdown LiveData from the same
        // timeLeft; removeRequest reads the queued entry's when it re-rings a request.
        pendingRequest.waitTime = getLoadingTimerAnimTime(pendingRequest.timeLeft.toInt())
        if (!pendingRequests.contains(
                PendingRequest(
                    engagementId = request.engagementId.toString(),
                    customerId = request.customerId.toString()
                )
            )
        ) {
            pendingRequests.add(pendingRequest)
            Timber.tag("ONGOING_HAS").d("added ${request.engagementId}")
        }else{
            Timber.tag("ONGOING_HAS").d("skipping ${request.engagementId}")

        }
        Timber.tag("RideReqLifecycleFlow").d("setting time left in use case ${request.timeLeft}")

        request.waitTime = getLoadingTimerAnimTime(request.timeLeft)
        // While RideState.isSyncing is set no service starts, but the timeout and the ACK below
        // still run.
        if (!RideState.isSyncing) {
            val intent = Intent(context, RideRequestService::class.java)

            // EST_FARE is always put, as null when there is no estimate; EST_DISCOUNTED_FARE is
            // added only for a parcel (isParcel == 1) that has a discounted fare.
            if(request.isParcel==1){
                if(request.estDiscountedFare!=null){
                    intent.putExtra("EST_FARE", request.estimatedFare?.toString())
                    intent.putExtra("EST_DISCOUNTED_FARE", request.estDiscountedFare.toString())
                }else{
                    intent.putExtra("EST_FARE", request.estimatedFare?.toString())

                }
            }else{
                intent.putExtra(
                    "EST_FARE",
                    request.estimatedFare?.toString()
                )
            }
            intent.putExtra("DROP_OFF_REG", request.dropOffRegion)
            intent.putExtra("ENG_ID_KEY", request.engagementId.toString())
            intent.putExtra("CUSTOMER_ID_KEY", request.customerId.toString())
            intent.putExtra("PAYMENT_METHOD_KEY", request.paymentMethod.toString())
            intent.putExtra("IS_PARCEL_KEY", request.isParcel.toString())
            intent.putExtra("PICKUP_LAT_KEY", request.pickupLat.toString())
            intent.putExtra("PICKUP_LNG_KEY", request.pickupLng.toString())
            intent.putExtra("PICKUP_ADDRESS_KEY", request.pickupAddress)
            intent.putExtra("ride_type", request.serviceName)
            intent.putExtra("IS_BACK_TO_BACK", request.isBackToBack)
            intent.putExtra("RIDE_REQ_ACCEPT_SESSION_ID", request.sessionId)
            // RideRequestData carries no tripDiscount, baseFare or isBackToBack; the last goes as
            // its own extra above.
            intent.putExtra(
                "RIDE_REQUEST_OBJECT",
                RideRequestData(
                    request.engagementId,
                    request.pickupAddress,
                    request.pickupRegion,
                    request.timeLeft,
                    request.paymentMethod,
                    request.destinationAddress,
                    request.destinationLat,
                    request.destinationLng,
                    request.dropOffRegion,
                    request.estimatedFare ?: 0.0,
                    request.estDiscountedFare,
                    request.fareAdjustment,
                    request.customerName,
                    request.customerPhone,
                    request.customerImage,
                    request.queueIndex,
                    request.serviceName,
                    request.customerId,
                    request.pickupLat,
                    request.pickupLng,
                    request.isParcel,
                    request.sessionId,

                    )
            )
            // From Android 8.0 (API 26) a background start needs startForegroundService, and the
            // service must then call startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        // addNext is false, so this timeout never promotes the next queued request; it still shuts
        // everything down if the queue becomes empty.
        stopServiceAfterTimeout(
            timeSec = request.timeLeft,engagementId = request.engagementId, addNext = false
        )
        GlobalScope.launch(Dispatchers.Default) {
            try {
                // With no known location both coordinates go as the string "null", since toString
                // is called on a nullable Double.
                repository.requestACK(
                    engagementId = request.engagementId.toString(),
                    latitude = RideState.location?.latitude.toString(),
                    longitude = RideState.location?.longitude.toString()
                )
                // Analytics is sent only after requestACK returns; an exception from either is
                // logged and the request keeps ringing.
                sendRideRequestAnalytics(request=request)

            } catch (e: Exception) {
                AppUtils.helpers.logException(e)
            }
        }

    }

    /**
     * The wait is computed as a Long, so 30 seconds becomes 30000 ms and a large Int cannot
     * overflow the product.
     */
    fun stopServiceAfterTimeout(timeSec: Int,engagementId:Int,addNext:Boolean) {
        GlobalScope.launch(Dispatchers.Default) {
            delay(timeMillis = timeSec * 1000.toLong())
            // Only the engagement id is known here, so the probe has an empty customerId; if
            // PendingRequest equality does not match it to the queued entry, removeRequest returns
            // -1, and the RemoveRequest event is still posted.
            val requstTemp = PendingRequest(
                engagementId = engagementId.toString(),
                customerId = "",
            )

            removeRequest(
                request = requstTemp, addNext = addNext
            )
            // The request screen takes its card off (FullScreenRequestObserver2).
            (context as ContractorApp).requestEvents.post(RideEvents.RemoveRequest(engagementId))
        }
    }
}
