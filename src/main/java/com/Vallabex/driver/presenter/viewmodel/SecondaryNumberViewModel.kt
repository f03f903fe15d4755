package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.AppData
import app.driver.coroutines.doValidateSecondaryNumber
import app.driver.coroutines.runFetchDriverProfileV2
import utils.PreferenceHandler
import app.domain.ride.OtpUseCase
import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import common.AppModule
import domain.Repository
import driver.api.DriverApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The secondary number: the profile that shows it, the check of a new number and the request that
 * sends its OTP.
 */
class SecondaryNumberViewModel(
    val validator: AppModule,
    val otpUseCase: OtpUseCase,
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val driverApi: DriverApi get() = repository

    val profileLiveData: LiveData<DriverProfileV2?> = MutableLiveData()
    val profileErrorLiveData = MutableLiveData<String?>()

    /** The entered number as the validator normalised it, and whether it is a valid mobile number. */
    var number: String? = null
    var isValid: Boolean = false
    val phoneNumber: String? get() = number
    val isValidLiveData = MutableLiveData<Boolean>()
    val resultLiveData = MutableLiveData<Boolean>()

    /** The number an OTP was asked for. */
    val statusData = MutableLiveData<String?>()

    fun driverProfileV2() {
        viewModelScope.launch(Dispatchers.IO) { runFetchDriverProfileV2() }
    }

    fun validate(input: String) = doValidateSecondaryNumber(input)

    /** Asks the server to send an OTP to [number]: (sent, server message). */
    suspend fun confirmPhone(number: String): Pair<Boolean, String?> {
        AppData.secondaryNumber = number
        statusData.postValue(number)
        return otpUseCase.sendSecondaryNumberOtp(number)
    }
}
