package com.Vallabex.driver.presenter.view.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import utils.PreferenceHandler
import app.domain.ride.RideLocationUseCase
import app.location.bubble.BubbleServiceInjector
import dagger.hilt.android.internal.managers.ServiceComponentManager
import domain.Repository
import usecase.OsDriverRepository

/**
 * Skeleton of the location service: its injection and the accessors its helpers call. The
 * service itself comes with its area.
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

    override fun onCreate() {
        (componentManager.generatedComponent() as BubbleServiceInjector).injectLocationUpdatesService(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    fun preferenceStore(): PreferenceHandler = preferenceHandler

    fun rideLocationUseCase(): RideLocationUseCase = rideLocationUseCase

    fun baseDriverApi(): Repository = db
}
