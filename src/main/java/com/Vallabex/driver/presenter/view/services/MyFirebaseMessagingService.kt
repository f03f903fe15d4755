package com.Vallabex.driver.presenter.view.services

import utils.PreferenceHandler
import app.domain.ride.AutoArriveUseCase
import usecase.AnalyticsUseCase
import app.domain.ride.RideRequestUseCase
import app.location.bubble.BubbleViewInjector
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import domain.Repository

/**
 * Skeleton of the push handler: its injection. Handling the pushes comes with its area.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    // Injected by the service component in onCreate.
    lateinit var sp: PreferenceHandler
    lateinit var repo: Repository
    lateinit var rideRequestUseCase: RideRequestUseCase
    lateinit var analyticsUseCase: AnalyticsUseCase
    lateinit var locationSearchUseCase: AutoArriveUseCase

    private val componentManager = ServiceComponentManager(this)

    override fun onCreate() {
        (componentManager.generatedComponent() as BubbleViewInjector).injectMyFirebaseMessagingService(this)
        super.onCreate()
    }

    fun driverApi(): Repository = repo
}
