/*
 * Sends a request through driverApi.cancelSosAlert and posts the response's message and code,
 * defaulting to an empty string and 0, to the view model's SOS LiveData. A failure result posts
 * its exception message to sosError, and thrown exceptions are only logged.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.sosRespBody.sosResponseBody
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun MainActivityViewModel.sendSosSms() {
    try {
        val homeModel = driverApi.cancelSosAlert()
        if (homeModel is ApiResult.Success) { // Handle success (e.g., show success message)
            val data = homeModel.data as sosResponseBody?
            if (data != null) {
                sosMessage.postValue(data.message?:"")
                sosCode.postValue(data.code?:0)
            } else {
                sosMessage.postValue(data?.error?:"")
                sosCode.postValue(data?.errorCode?:0)
            }
        }
        if (homeModel is ApiResult.Failure) {
            sosError.postValue(homeModel.exception.message)
        }

    } catch (e: Exception) {
        AppUtils.logException(e)


    }
}
