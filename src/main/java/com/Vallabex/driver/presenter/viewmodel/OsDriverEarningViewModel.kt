package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.osDriverBalance
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance.OsDriverBalanceData
import driver.api.DriverApi
import utils.PreferenceHandler
import domain.Repository
import kotlinx.coroutines.launch

/**
 * The salaried driver's balance statement (osDriverBalance): the statement, the loading flag and
 * the error message of a failed load.
 */
class OsDriverEarningViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val driverApi: DriverApi = repository

    val balance = MutableLiveData<OsDriverBalanceData?>()
    val isLoading = MutableLiveData<Boolean?>()
    val errorMessage = MutableLiveData<String?>()

    fun loadBalance() {
        isLoading.value = true
        viewModelScope.launch { osDriverBalance() }
    }
}
