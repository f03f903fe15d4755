package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.domain.ride.CommonUseCase
import app.domain.ride.OtpUseCase
import app.ride.data.FareEstimate
import com.Vallabex.driver.data.networkPojo.customer.CustomerData
import com.Vallabex.driver.data.networkPojo.otp.OtpVerifyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Walk-in OTP: sends the OTP to the customer, verifies the code the driver enters and
 * keeps the started ride's data.
 */
class WalkinOtpViewModel(
    val otpUseCase: OtpUseCase,
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    val context: Context get() = getApplication()

    var customerData: CustomerData? = null
    var fareEstimate: FareEstimate? = null

    /** Sends done so far; the next send is a resend when above 0. */
    var resendCount: Int = 0
    var forceSend: Boolean = false

    /** (sent, server message) of the last send. */
    val otpResult = MutableLiveData<Pair<Boolean, String?>>()

    /** The phone number the OTP goes to. */
    val phoneLiveData = MutableLiveData<String?>()

    var otpVerifyData: OtpVerifyData? = null

    /** True when the OTP was accepted, false when not, null after an error. */
    val state = MutableLiveData<Boolean?>()

    /** A known customer (with an id) rather than a new one. */
    val isExistingCustomer: Boolean get() = (customerData?.customer_id ?: 0) > 1

    fun parsePreData(bundle: Bundle?) {
        customerData = bundle?.getParcelable("t_cstmr_data")
        fareEstimate = bundle?.getParcelable("tg_fare_pre")
        phoneLiveData.value = customerData?.phoneNumber
    }

    /** Runs block on the main thread, logging what it throws. */
    suspend fun execute(block: suspend () -> Unit) {
        withContext(Dispatchers.Main) {
            try {
                block()
            } catch (e: Exception) {
                Timber.e(e)
                otpResult.value = Pair(false, e.message)
            }
        }
    }

    fun setEngagementId(engagementId: Int) {
        setupRide(engagementId)
        context.getSharedPreferences("OB_CONTRACTOR_PREFS", Context.MODE_PRIVATE).edit()
            .putInt("ENGAGEMENT_ID_KEY", engagementId).apply()
    }
}
