package com.Vallabex.driver.presenter.view.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import usecase.AnalyticsUseCase
import app.entry.BroadcastEntry
import dagger.hilt.EntryPoints

/**
 * Reports each change of the network connection to analytics: whether the device is connected
 * and over what.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    // Injected through BroadcastEntry in onReceive.
    lateinit var analyticsUseCase: AnalyticsUseCase

    override fun onReceive(context: Context, intent: Intent) {
        EntryPoints.get(context.applicationContext, BroadcastEntry::class.java).injectConnectivityReceiver(this)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val networkType = when {
            capabilities == null -> "none"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "other"
        }
        analyticsUseCase.logEvent(
            eventName = EVENT_NETWORK_CHANGE,
            eventParams = mapOf("is_connected" to connected, "network_type" to networkType)
        )
    }

    companion object {
        const val EVENT_NETWORK_CHANGE = "D_NETWORK_CHANGE"
    }
}
