package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.CancelRideReqBody
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import kotlinx.coroutines.launch
import utils.PreferenceHandler
import app.domain.ride.CommonUseCase
import app.domain.ride.DriverPopUpUseCase
import app.domain.ride.OtpUseCase
import app.domain.ride.PrefDestUseCase
import usecase.OsDriverRepository
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class MainActivityViewModel(
    @JvmField val repository: Repository,
    val preferenceHandler: PreferenceHandler,
    val osDriverRepository: OsDriverRepository,
    val prefDestUseCase: PrefDestUseCase,
    context: Context,
    tracker: CommonUseCase,
    val driverPopupRepository: DriverPopUpUseCase,
    val otpUseCase: OtpUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** Where the base URL the debug page edits is kept. */
    val baseUrlStore: PreferenceHandler
        get() = preferenceHandler

    /** True while a call of the main screen runs. */
    val loading = MutableLiveData<Boolean?>()

    fun showLoading() {
        loading.value = true
    }

    /** The ride on the map: its engagement id as the server knows it. */
    fun getRideId(): String? = preferenceHandler.getPendingRideId()

    /** Cancels the ride; loading shows while the request runs. */
    fun cancelRide(body: CancelRideReqBody) {
        loading.postValue(true)
        viewModelScope.launch {
            val result = repository.cancelRide(body)
            loading.value = false
            if (result is ApiResult.Failure) errorMessage.value = result.exception.message
        }
    }

    /** Switches back-to-back requests on (1) or off (0) on the server. */
    fun updateState(status: Int) {
        viewModelScope.launch { repository.updateBackToBack(status) }
    }

    /** Ends the ride with body; loading shows while the request runs. */
    fun endRide(body: EndRideReqBody) {
        // Callers may run on a background dispatcher.
        loading.postValue(true)
        viewModelScope.launch {
            val result = repository.endRide(0, body)
            loading.value = false
            if (result is ApiResult.Failure) errorMessage.value = result.exception.message
        }
    }
}
