package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import utils.PreferenceHandler
import app.domain.ride.OtpUseCase
import common.AppModule
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class SecondaryNumberViewModel(
    val validator: AppModule,
    val otpUseCase: OtpUseCase,
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    /** The secondary number entered, and whether it passed the check. */
    var phoneNumber: String? = null
    var isValid = false

    /** Whether the last number confirmed was valid. */
    val resultLiveData = MutableLiveData<Boolean>()

    /** Sends the OTP to the new secondary number: success and the server's message. */
    suspend fun confirmPhone(phone: String): Pair<Boolean, String?> = otpUseCase.sendSecondaryNumberOtp(phone)
}
