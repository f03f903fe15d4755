package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import usecase.AnalyticsUseCase
import app.domain.ride.CommonUseCase

/**
 * Base of the view models that need the application, the common use case or analytics.
 */
open class BaseViewModel(
    application: Application,
    val commonUseCase: CommonUseCase
) : AndroidViewModel(application) {

    // Set by the view model component right after construction.
    lateinit var analyticsUseCase: AnalyticsUseCase

    // Set from IO coroutines too (the connect-to-passenger ride): MainThreadLiveData hands them to the main thread.
    val errorMessage = MainThreadLiveData<String?>()

    /** True once the ride set up by setupRide can be shown. */
    val rideReady = MainThreadLiveData<Boolean?>()

    /**
     * Makes rideId the ongoing ride: the server has it attached to this driver, so the app starts again through
     * the splash, whose token login opens Main on it, as after the request screen's Accept.
     */
    fun setupRide(rideId: Int) {
        getApplication<Application>().startActivity(Intent(getApplication(), SplashScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** Any screen's unexpected failure; the screen on top shows it once. */
        @JvmField
        val genericError = MutableLiveData<Throwable?>()

        /** True when a call answered that the session has expired. */
        @JvmField
        val sessionExpired = MutableLiveData<Boolean?>()

        /** Posted when the driver has acknowledged the alerts shown to them. */
        @JvmField
        val alertsSeen = MutableLiveData<Boolean?>()
    }
}
