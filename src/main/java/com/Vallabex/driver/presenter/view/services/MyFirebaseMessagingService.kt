package com.Vallabex.driver.presenter.view.services

import android.content.Context
import android.content.Intent
import utils.PreferenceHandler
import app.domain.ride.AutoArriveUseCase
import usecase.AnalyticsUseCase
import app.domain.ride.RideRequestUseCase
import app.callback.NotificationHelper
import app.model.Notification2
import app.location.bubble.BubbleViewInjector
import app.location.bubble.fcmTokenUpdateCoroutine
import app.ride.data.PendingRequest
import app.ui.secondarynumber.RideEvents
import app.ui.secondarynumber.RideModels
import app.ui.secondarynumber.RideUpdate
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.activities.FullScreenDozeActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.managers.ServiceComponentManager
import domain.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The push handler: a new ride request goes to the app's request stream (which queues and rings
 * it), a cancelled one leaves the queue and the request screen, updates about the ride on the map
 * go to Main, any other push is shown as a notification; a new token is sent to the server.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    // Injected by the service component in onCreate.
    lateinit var sp: PreferenceHandler
    lateinit var repo: Repository
    lateinit var rideRequestUseCase: RideRequestUseCase
    lateinit var analyticsUseCase: AnalyticsUseCase
    lateinit var locationSearchUseCase: AutoArriveUseCase

    private val componentManager = ServiceComponentManager(this)

    override fun onCreate() {
        (componentManager.generatedComponent() as BubbleViewInjector).injectMyFirebaseMessagingService(this)
        super.onCreate()
    }

    fun driverApi(): Repository = repo

    override fun onNewToken(token: String) {
        sp.putString("fcm_token", token)
        // Sent only once signed in; the login sends the token otherwise.
        if (sp.getAccessToken().isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            try {
                fcmTokenUpdateCoroutine(this@MyFirebaseMessagingService, token)
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        handle(this, rideRequestUseCase, message.data)
    }

    companion object {
        const val FLAG_RIDE_REQUEST = "ride_request"
        const val FLAG_CANCEL_REQUEST = "cancel_request"

        /** Updates about the ride on Main's map (ActivityEventObserver2 kind 8). */
        const val FLAG_ALERT = "alert"
        const val FLAG_RIDE_ENDED = "ride_ended"
        const val FLAG_ENGAGEMENT_CANCELLED = "engagement_cancelled"
        const val FLAG_RIDE_FINISHED = "ride_finished"
        const val FLAG_EXPRESS_PAYMENT = "express_payment"

        /** A passenger used the driver's connect code: the open screen takes that ride (BaseActivity's event bus). */
        const val FLAG_CONNECT_TO_PASSENGER = "connect_to_passenger"

        /** The phone stopped pinging: the doze flags, the full-screen alert; notification_id is acknowledged via Splash. */
        const val FLAG_DOZE = "doze"

        /** Handles one push of either channel (this service or PushReceiver); data holds its fields. */
        fun handle(context: Context, rideRequestUseCase: RideRequestUseCase, data: Map<String, String>) {
            val app = context.applicationContext as ContractorApp
            val engagementId = data["engagement_id"]?.toIntOrNull()
            when (data["flag"]) {
                FLAG_RIDE_REQUEST -> {
                    if (engagementId == null) return
                    app.rideRequests.postValue(
                        RideModels.RideRequest(
                            0,
                            engagementId = engagementId,
                            pickupAddress = data["pickup_location_address"] ?: "",
                            pickupRegion = data["pickup_region"] ?: "",
                            timeLeft = data["time_left"]?.toIntOrNull() ?: 0,
                            paymentMethod = data["payment_method"]?.toIntOrNull() ?: 0,
                            manualDestinationAddress = data["manual_destination_address"] ?: "",
                            manualDestinationLatitude = data["manual_destination_latitude"]?.toDoubleOrNull() ?: 0.0,
                            manualDestinationLongitude = data["manual_destination_longitude"]?.toDoubleOrNull() ?: 0.0,
                            dropoffRegion = data["dropoff_region"] ?: "",
                            estimatedCommission = data["estimated_commission"]?.toDoubleOrNull(),
                            null,
                            null,
                            data["user_name"],
                            null,
                            serviceLogo = data["service_logo"] ?: "",
                            serviceType = data["service_type"]?.toIntOrNull(),
                            serviceName = data["service_name"] ?: "",
                            userId = data["user_id"]?.toIntOrNull() ?: -1,
                            pickupLatitude = data["pickup_latitude"]?.toDoubleOrNull() ?: 0.0,
                            pickupLongitude = data["pickup_longitude"]?.toDoubleOrNull() ?: 0.0,
                            isParcel = data["is_parcel"]?.toIntOrNull() ?: 0,
                            pickupEta = data["pickup_eta"]?.toIntOrNull(),
                            driverIncentive = data["estimated_driver_incentive"]?.toDoubleOrNull() ?: 0.0,
                            pickupDistance = data["pickup_distance"]?.toDoubleOrNull() ?: 0.0,
                            backToBack = data["back_to_back"]?.toIntOrNull() ?: 0
                        )
                    )
                }
                FLAG_CANCEL_REQUEST -> {
                    if (engagementId == null) return
                    rideRequestUseCase.removeRequest(PendingRequest(engagementId.toString()), false)
                    app.requestEvents.postValue(
                        RideEvents.CancelRequest(engagementId, data["session_id"]?.toIntOrNull())
                    )
                }
                FLAG_ALERT -> app.cloudMessageUpdatesLiveData.postValue(RideUpdate.Alert(data["message"]))
                FLAG_RIDE_ENDED -> app.cloudMessageUpdatesLiveData.postValue(RideUpdate.Ended())
                FLAG_ENGAGEMENT_CANCELLED -> {
                    if (engagementId == null) return
                    app.cloudMessageUpdatesLiveData.postValue(
                        RideUpdate.Engagement(engagementId, data["message"], data["ride_request_id"]?.toIntOrNull())
                    )
                }
                FLAG_RIDE_FINISHED -> app.cloudMessageUpdatesLiveData.postValue(RideUpdate.Finished())
                FLAG_EXPRESS_PAYMENT -> app.cloudMessageUpdatesLiveData.postValue(RideUpdate.Payment())
                FLAG_CONNECT_TO_PASSENGER -> app.eventBus.post(RideEvents.ConnectToPassenger(engagementId))
                FLAG_DOZE -> {
                    PreferenceHandler(context.getSharedPreferences("OB_CONTRACTOR_PREFS", Context.MODE_PRIVATE)).putBoolean("DOZE_PING_PENDING", true)
                    app.dozePingPending.postValue(true)
                    context.startActivity(Intent(context, FullScreenDozeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(SplashScreenActivity.DOZE_NOTIFICATION_ID, data["notification_id"]?.toIntOrNull() ?: -1))
                }
                else -> {
                    val text = data["message"] ?: data["body"] ?: return
                    // Kept for the notification list (NotificationListActivity), newest first.
                    val title = data["title"] ?: context.getString(com.Vallabex.driver.R.string.app_name)
                    val notification = Notification2(title, text, System.currentTimeMillis(), false, 0)
                    GlobalScope.launch { app.repository.saveNotification(notification) }
                    NotificationHelper.showNotification(context, text, data["link"])
                }
            }
        }
    }
}
