package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.DailyRideHistoryResponse
import driver.api.DriverApi
import kotlinx.coroutines.launch
import utils.PreferenceHandler
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class RideHistoryViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val sessionStore: PreferenceHandler
        get() = preferenceHandler
    val driverApi: DriverApi
        get() = repository

    val isLoading = MutableLiveData<Boolean?>()

    /** The rides of the filter asked for (RideListFragment). */
    val rideHistory = MutableLiveData<DailyRideHistoryResponse?>()

    /** The deliveries (DeliveryListFragment); ridesUpdated shows each list loaded. */
    val deliveryList = MutableLiveData<DailyRideHistoryResponse>()
    val ridesUpdated: LiveData<DailyRideHistoryResponse>
        get() = deliveryList
    val rideLoadingStatus = MutableLiveData<Any?>()

    /** The server's error text, and the text of a call that threw. */
    val failureMessage = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()

    /** Loads the rides of filterKey into rideHistory. */
    fun loadRides(filterKey: String) {
        isLoading.value = true
        viewModelScope.launch {
            when (val result = repository.fetchDailyRides(filterKey)) {
                is ApiResult.Success -> rideHistory.value = result.data
                is ApiResult.Failure -> failureMessage.value = result.exception.message
                ApiResult.Loading -> Unit
            }
            isLoading.value = false
        }
    }
}
