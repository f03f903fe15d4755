package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.getPaymentHistory
import com.Vallabex.driver.data.networkPojo.PaymentHistoryResponseWrapper
import driver.api.DriverApi
import utils.PreferenceHandler
import domain.Repository
import kotlinx.coroutines.launch

/**
 * The payment history screen's work: the payments to and from the company (getPaymentHistory)
 * and the error message of a failed load.
 */
class PaymentHistoryViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val driverApi: DriverApi = repository

    val paymentHistory: LiveData<PaymentHistoryResponseWrapper> = MutableLiveData()

    val errorMessage = MutableLiveData<String?>()

    fun loadPaymentHistory() {
        viewModelScope.launch { getPaymentHistory() }
    }
}
