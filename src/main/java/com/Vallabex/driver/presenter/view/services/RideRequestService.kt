package com.Vallabex.driver.presenter.view.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity
import com.Vallabex.driver.presenter.view.broadcast_receiver.RideRequestInteractionReceiver

/**
 * Rings for the ride request the request queue hands it (one start per request): a foreground
 * notification that opens the request screen full screen and offers accept and reject. The queue
 * acknowledges the request to the server and stops this service when no request is left.
 */
class RideRequestService : Service() {

    private var ringtone: Ringtone? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val engagementId = intent?.getStringExtra("ENG_ID_KEY") ?: ""
        startForeground(NOTIFICATION_ID, buildNotification(this, intent, engagementId))
        ring()
        return START_NOT_STICKY
    }

    private fun ring() {
        if (ringtone?.isPlaying == true) return
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            ringtone = RingtoneManager.getRingtone(this, uri)
            ringtone?.play()
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    override fun onDestroy() {
        ringtone?.stop()
        ringtone = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 4301
        const val CHANNEL_ID = "ride_request"
        const val ACTION_ACCEPT = "com.Vallabex.driver.ACCEPT_RIDE_REQUEST"
        const val ACTION_REJECT = "com.Vallabex.driver.REJECT_RIDE_REQUEST"

        /** The request's notification: the request screen as its full-screen intent, accept and reject. */
        fun buildNotification(context: Context, intent: Intent?, engagementId: String): Notification {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.getString(R.string.ride_request_channel), NotificationManager.IMPORTANCE_HIGH)
                )
            }
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
            val screen = PendingIntent.getActivity(
                context, 0,
                Intent(context, FullScreenRequestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                flags
            )
            val requestCode = engagementId.toIntOrNull() ?: 0
            fun action(name: String) = PendingIntent.getBroadcast(
                context, requestCode * 2 + if (name == ACTION_ACCEPT) 0 else 1,
                Intent(context, RideRequestInteractionReceiver::class.java).setAction(name)
                    .putExtra("ENG_ID_KEY", engagementId)
                    .putExtra("CUSTOMER_ID_KEY", intent?.getStringExtra("CUSTOMER_ID_KEY"))
                    .putExtra("PICKUP_LAT_KEY", intent?.getStringExtra("PICKUP_LAT_KEY"))
                    .putExtra("PICKUP_LNG_KEY", intent?.getStringExtra("PICKUP_LNG_KEY")),
                flags
            )
            val pickup = intent?.getStringExtra("PICKUP_ADDRESS_KEY") ?: ""
            val fare = intent?.getStringExtra("EST_FARE")
            return NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_notif)
                .setContentTitle(context.getString(R.string.new_ride_request))
                .setContentText(if (fare.isNullOrEmpty()) pickup else "$pickup \u2022 \u09F3$fare")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setOngoing(true)
                .setContentIntent(screen)
                .setFullScreenIntent(screen, true)
                .addAction(0, context.getString(R.string.accept_request), action(ACTION_ACCEPT))
                .addAction(0, context.getString(R.string.reject_request), action(ACTION_REJECT))
                .build()
        }
    }
}
