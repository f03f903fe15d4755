package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.osDriverBalance
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance.OsDriverBalanceData
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport
import driver.api.DriverApi
import utils.PreferenceHandler
import domain.Repository
import kotlinx.coroutines.launch

/**
 * The salaried driver's balance statement (osDriverBalance) and the earnings summary of the week
 * (loadSummary: the profile with its balance and dues, and the week's report), with the loading
 * flag and the error message of a failed load.
 */
class OsDriverEarningViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val driverApi: DriverApi = repository

    val balance = MutableLiveData<OsDriverBalanceData?>()
    val isLoading = MutableLiveData<Boolean?>()
    val errorMessage = MutableLiveData<String?>()

    val profile = MutableLiveData<DriverProfileV2>()
    val weeklyReport = MutableLiveData<WeeklyDriverEarningReport>()

    /** The profile (balance, dues, bKash number), then the report of the week from startDate to endDate. */
    fun loadSummary(startDate: String, endDate: String) {
        isLoading.value = true
        viewModelScope.launch {
            when (val result = driverApi.fetchDriverProfileV2()) {
                is ApiResult.Success -> profile.value = result.data
                is ApiResult.Failure -> errorMessage.value = result.exception.message
                else -> {}
            }
            val token = preferenceHandler.getAccessToken()
            if (token != null) {
                when (val result = driverApi.fetchWeeklyEarnings(token, startDate, endDate)) {
                    is ApiResult.Success -> weeklyReport.value = result.data
                    is ApiResult.Failure -> errorMessage.value = result.exception.message
                    else -> {}
                }
            }
            isLoading.value = false
        }
    }

    fun loadBalance() {
        isLoading.value = true
        viewModelScope.launch { osDriverBalance() }
    }
}
