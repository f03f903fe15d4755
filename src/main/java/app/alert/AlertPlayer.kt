/*
 * Plays a sound from the given Uri on a loop at full music-stream volume and sends media button
 * presses to a hook that subclasses supply. The constructor prepares the player and turns on a
 * media session. startAlert saves the current volume before raising it to the maximum, and pause
 * puts the saved volume back.
 */
package app.alert

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.session.MediaSession
import android.net.Uri
import android.view.KeyEvent

abstract class AlertPlayer(
    context: Context,
    ringPath: Uri
) : MediaPlayer() {
    private val muted = false
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var savedVolume = 0
    private val mediaSession = MediaSession(context, "test")

    private class MediaButtonCallback(private val alertPlayer: AlertPlayer) :
        MediaSession.Callback() {
        // Only ACTION_DOWN calls the hook, so one press-and-release fires it once. Any exception
        // is printed and swallowed, and the event still goes on to the default handling.
        override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
            try {
                val keyEvent = mediaButtonIntent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                if (keyEvent != null) {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        alertPlayer.onMediaButtonPressed()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.onMediaButtonEvent(mediaButtonIntent)
        }
    }

    init {
        mediaSession.setCallback(MediaButtonCallback(this))
        // The session must be active to receive media button events.
        mediaSession.isActive = true
        setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        setDataSource(context, ringPath)
        // prepare() runs synchronously, after the attributes and data source are set. The start()
        // call in startAlert needs a prepared player.
        prepare()
        // The value -1 means no volume has been saved yet, so a pause before the first startAlert
        // leaves the volume alone.
        savedVolume = -1
    }

    fun startAlert() {
        isLooping = true
        if (!muted) {
            // For example, a volume of 5 out of 15 is stored here and the stream is raised to 15;
            // pause later sets it back to 5. Flag 0 shows no volume UI.
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                0
            )
            setOnCompletionListener {
            }
        }
        start()
    }


    override fun pause() {
        // restore the volume saved before the alert raised it
        if (!muted && savedVolume != -1) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
        }
        super.pause()
    }

    override fun release() {
        // The session is released before the player, so media button callbacks stop reaching this
        // object.
        mediaSession.release()
        super.release()
    }

    protected abstract fun onMediaButtonPressed()
}
