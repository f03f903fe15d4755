package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.AppUtils
import app.driver.coroutines.bkashTokenizedPaymentTask
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.data.networkPojo.BkashAddAccModel
import com.Vallabex.driver.data.networkPojo.BkashSavedModel
import com.Vallabex.driver.data.networkPojo.BkashTokenizedPaymentModel
import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance.OsDriverBalanceData
import domain.Repository
import driver.api.DriverApi
import kotlinx.coroutines.launch
import utils.PreferenceHandler

/**
 * View model of bill pay and bKash: the amount due, the saved bKash account, the
 * add-account agreement and the tokenized payment.
 */
class BkashBillPayViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler
) : ViewModel() {

    val driverApi: DriverApi get() = repository
    val preferenceStore: PreferenceHandler get() = preferenceHandler

    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()

    /** A payment started (its bKash page) or executed. */
    val paymentToken: LiveData<BkashTokenizedPaymentModel> = MutableLiveData()
    val savedAccount = MutableLiveData<BkashSavedModel>()
    val addAccount = MutableLiveData<BkashAddAccModel>()
    val paymentStatus = MutableLiveData<BaseResponse>()
    val driverProfile = MutableLiveData<DriverProfileV2>()
    val balance = MutableLiveData<OsDriverBalanceData>()

    /** The amount PayBillWithBkash pays; set from its intent. */
    var payableAmount: Double = 0.0

    private fun <T> call(target: MutableLiveData<T>, block: suspend () -> ApiResult<T>) {
        loading.value = true
        viewModelScope.launch {
            try {
                when (val result = block()) {
                    is ApiResult.Success -> target.value = result.data
                    is ApiResult.Failure -> errorMessage.value = result.exception.message
                    else -> Unit
                }
            } catch (e: Exception) {
                AppUtils.logError(e)
                errorMessage.value = e.message
            } finally {
                loading.value = false
            }
        }
    }

    fun fetchProfile() = call(driverProfile) { driverApi.fetchDriverProfileV2() }

    fun fetchBalance() = call(balance) { driverApi.fetchWalletBalance() }

    fun fetchSavedAccount() = call(savedAccount) { driverApi.fetchSavedBkashAccount() }

    /** The terms are accepted: the bKash agreement page for linking an account is asked for. */
    fun proceed() = call(addAccount) { driverApi.addBkashAccount() }

    /** Starts a bKash payment of the typed amount. */
    fun pay(amount: String) {
        @Suppress("UNCHECKED_CAST")
        call(paymentToken as MutableLiveData<BkashTokenizedPaymentModel>) { driverApi.payWithBkash(amount.toDouble()) }
    }

    /** Confirmed in the sheet: pays the amount handed over by the gateway selection. */
    fun submit() = pay(payableAmount.toString())

    fun checkPaymentStatus(paymentId: String?) = call(paymentStatus) { driverApi.fetchBkashPaymentStatus(paymentId) }

    /** Executes a payment the customer confirmed on the bKash page. */
    fun getBkashTokenizedPayment(paymentId: String, paymentRef: String) {
        loading.value = true
        viewModelScope.launch { bkashTokenizedPaymentTask(this@BkashBillPayViewModel, paymentId, paymentRef) }
    }
}
