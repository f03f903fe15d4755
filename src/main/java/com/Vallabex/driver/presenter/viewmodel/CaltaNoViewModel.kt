package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.caltano.CaltaNoData
import app.driver.coroutines.acceptNearbyRequest
import app.ui.secondarynumber.ApiResult
import domain.Repository
import driver.api.DriverApi
import kotlinx.coroutines.launch

/**
 * Nearby trips ("CaltaNo"): the trip the driver picked from the list and taking it.
 */
class CaltaNoViewModel(
    val repository: Repository
) : ViewModel() {

    val driverApi: DriverApi get() = repository

    val isLoading = MutableLiveData<Boolean?>()
    val errorMessage = MutableLiveData<String?>()
    /** The server's answer to taking a trip. */
    val acceptResult: LiveData<Any?> = MutableLiveData<Any?>()
    val acceptErrorMessage = MutableLiveData<String?>()
    /** The trip picked from the list, null when none is. */
    val selectedTrip = MutableLiveData<CaltaNoData?>()
    /** The trips near the driver as the server lists them (JSON). */
    val nearbyTrips = MutableLiveData<String?>()

    fun fetchNearbyTrips() {
        isLoading.value = true
        viewModelScope.launch {
            when (val result = driverApi.fetchNearbyTrips()) {
                is ApiResult.Success -> nearbyTrips.value = result.data
                is ApiResult.Failure -> errorMessage.value = result.exception.message
                else -> {}
            }
            isLoading.value = false
        }
    }

    fun selectTrip(trip: CaltaNoData?) {
        selectedTrip.value = trip
    }

    fun clearSelection() {
        selectedTrip.value = null
    }

    /**
     * Takes the picked trip. The accept call's parameters carry the trip's estimated fare,
     * discounted fare and fare factor (NearbyRequestAcceptReqBody).
     */
    fun acceptSelected() {
        val trip = selectedTrip.value ?: return
        isLoading.value = true
        viewModelScope.launch {
            acceptNearbyRequest(trip.sessionId.toString(), trip.amount ?: 0.0, trip.discountedAmount ?: 0.0, trip.fareFactor ?: 1.0)
            isLoading.value = false
        }
    }
}
