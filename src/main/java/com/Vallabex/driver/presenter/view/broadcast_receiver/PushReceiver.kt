package com.Vallabex.driver.presenter.view.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import utils.PreferenceHandler
import app.domain.ride.RideRequestUseCase
import app.entry.BroadcastEntry
import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService
import dagger.hilt.EntryPoints

/**
 * The second push channel: its message arrives as the intent's extras and is handled as a push
 * of the first channel.
 */
class PushReceiver : BroadcastReceiver() {

    // Injected through BroadcastEntry in onReceive.
    lateinit var rideRequestUseCase: RideRequestUseCase
    lateinit var preferenceHandler: PreferenceHandler

    override fun onReceive(context: Context, intent: Intent) {
        EntryPoints.get(context.applicationContext, BroadcastEntry::class.java).injectPushReceiver(this)
        val extras = intent.extras ?: return
        val data = extras.keySet().mapNotNull { key -> extras.get(key)?.let { key to it.toString() } }.toMap()
        MyFirebaseMessagingService.handle(context, rideRequestUseCase, data)
    }
}
