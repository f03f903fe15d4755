package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.driver.coroutines.doValidateAmount
import app.driver.coroutines.doValidateNumber
import common.AppModule

/**
 * The DNF form's checks: a fare above 0 and a valid phone number enable the confirm button.
 */
class MainDnfViewModel(
    val validator: AppModule,
    val context: Context
) : ViewModel() {

    var amount: Double = 0.0
    var numberValid: Boolean = false

    /** Whether the form may be confirmed. */
    val confirmEnabled = MutableLiveData<Boolean>()

    fun validateAmount(amount: String) = doValidateAmount(amount)

    fun validateNumber(number: String) = doValidateNumber(number)

    fun refresh() {
        confirmEnabled.postValue(amount > 0 && numberValid)
    }
}
