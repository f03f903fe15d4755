package com.Vallabex.driver.presenter.view.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Skeleton of the ride-request ringing service, which has no injected members. The service itself
 * comes with its area.
 */
class RideRequestService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null
}
