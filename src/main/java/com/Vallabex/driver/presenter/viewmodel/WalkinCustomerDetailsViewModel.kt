package com.Vallabex.driver.presenter.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.ride.CustomerUseCase
import app.driver.coroutines.parsePreDataJob
import app.ride.data.WalkinReviewCustomerData
import com.Vallabex.driver.data.networkPojo.customer.CustomerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Walk-in customer details: the trip under review and the customer found by the phone
 * number, whose name and details the driver completes.
 */
class WalkinCustomerDetailsViewModel(
    val customerRepository: CustomerUseCase
) : ViewModel() {

    var reviewCustomerData: WalkinReviewCustomerData? = null
    val reviewCustomerLiveData = MutableLiveData<WalkinReviewCustomerData?>()

    val reviewData: WalkinReviewCustomerData? get() = reviewCustomerData

    var customerData: CustomerData? = null
    val customerLiveData = MutableLiveData<CustomerData?>()

    /** Reads the review data the fare screen passed and looks the customer up. */
    fun parsePreData(bundle: Bundle?) {
        viewModelScope.launch(Dispatchers.IO) { parsePreDataJob(bundle, this@WalkinCustomerDetailsViewModel) }
    }
}
