package com.Vallabex.driver

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.provider.Settings
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import app.contractor.BaseApplication
import app.contractor.CallbackDispatcher
import app.contractor.ViewEventObserver
import usecase.AnalyticsUseCase
import app.domain.ride.CommonUseCase
import app.domain.ride.RideRequestUseCase
import app.model.RideUpdate
import app.ui.secondarynumber.RideEvents
import app.ui.secondarynumber.SingleLiveEvent
import com.Vallabex.driver.data.networkPojo.EngagementInfo
import domain.Repository
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The application. Its component is built and it is injected in BaseApplication.onCreate; it then
 * holds the app-wide LiveData the screens, services and push handler talk through.
 */
class ContractorApp : BaseApplication(), Configuration.Provider {

    // Set by ApplicationComponentImpl.injectApp before onCreate goes on.
    lateinit var workerFactory: HiltWorkerFactory
    lateinit var rideRequestUseCase: RideRequestUseCase
    lateinit var analyticsUseCase: AnalyticsUseCase
    lateinit var repository: Repository
    var commonUseCase: CommonUseCase? = null

    /** Ride state events: request, arrival, start, end, cancellation. */
    val rideEvents = MutableLiveData<RideEvents?>()
    val rideEventLiveData = EventLiveData<RideEvents?>()
    /** The request screen's list events (a request added, cancelled, gone); kept off rideEventLiveData, whose value Main reads as the ride's state. */
    val requestEvents = EventLiveData<RideEvents?>()
    val rideUpdate = MutableLiveData<RideUpdate?>()

    /** Pushed updates about the ride on Main's map (MyFirebaseMessagingService; ActivityEventObserver2 kind 8). */
    val cloudMessageUpdatesLiveData = MutableLiveData<app.ui.secondarynumber.RideUpdate?>()

    /**
     * Incoming ride requests, from pushes and replayed after a login. ViewEventObserver#0 hands each
     * to the RideRequestUseCase queue, or stops the ringing service.
     */
    val rideRequests = MutableLiveData<Any?>()

    /** True while a request rings; CallbackDispatcher#0 unmutes or mutes the ringer from it. */
    val rideActive = MutableLiveData<Boolean?>()
    var isRideRequestActive = false
    var isMuted = true
        private set

    val eventBus = EventLiveData<RideEvents?>()
    val activityResultBus = EventLiveData<RideEvents?>()
    val stateBus = EventLiveData<Any?>()
    val dismissDialogsEvent = EventLiveData<Any?>()
    val appEvents = MutableLiveData<Any?>()
    val appUpdateObservable = MutableLiveData<Any?>()

    val tripStatus = MutableLiveData<Int?>()

    /** The ride screen shown (mode 5: the rating screen), and the status of the ride on it. */
    val screenState = MutableLiveData<ScreenState?>()
    val rideStatus = MutableLiveData<RideStatus?>()
    val driverStatus = DriverStatus()
    val internetAvailable = MutableLiveData<Boolean?>()
    val lastPingBody = MutableLiveData<Any?>()
    val pingAlertState = AtomicBoolean(false)
    /** Set by a doze push, cleared by the next ping; home's and the accepted page's doze loops run on the same flag. */
    val dozePingPending = MutableLiveData<Boolean?>()
    val dozeTapActive get() = dozePingPending
    val dozeState get() = dozePingPending
    val autoFocusMarker = MutableLiveData<Boolean?>()
    val onlineEligible = MutableLiveData<Boolean?>()
    val requestAccepted = MutableLiveData<Boolean?>()
    val isBackToBack = MutableLiveData<Boolean?>()
    val rideCancelledLiveData = MutableLiveData<Boolean?>()
    val backToBackCancelledLiveData = MutableLiveData<Boolean?>()
    val backToBackVisibleLiveData = MutableLiveData<Boolean?>()
    val backToBackRideLiveData = MutableLiveData<Any?>()

    /** The accepted ride, as the accept response described it. */
    var engagementInfo: EngagementInfo? = null

    /** Id of the ongoing location notification. */
    val notificationId = 1001

    /** Set once per process start; SplashObserver sends the tracker app one login broadcast. */
    var trackerReady = true
    var isSessionActive = false
    var isRequestScreenOpen = false
        private set
    var isSyncingRequests = false
        private set
    var isEngagementChanged = false
        private set

    override fun onCreate() {
        super.onCreate()
        rideActive.observeForever(CallbackDispatcher(this, 0))
        rideRequests.observeForever(ViewEventObserver(this, 0))
        createNotificationChannels()
        // WorkManager initialises itself on first use from workManagerConfiguration (this app is its
        // Configuration.Provider and the manifest holds no startup initializer), once per process.
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The ongoing channel of the location service, and the default channel of messages.
        manager.createNotificationChannel(
            NotificationChannel("ob-contractor", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
        manager.createNotificationChannel(
            NotificationChannel(
                getString(R.string.notification_channel), getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }

    fun setMuted(muted: Boolean) {
        isMuted = muted
    }

    fun setRequestScreenOpen(open: Boolean) {
        isRequestScreenOpen = open
    }

    /** Asks an open request screen to close; it watches requestAccepted for false. */
    fun dismissRequestScreen(dismiss: Boolean) {
        if (dismiss && isRequestScreenOpen) {
            requestAccepted.postValue(false)
            isRequestScreenOpen = false
        }
    }

    fun setSyncingRequests(syncing: Boolean) {
        isSyncingRequests = syncing
    }

    fun setRequestAccepted(accepted: Boolean) {
        requestAccepted.postValue(accepted)
    }

    fun updateEngagement(changed: Boolean) {
        isEngagementChanged = changed
    }

    /**
     * The device id sent with location updates. The IMEI is not readable by apps, so the Android
     * id stands for it.
     */
    @SuppressLint("HardwareIds")
    fun getImeiNumber(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /** An app-wide event that takes posts from any thread; each is delivered once, to the screen open when it comes. */
    class EventLiveData<T> : SingleLiveEvent<T>() {
        fun post(value: T) {
            postValue(value)
        }
    }

    class ScreenState(val mode: Int)

    class RideStatus(val status: Int)

    /** Whether the server counts the driver online; fed by injectDependencies. */
    class DriverStatus : MutableLiveData<Boolean>() {
        fun setOnline(online: Boolean) {
            postValue(online)
        }
    }
}
