package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.bookedRidesTask
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.BookedRideDetails
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.MissedRidesDetails
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.MissedRidesRespBody
import driver.api.DriverApi
import utils.PreferenceHandler
import domain.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The four ride-history tabs: completed (bookedRidesTask), cancelled (loadPage), missed
 * (fetchMissedRides) and unauthorized (fetchUnauthorizedRides) rides of rides or deliveries.
 * Each tab has its rows, its loading flag and its error message.
 */
class BookedMissedRidesHistoryViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val driverApi: DriverApi = repository

    /** A missed or unauthorized list: InProgress(value) while loading, Fetched(rides) after. */
    sealed class RideState {
        data class InProgress(val value: Boolean) : RideState()
        data class Fetched(val rides: MissedRidesRespBody) : RideState()
    }

    /** The missed deliveries (flag other than 0) as they come back. */
    sealed class DeliveryNotFoundState {
        data class Fetched(val rides: MissedRidesRespBody) : DeliveryNotFoundState()
    }

    /** The page the lists start on. */
    class PageState {
        private var page = 1
        fun currentPageIndex(): Int = page
    }

    val pageState = PageState()

    // Completed tab (bookedRidesTask).
    val loading = MutableLiveData<Boolean?>()
    val bookedRides = MutableLiveData<List<BookedRideDetails>?>()
    val errorMessage = MutableLiveData<String?>()
    val completedRidesState: LiveData<List<BookedRideDetails>?> = bookedRides
    val completedEventState: LiveData<String?> = errorMessage
    val loadingState: MutableLiveData<Boolean?> = loading

    // Cancelled tab.
    val ridesState = MutableLiveData<List<MissedRidesDetails>>()
    val eventState = MutableLiveData<String?>()

    // Missed tab.
    val rideState = MutableLiveData<RideState?>()
    val viewEvents = MutableLiveData<String?>()
    val dnfEvents = MutableLiveData<DeliveryNotFoundState?>()

    // Unauthorized tab.
    val unauthorizedRideState = MutableLiveData<RideState?>()
    val unauthorizedViewEvents = MutableLiveData<String?>()

    /** Completed rides (rideType 0) or deliveries; the fragments call this off the main thread. */
    suspend fun fetchCompletedRides(rideType: Int) {
        withContext(Dispatchers.Main) { bookedRidesTask(this@BookedMissedRidesHistoryViewModel, rideType) }
    }

    /** One page of cancelled rides (rideType 0) or deliveries. */
    fun loadPage(page: String, rideType: Int) {
        loading.value = true
        viewModelScope.launch {
            when (val result = driverApi.fetchCancelledRides(rideType, page)) {
                is ApiResult.Success -> ridesState.value = result.data.rides.orEmpty()
                is ApiResult.Failure -> eventState.value = result.exception.message
                else -> {}
            }
            loading.value = false
        }
    }

    /** One page of missed rides (flag 0) or deliveries. */
    fun fetchMissedRides(page: String, flag: Int) {
        rideState.value = RideState.InProgress(true)
        viewModelScope.launch {
            when (val result = driverApi.fetchMissedRides(flag, page)) {
                is ApiResult.Success -> {
                    rideState.value = RideState.InProgress(false)
                    if (flag == 0) rideState.value = RideState.Fetched(result.data)
                    else dnfEvents.value = DeliveryNotFoundState.Fetched(result.data)
                }
                is ApiResult.Failure -> {
                    rideState.value = RideState.InProgress(false)
                    viewEvents.value = result.exception.message
                }
                else -> {}
            }
        }
    }

    /** One page of the rides flagged unauthorized. */
    fun fetchUnauthorizedRides(page: String, flag: Int) {
        unauthorizedRideState.value = RideState.InProgress(true)
        viewModelScope.launch {
            when (val result = driverApi.fetchUnauthorizedRides(page, flag)) {
                is ApiResult.Success -> {
                    unauthorizedRideState.value = RideState.InProgress(false)
                    unauthorizedRideState.value = RideState.Fetched(result.data)
                }
                is ApiResult.Failure -> {
                    unauthorizedRideState.value = RideState.InProgress(false)
                    unauthorizedViewEvents.value = result.exception.message
                }
                else -> {}
            }
        }
    }

    /** The next page of the unauthorized list. */
    fun loadUnauthorizedPage(page: String, rideType: Int) = fetchUnauthorizedRides(page, rideType)
}
