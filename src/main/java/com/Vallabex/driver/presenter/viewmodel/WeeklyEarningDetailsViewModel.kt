package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport
import driver.api.DriverApi
import utils.PreferenceHandler
import domain.Repository
import kotlinx.coroutines.launch

/**
 * Earnings of a period: the week's report of the weekly details screen (loadWeek), with the error
 * message of a failed load.
 */
class WeeklyEarningDetailsViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val driverApi: DriverApi = repository

    val report = MutableLiveData<WeeklyDriverEarningReport>()

    /** The OS driver earnings of a range (the weekly summary page), the range and loading. */
    val earnings = MutableLiveData<OsDriverEarningsData>()
    val dateRange = MutableLiveData<Pair<String, String>>()
    val event = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()

    /** The report of the days from startDate to endDate ("yyyy-MM-dd"); nothing without a token. */
    fun loadWeek(startDate: String, endDate: String) {
        val token = preferenceHandler.getAccessToken() ?: return
        viewModelScope.launch {
            when (val result = driverApi.fetchWeeklyEarnings(token, startDate, endDate)) {
                is ApiResult.Success -> report.value = result.data
                is ApiResult.Failure -> errorMessage.value = result.exception.message
                else -> {}
            }
        }
    }

    /** The OS driver earnings from startDate to endDate ("yyyy-MM-dd") for the given period kind. */
    fun loadEarnings(startDate: String, endDate: String, period: Int) {
        dateRange.value = Pair(startDate, endDate)
        event.value = true
        viewModelScope.launch {
            when (val result = driverApi.fetchOsEarnings(startDate, endDate, period)) {
                is ApiResult.Success -> result.data.data?.let { earnings.value = it }
                is ApiResult.Failure -> errorMessage.value = result.exception.message
                else -> {}
            }
            event.value = false
        }
    }
}
