package com.Vallabex.driver.presenter.view.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import utils.PreferenceHandler
import app.domain.ride.RideRequestUseCase
import app.domain.ride.driverAcceptRequest
import app.domain.ride.driverRejectRequest
import app.entry.BroadcastEntry
import com.Vallabex.driver.presenter.view.services.RideRequestService
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The accept and reject actions of a ride request's notification: the answer goes to the server
 * as from the request screen, and the request stops ringing.
 */
class RideRequestInteractionReceiver : BroadcastReceiver() {

    // Injected through BroadcastEntry in onReceive.
    lateinit var rideRequestUseCase: RideRequestUseCase
    lateinit var preferenceHandler: PreferenceHandler

    override fun onReceive(context: Context, intent: Intent) {
        EntryPoints.get(context.applicationContext, BroadcastEntry::class.java).injectRideRequestInteractionReceiver(this)
        val engagementId = intent.getStringExtra("ENG_ID_KEY") ?: return
        val customerId = intent.getStringExtra("CUSTOMER_ID_KEY") ?: ""
        val pickup = LatLng(
            intent.getStringExtra("PICKUP_LAT_KEY")?.toDoubleOrNull() ?: 0.0,
            intent.getStringExtra("PICKUP_LNG_KEY")?.toDoubleOrNull() ?: 0.0
        )
        val pending = goAsync()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                when (intent.action) {
                    RideRequestService.ACTION_ACCEPT -> driverAcceptRequest(
                        rideRequestUseCase, preferenceHandler.getAccessToken() ?: "", customerId, engagementId, pickup
                    )
                    RideRequestService.ACTION_REJECT -> driverRejectRequest(
                        rideRequestUseCase, preferenceHandler.getInt("DRIVER_ID").toString(), customerId, engagementId
                    )
                }
            } finally {
                pending.finish()
            }
        }
    }
}
