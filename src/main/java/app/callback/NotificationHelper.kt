package app.callback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import logging.CrashLogger
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Builders for the persistent foreground notification and one-off alerts, plus a check for whether
 * notifications are enabled.
 */
object NotificationHelper {

    @JvmStatic
    fun buildOngoingNotification(context: Context): Notification {
        // Launches the splash screen with the same action and category as the launcher icon.
        val notificationIntent = Intent(context, SplashScreenActivity::class.java)
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        notificationIntent.action = Intent.ACTION_MAIN
        // Request code 0 and no update flag, so repeated calls reuse the PendingIntent already
        // registered for this intent.
        val pendingIntent =
            PendingIntent.getActivity(
                context, 0, notificationIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_MUTABLE else 0
            )
        // This string must stay equal to channelId below, or the builder and the created channel
        // refer to different channels.
        val builder = NotificationCompat.Builder(context, "ob-contractor")
        val channelId = "ob-contractor"
        val isOnline: Boolean? = null
        builder
            .setContentText(
                 if (isOnline == false) "আপনার ইন্টারনেট সংযোগ বন্ধ আছে এবং আপনার অনলাইন আওয়ার গননা হচ্ছে না। দ্রুত আপনার ইন্টারনেট সংযোগ চালু করুন।"
            else {
                // A timeout value of 1 shows the online text; any other value shows the generic
                // running text.
                if (RideState.timeout == 1)
                    "You are online"
                else
                    "Contractor is running"
            }

            )
            .setContentTitle("RIDEX Contractor")
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.mipmap.ic_notif)
            .setTicker("You are online")
            .setWhen(System.currentTimeMillis())
        // Channels exist only from API 26. Recreating an existing channel id does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name = context.getString(R.string.app_name)
            val chan = NotificationChannel(
                channelId,
                name, NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(chan)
            builder.setChannelId(channelId)
        }


        return builder.build()
    }


    /**
     * Returns false if notifications are off for the app or any single channel has importance
     * NONE. An empty channel list counts as allowed.
     */
    fun canShowNotifications(applicationContext: Context): Boolean {
        // Below API 26 there are no channels, so only the app-wide switch is checked.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.areNotificationsEnabled()) return false
            // Check for individual notification channels.
            for (channel in notificationManager.getNotificationChannels()) {
                if (channel.importance == NotificationManager.IMPORTANCE_NONE) return false
            }
            true
        } else {
            NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        }
    }

    /**
     * Blocking network read. On the main thread Android throws here, and this returns null, as it
     * does for any failure. decodeStream also returns null for data it cannot decode.
     */
    fun downloadBitmap(url: String): Bitmap? {
        return try {
            val connection= URL(url).openConnection()as HttpURLConnection //java.net.URL
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.getInputStream()
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            timber.log.Timber.d("Error in getting notification image: %s", e.localizedMessage)
            null
        }
    }


    /**
     * Every exception is logged and swallowed, so a failed notification never reaches the caller.
     */
    fun showNotification(
        context: Context, message: String, link: String? = null, channelId: String =
            context.getString(R.string.notification_channel), channelDesc: String =
            context.getString(R.string.app_name)
    )
    {
        try {
            val currentTimeInMillis = System.currentTimeMillis()
            val intent = Intent(context, SplashScreenActivity::class.java)
            // CLEAR_TASK together with NEW_TASK starts the splash screen in a fresh task, dropping
            // any existing back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
            // PendingIntent, rewritten by each call.
            val contentIntent =
                PendingIntent.getActivity(
                    context, 0, intent, 0 or
                            PendingIntent.FLAG_UPDATE_CURRENT or
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_MUTABLE else 0)
                )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mBuilder = NotificationCompat.Builder(context, channelId)
            mBuilder.setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_notif)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.ic_launcher_new_icon
                    )
                )
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setTicker(message)
                .setWhen(currentTimeInMillis)
                .setContentText(message)

            // DEFAULT_ALL asks for the system sound, vibration and lights. Below API 26 these are
            // then overridden by the explicit values set further down.
            mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL).setContentIntent(contentIntent)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(channelId, channelDesc, importance)
                mChannel.description = "Ridex Request Messages"
                mChannel.enableLights(true)
                // The first value is a delay, then on/off pairs in ms: wait 100, vibrate 200,
                // pause 300, vibrate 400, and so on.
                mChannel.vibrationPattern = longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
                )
                // The default channel keeps the system sound. Any other channel id gets the
                // bundled raw sound. Once a channel exists, later calls cannot change its sound or
                // vibration.
                if (channelId != context.getString(R.string.notification_channel)) {
                    mChannel.setSound(
                        Uri.parse(
                            "android.resource://${context.packageName}/${R.raw.vallabex_sound}"
                        ), AudioAttributes.Builder().setUsage(5).build()
                    )
                }

                // Must run before notify() so the channel exists when the notification is posted.
                notificationManager.createNotificationChannel(mChannel)

            } else {
                // Pre-channel devices take priority, vibration, lights and sound from the builder
                // itself.
                mBuilder.setContentTitle(context.getString(R.string.app_name))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setColor(
                        androidx.core.content.ContextCompat.getColor(
                            context, R.color
                                .transparent
                        )
                    )
                    .setVibrate(longArrayOf(100, 250))
                    .setLights(Color.YELLOW, 500, 5000)
                    .setAutoCancel(true)
                if (channelId != context.getString(R.string.notification_channel)) {
                    mBuilder.setSound(
                        Uri.parse(
                            "android.resource://${context.packageName}/${R.raw.vallabex_sound}"
                        )
                    )
                }

            }
            // Big Picture
            if (!link.isNullOrBlank())
            {
                // Downloads on the calling thread. If the download fails, the BigTextStyle set
                // earlier stays in place.
                val bitmap = downloadBitmap(link)
                if (bitmap != null) {
                    // Replaces the text style. Passing null to bigLargeIcon hides the large icon
                    // while the picture is expanded.
                    mBuilder.setStyle(
                        NotificationCompat.BigPictureStyle().
                        bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
                        .setLargeIcon(bitmap)

                }
            }

            // toInt keeps only the low 32 bits of the time, so the id can be negative. Calls in
            // different milliseconds get different ids and stack instead of replacing each other.
            notificationManager.notify(System.currentTimeMillis().toInt(), mBuilder.build())
        } catch (e: Exception) {
            CrashLogger.logException(e)
        }
    }


}
