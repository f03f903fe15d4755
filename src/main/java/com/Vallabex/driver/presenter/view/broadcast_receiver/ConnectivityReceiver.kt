package com.Vallabex.driver.presenter.view.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import usecase.AnalyticsUseCase
import app.entry.BroadcastEntry
import dagger.hilt.EntryPoints

/**
 * Skeleton of the receiver: it injects itself on each broadcast. Handling the broadcast comes with
 * its area.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    // Injected through BroadcastEntry in onReceive.
    lateinit var analyticsUseCase: AnalyticsUseCase

    override fun onReceive(context: Context, intent: Intent) {
        EntryPoints.get(context.applicationContext, BroadcastEntry::class.java).injectConnectivityReceiver(this)
    }
}
