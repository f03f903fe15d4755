package com.Vallabex.driver.presenter.viewmodel

import actions.PaymentActions
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.callback.RideState
import app.domain.ride.CommonUseCase
import app.driver.coroutines.FareSummary
import app.driver.coroutines.ParsePreviousDataCoroutine
import app.driver.coroutines.PaymentEvent
import app.driver.coroutines.checkPaymentCoroutine
import app.payment.PaymentMethod
import com.Vallabex.driver.data.networkPojo.User
import domain.Repository
import driver.api.DriverApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import utils.PreferenceHandler

/**
 * View model of the payment screens: polls the ride's payment state on the server and
 * publishes what the screens show.
 */
class PaymentViewModel(
    context: Context,
    val repository: Repository,
    tracker: CommonUseCase,
    val preferenceHandler: PreferenceHandler
) : BaseViewModel(context.applicationContext as Application, tracker) {

    val driverApi: DriverApi get() = repository

    /** Poll outcomes: Ready, Summary, Rejected or Failure. */
    val stateSource = MutableSharedFlow<PaymentEvent>(replay = 1, extraBufferCapacity = 8)

    /** The payment method the server names for the customer. */
    val resultFlow = MutableSharedFlow<PaymentMethod>(replay = 1, extraBufferCapacity = 8)

    /** Payment data handed over by the screen that opened this one. */
    val driverStateSource = MutableSharedFlow<PaymentActions>(replay = 1, extraBufferCapacity = 8)

    val paymentFlagKey = "tg_payment_flag"
    val methodKey = "tg_payment_method"

    var isPolling = false
    private var stopped = false
    private var pollJob: Job? = null

    var selectedUser: User? = null
    var fare: Double = 0.0
    var summary: FareSummary? = null
    var amount: Double? = null

    fun isStopped(): Boolean = stopped

    /** The ride being paid for: the engaged ride the repository keeps. */
    fun rideId(): Any? = driverApi.getPendingRideCount()

    /** Starts polling unless a poll is running; maxRetries 5 keeps RideState.retryCount. */
    fun startPolling(maxRetries: Int? = null, delayMs: Long = POLL_DELAY_MS) {
        if (pollJob?.isActive == true) return
        stopped = false
        pollJob = viewModelScope.launch(Dispatchers.IO) { checkPaymentCoroutine(maxRetries, delayMs) }
    }

    fun stopPolling() {
        stopped = true
        isPolling = false
        pollJob?.cancel()
    }

    fun parsePreviousData(data: Intent?) {
        viewModelScope.launch { ParsePreviousDataCoroutine(data, this@PaymentViewModel) }
    }

    /** The trip is paid: nothing of it is kept for the next one (the screen's check runs on until it closes). */
    fun clearPaymentState() {
        selectedUser = null
        summary = null
        fare = 0.0
        RideState.retryLimit = 0
        RideState.attemptCount = 0
        preferenceHandler.remove("PRE_PAYMENT_COMPLETE")
        preferenceHandler.remove("PARCEL_PAYMENT_METHOD")
    }

    override fun onCleared() {
        stopPolling()
        super.onCleared()
    }

    companion object {
        const val POLL_DELAY_MS = 3000L
    }
}
