package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.User
import domain.Repository
import driver.api.DriverApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import review.ReviewState

/**
 * View model of the rating screen: the customer to rate, the rating sent to the server, or
 * the skip.
 */
class ReviewViewModel(
    val repository: Repository
) : ViewModel() {

    val driverApi: DriverApi get() = repository

    /** The customer being rated (from the intent, else the ride state). */
    var user: User? = null

    /** What the screen shows at the top: loading, the customer, or a message. */
    val customerLiveData = MutableLiveData<ReviewState>()

    /** The answer of the last rating sent; null until one arrives. */
    val submitResult = MutableLiveData<ApiResult<*>?>()

    /**
     * Sends the rating in a scope of its own: the screen closes as soon as the rating is handed
     * over, and the call must outlive it.
     */
    fun submitReview(rating: String, feedback: String?, userId: Int) {
        customerLiveData.value = ReviewState.Loading
        submitScope.launch {
            val result = driverApi.submitReview(rating.toFloat(), feedback, userId)
            submitResult.postValue(result)
        }
    }

    companion object {
        val submitScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
