package com.Vallabex.driver.presenter.view.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.callback.PreferenceStore
import app.domain.ride.RideLocationUseCase
import app.location.bubble.BubbleServiceInjector
import dagger.hilt.android.internal.managers.ServiceComponentManager
import domain.Repository

/**
 * Skeleton of the location service: its injection and the accessors its helpers call. The
 * service itself comes with its area.
 */
class LocationUpdatesService : Service() {

    // Injected by the service component in onCreate.
    lateinit var preferenceHandler: PreferenceStore
    lateinit var db: Repository
    lateinit var osDriverRepository: RideLocationUseCase

    private val componentManager = ServiceComponentManager(this)

    override fun onCreate() {
        (componentManager.generatedComponent() as BubbleServiceInjector).injectLocationUpdatesService(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    fun preferenceStore(): PreferenceStore = preferenceHandler

    fun rideLocationUseCase(): RideLocationUseCase = osDriverRepository

    fun baseDriverApi(): Repository = db
}
