/*
 * Fetches earnings for a date range and period from driverApi, then puts the data in
 * osDriverEarningsData or the error message in osDriverEarningsError, clearing isLoading.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

suspend fun MainActivityViewModel.osDriverEarnings(
        fromDate: String,
        toDate: String,
        period: Int
    ) {
        try {
            val resultModel = driverApi.fetchOsEarnings(fromDate,toDate,period)
            if (resultModel is ApiResult.Success){
                val response = resultModel.data
                // When a success has null data, neither field is set and isLoading keeps its
                // current value.
                response.data?.let {
                    osDriverEarningsData.value = it
                    isLoading.value = false
                }
            }else if (resultModel is ApiResult.Failure){
                osDriverEarningsError.value = resultModel.exception.message
                isLoading.value = false
            }
        } catch (e: Exception) {
            AppUtils.helpers.logException(e)
            osDriverEarningsError.value = e.message
            isLoading.value = false
        }
    }
