package com.Vallabex.driver.presenter.view.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.graphics.Point
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import utils.PreferenceHandler
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.callback.NotificationHelper
import app.callback.RideState
import app.domain.ride.RideLocationUseCase
import app.location.bubble.BubbleServiceInjector
import app.location.bubble.BubbleTouchListener
import app.location.bubble.newLocationSaveCoroutine
import app.location.bubble.newLocationUploadCoroutine
import app.location.bubble.pingAlertCoroutine
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.domain.HourlyWorkerClass
import com.Vallabex.driver.presenter.view.worker.PingDataUploadWorker
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dagger.hilt.android.internal.managers.ServiceComponentManager
import domain.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import usecase.OsDriverRepository
import java.util.concurrent.TimeUnit

/**
 * The foreground service while the driver is online: fused location updates, each one pinged to
 * the server (ride data every 9th, offline pings every 25th), the ongoing notification, the
 * floating bubble that opens the app, and an alert when no ping went out for 20 s.
 */
class LocationUpdatesService : Service() {

    // Injected by the service component in onCreate.
    lateinit var preferenceHandler: PreferenceHandler
    lateinit var db: Repository
    lateinit var osDriverRepository: OsDriverRepository

    private val componentManager = ServiceComponentManager(this)

    /** Pings and location uploads go through one use case over the injected holder. */
    private val rideLocationUseCase by lazy {
        RideLocationUseCase(osDriverRepository.repository, osDriverRepository.preferenceHandler, osDriverRepository.context)
    }

    /** Work of the location updates; cancelled with the service. */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val fusedClient by lazy { LocationServices.getFusedLocationProviderClient(this) }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { onNewLocation(it) }
        }
    }

    /** Locations received since the updates started. */
    var pingCount = 0

    // The floating bubble and where a drag on it started (BubbleTouchListener).
    var bubbleView: View? = null
    var windowManager: WindowManager? = null
    var touchStartX = 0
    var touchStartY = 0
    var viewStartX = 0
    var viewStartY = 0

    /** Handed to the screen that binds the service (Main). */
    inner class LocalBinder : Binder() {
        fun getService(): LocationUpdatesService = this@LocationUpdatesService
    }

    private val binder = LocalBinder()

    /** A logout (Settings', or an expired session on a location update) ends the updates. */
    private val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("LOGOUT", false)) stopUpdates()
        }
    }

    override fun onCreate() {
        (componentManager.generatedComponent() as BubbleServiceInjector).injectLocationUpdatesService(this)
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, IntentFilter("SERVICE_BROADCAST"))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopUpdates()
            return START_NOT_STICKY
        }
        startInForeground()
        showBubble()
        scheduleWork(this)
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
        fusedClient.removeLocationUpdates(locationCallback)
        removeBubble()
        serviceScope.cancel()
        super.onDestroy()
    }

    fun preferenceStore(): PreferenceHandler = preferenceHandler

    fun rideLocationUseCase(): RideLocationUseCase = rideLocationUseCase

    fun baseDriverApi(): Repository = db

    /**
     * Starts the updates (going online): the service runs started, in the foreground, until
     * stopUpdates; the flag survives a restart of the app.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        preferenceHandler.setRequestingLocationUpdates(true)
        ContextCompat.startForegroundService(this, Intent(this, LocationUpdatesService::class.java))
        try {
            val request = LocationRequest.create()
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL_MS)
                .setFastestInterval(UPDATE_INTERVAL_MS / 2)
            fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Without the location permission the driver cannot stay online.
            preferenceHandler.setRequestingLocationUpdates(false)
            Timber.tag("LocationService").e(e)
        }
    }

    /** Asks the location provider again, as after a ping alert. */
    fun restartLocationUpdates() {
        fusedClient.removeLocationUpdates(locationCallback)
        requestLocationUpdates()
    }

    /** Going offline: no more updates, no bubble, no notification. */
    fun stopUpdates() {
        fusedClient.removeLocationUpdates(locationCallback)
        preferenceHandler.setRequestingLocationUpdates(false)
        removeBubble()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) stopForeground(STOP_FOREGROUND_REMOVE) else @Suppress("DEPRECATION") stopForeground(true)
        stopSelf()
    }

    /** No ping went out for 20 s after this location: tell the driver and ask for locations again. */
    fun onPingAlert(location: Location) {
        Timber.tag("ExcessPing").d("ping alert at ${location.latitude}, ${location.longitude}")
        NotificationHelper.showNotification(this, getString(R.string.location_ping_alert))
        restartLocationUpdates()
    }

    fun screenSize(): Point {
        val metrics = resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    private fun onNewLocation(location: Location) {
        pingCount++
        RideState.location = location
        serviceScope.launch {
            newLocationUploadCoroutine(this@LocationUpdatesService, location)
            newLocationSaveCoroutine(this@LocationUpdatesService, location)
        }
        // One alert check at a time: pingAlertState is true while a check waits.
        val app = applicationContext as ContractorApp
        if (app.pingAlertState.compareAndSet(false, true)) {
            serviceScope.launch {
                try {
                    pingAlertCoroutine(this@LocationUpdatesService, location)
                } finally {
                    app.pingAlertState.set(false)
                }
            }
        }
    }

    private fun startInForeground() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationHelper.buildOngoingNotification(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /** The bubble over other apps, where the driver allowed it. */
    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    private fun showBubble() {
        if (bubbleView != null || !Settings.canDrawOverlays(this)) return
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        params.x = 0
        params.y = screenSize().y / 3
        val view = LayoutInflater.from(this).inflate(R.layout.floating_bubble, null)
        view.setOnTouchListener(BubbleTouchListener(this))
        try {
            windowManager?.addView(view, params)
            bubbleView = view
        } catch (e: Exception) {
            Timber.tag("LocationService").e(e)
        }
    }

    private fun removeBubble() {
        val view = bubbleView ?: return
        bubbleView = null
        try {
            windowManager?.removeView(view)
        } catch (e: Exception) {
            Timber.tag("LocationService").e(e)
        }
    }

    companion object {
        const val HOURLY_WORK = "hourly_tracking"
        const val PING_UPLOAD_WORK = "ping_data_upload"

        /**
         * While online: the hourly tracking report, and the upload of the pings kept while the
         * internet was down, whenever there is a connection.
         */
        fun scheduleWork(context: Context) {
            val workManager = WorkManager.getInstance(context)
            workManager.enqueueUniquePeriodicWork(
                HOURLY_WORK, ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<HourlyWorkerClass>(1, TimeUnit.HOURS).build()
            )
            val connected = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            workManager.enqueueUniquePeriodicWork(
                PING_UPLOAD_WORK, ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<PingDataUploadWorker>(15, TimeUnit.MINUTES).setConstraints(connected).build()
            )
        }

        const val ACTION_STOP = "com.Vallabex.driver.action.STOP_LOCATION_UPDATES"
        const val CHANNEL_ID = "ob-contractor"
        const val NOTIFICATION_ID = 12345678
        const val UPDATE_INTERVAL_MS = 5000L
    }
}
