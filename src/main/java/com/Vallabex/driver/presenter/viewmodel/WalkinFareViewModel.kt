package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import utils.PreferenceHandler
import app.domain.ride.CommonUseCase
import app.domain.ride.WalkinUseCase
import app.driver.coroutines.eventLog
import app.ride.data.FareEstimate
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.DnfRide.DnfRideResponseBody
import com.Vallabex.driver.domain.network.GlobalApiException
import common.AppModule
import domain.Repository
import driver.api.DriverApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Walk-in fare and the DNF fare entry: the estimate for the chosen trip, the
 * customer's phone checked and looked up, and the driver's own fare submitted.
 */
class WalkinFareViewModel(
    val walkinUseCase: WalkinUseCase,
    val validator: AppModule,
    context: Context,
    val repository: Repository,
    tracker: CommonUseCase,
    val preferenceHandler: PreferenceHandler
) : BaseViewModel(context.applicationContext as Application, tracker) {

    val driverApi: DriverApi get() = repository
    val preferences: PreferenceHandler get() = preferenceHandler
    val app: Application get() = getApplication()

    /** The estimated fare; -1 while there is none. */
    var fare: Float = -1f
    @JvmField
    var fareEstimate: FareEstimate? = null
    val fareEstimateLiveData = MutableLiveData<FareEstimate>()
    val rangeLiveData = MutableLiveData<String>()
    val fareLiveData = MutableLiveData<Double>()

    /** The customer's phone number as typed. */
    @JvmField
    var fareNote: String = ""
    @JvmField
    val fareAmount = MutableLiveData<String>()

    /** Whether the phone number (and the estimate) allow going on. */
    val validLiveData = MutableLiveData<Boolean>()

    /** (lookup worked, (1 = show the message, text)). */
    val customerResult = MutableLiveData<Pair<Boolean, Pair<Int, String>>>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    /** The server's answer to a DNF fare. */
    val dnfResult = MutableLiveData<DnfRideResponseBody?>()

    /** An error text to show. */
    val dnfError = MutableLiveData<String?>()

    fun handleApiError(apiException: GlobalApiException) {
        Timber.e(apiException)
        errorMessage.postValue(apiException.message)
    }

    fun handleError(e: Exception) {
        Timber.e(e)
        errorMessage.postValue(e.message)
    }

    /** Submits the driver's fare for the trip; the answer goes to dnfResult. */
    fun submitFare(phone: String, fare: Double, latitude: Double, longitude: Double, estimate: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            when (val result = driverApi.submitDnfFare(phone, fare, latitude, longitude, estimate)) {
                is ApiResult.Success -> dnfResult.postValue(result.data)
                is ApiResult.Failure -> dnfError.postValue(result.exception.message)
                else -> {}
            }
            isLoading.postValue(false)
        }
    }

    suspend fun handleWalkinFareEventLog() {
        try {
            eventLog()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
