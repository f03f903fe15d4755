package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.getRideDetails
import com.Vallabex.driver.data.networkPojo.RideDetailsResponse
import driver.api.DriverApi
import utils.PreferenceHandler
import domain.Repository
import kotlinx.coroutines.launch

/**
 * The ride details screen's work: the fare breakdown of one ride or delivery (getRideDetails),
 * its loading flag and error message.
 */
class RideDetailsViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val driverApi: DriverApi = repository

    /** The session a details request is made in: the signed-in driver's access token. */
    inner class Session {
        fun getSessionId(): String? = preferenceHandler.getAccessToken()
    }

    val useCase = Session()

    val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    val _rideDetails = MutableLiveData<RideDetailsResponse>()
    val rideDetails: LiveData<RideDetailsResponse> = _rideDetails

    val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    fun loadRideDetails(rideId: Int) {
        viewModelScope.launch { getRideDetails(rideId) }
    }
}
