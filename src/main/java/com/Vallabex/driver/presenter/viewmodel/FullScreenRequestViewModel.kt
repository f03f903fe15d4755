package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.ride.CommonUseCase
import app.driver.coroutines.runDriverAcceptRequest
import app.driver.coroutines.runDriverRejectRequest
import app.ride.data.RequestItem
import com.Vallabex.driver.data.networkPojo.AcceptRideRequestResponse
import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.google.android.gms.maps.model.LatLng
import domain.Repository
import driver.api.DriverApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The full-screen request list: accepts or rejects one pending request at a time through the
 * server and publishes the outcome to the screen.
 */
class FullScreenRequestViewModel(
    val repository: Repository,
    tracker: CommonUseCase,
    context: Context
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** The server calls of the accept and reject continuations. */
    val driverApi: DriverApi get() = repository

    /** The application, which holds the ride streams the accept continuation updates. */
    val activity: Application = context.applicationContext as Application

    val isLoading = MutableLiveData<Boolean?>()
    val acceptResult = MutableLiveData<AcceptRideRequestResponse?>()
    val rejectResult = MutableLiveData<BaseResponse?>()

    /** Requests the screen adds to its list as they arrive. */
    val newRequest = MutableLiveData<RequestItem?>()

    private var engagementId: String? = null

    /** The engagement id of the request last accepted or rejected here. */
    fun currentEngagementId(): String? = engagementId

    fun acceptRequest(sessionToken: String, engagementId: String, customerId: String, pickup: LatLng) {
        this.engagementId = engagementId
        isLoading.value = true
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                runDriverAcceptRequest(sessionToken, customerId, engagementId, pickup)
            }
        }
    }

    fun rejectRequest(driverId: String, engagementId: String, customerId: String) {
        this.engagementId = engagementId
        isLoading.value = true
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                runDriverRejectRequest(driverId, customerId, engagementId)
            }
        }
    }
}
