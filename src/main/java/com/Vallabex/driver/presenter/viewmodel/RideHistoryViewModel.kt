package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.DailyRideHistoryResponse
import driver.api.DriverApi
import utils.PreferenceHandler
import domain.Repository
import app.driver.coroutines.RideHistoryDeliveryListCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The daily history lists: the rides of a day (loadRides) and the deliveries matching a search
 * (getDeliveryList), with their loading flags and messages.
 */
class RideHistoryViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val driverApi: DriverApi = repository

    /** The signed-in driver's token as the delivery list asks for it. */
    inner class SessionStore {
        fun getToken(): String? = preferenceHandler.getAccessToken()
    }

    val sessionStore = SessionStore()

    val isLoading = MutableLiveData<Boolean?>()
    val rideHistory: LiveData<DailyRideHistoryResponse> = MutableLiveData()
    val deliveryList = MutableLiveData<DailyRideHistoryResponse>()
    val ridesUpdated: LiveData<DailyRideHistoryResponse> = deliveryList
    val failureMessage = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()
    val rideLoadingStatus: LiveData<String?> = failureMessage

    /** The rides of the day or period filterKey names ("today", "yesterday", "week", a date). */
    fun loadRides(filterKey: String?) {
        isLoading.value = true
        viewModelScope.launch {
            when (val result = driverApi.fetchDailyRides(filterKey)) {
                is ApiResult.Success -> (rideHistory as MutableLiveData).value = result.data
                is ApiResult.Failure -> failureMessage.value = result.exception.message
                else -> {}
            }
            isLoading.value = false
        }
    }

    /** The deliveries matching searchQuery; the body sets the LiveData, so it runs on the main thread. */
    fun getDeliveryList(searchQuery: String?) {
        viewModelScope.launch(Dispatchers.Main, block = RideHistoryDeliveryListCoroutine(this, searchQuery))
    }
}
