/*
 * Looks up a customer by phone number through driverApi and writes the result to customerResult as
 * a found flag paired with a kind number and a text; the Success, Failure and exception paths each
 * clear isLoading.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel

suspend fun WalkinFareViewModel.checkCustomerDataByPhoneNumber(
    phoneNumber: String,
) {
    try {
        val resultModel = driverApi.fetchCustomerByPhone(phoneNumber)
        if (resultModel is ApiResult.Success){
            val data = resultModel.data
            // Code 103 is tested before isSuccess, so a 103 response gives (true, (1, message))
            // even when isSuccess is also true.
            if (data?.code == 103) {
                customerResult.value = Pair(
                    true,
                    Pair(
                        1, data.message ?: ""
                    )
                )
            } else if (data?.isSuccess == true) {
                customerResult.value = Pair(
                    true,
                    Pair(0, "")
                )
            } else if (data?.errorCode == 143) {
                customerResult.value = Pair(
                    true,
                    Pair(0, data.name ?: "")
                )
            } else {
                // Also reached when data is null, because each safe-call test is then false.
                customerResult.value = Pair(
                    false,
                    Pair(0, "")
                )
            }
            isLoading.value = false
        }else if (resultModel is ApiResult.Failure){
            customerResult.value = Pair(
                false, Pair(
                    0,
                    resultModel.exception.message ?:""
                )
            )
            isLoading.value = false
        }
    } catch (e: Exception) {
        // A thrown exception is logged, then reported like a Failure using its message.
        AppUtils.helpers.logException(e)
        customerResult.value = Pair(
            false,
            Pair(0, e.message ?: "")
        )
        isLoading.value = false
    }
}
