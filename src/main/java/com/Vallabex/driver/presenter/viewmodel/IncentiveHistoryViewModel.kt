package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.incentiveHistoryJob
import com.Vallabex.driver.data.networkPojo.IncentiveResponse
import utils.PreferenceHandler
import domain.Repository
import kotlinx.coroutines.launch

/**
 * The incentive history screen's work: the driver's incentives (incentiveHistoryJob) and the
 * error message of a failed load.
 */
class IncentiveHistoryViewModel(
    val repository: Repository
) : ViewModel() {
    // Set by the view model component after construction.
    lateinit var preferenceHandler: PreferenceHandler

    val preferenceManager: PreferenceHandler get() = preferenceHandler

    val incentiveHistory: LiveData<IncentiveResponse> = MutableLiveData()

    val errorMessage = MutableLiveData<String?>()

    fun getIncentiveHistory() {
        viewModelScope.launch { incentiveHistoryJob(this@IncentiveHistoryViewModel) }
    }
}
