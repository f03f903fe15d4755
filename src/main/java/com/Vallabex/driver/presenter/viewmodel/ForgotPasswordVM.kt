package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.GeneralApiResponse
import kotlinx.coroutines.launch
import utils.PreferenceHandler
import domain.Repository

/**
 * Asks the server to reset the password of the driver with the given phone number; the answer
 * (or the failure as its error) goes to [response].
 */
class ForgotPasswordVM(
    val preferenceHandler: PreferenceHandler,
    val repository: Repository
) : ViewModel() {

    val response = MutableLiveData<GeneralApiResponse>()
    val isLoading = MutableLiveData<Boolean>()

    fun forgotPassword(phone: String) {
        isLoading.value = true
        viewModelScope.launch {
            val answer = when (val result = repository.forgotPassword(phone)) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure -> GeneralApiResponse().apply { error = result.exception.message ?: "Something went wrong" }
                else -> null
            }
            isLoading.value = false
            if (answer != null) response.value = answer
        }
    }
}
