/*
 * Fetches the wallet balance through driverApi and sets balance on success, or errorMessage with
 * the failure or exception text; each of these outcomes sets isLoading to false.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.OsDriverEarningViewModel

/**
 * Load the driver's current balance.
 */
suspend fun OsDriverEarningViewModel.osDriverBalance() {
    try {
        // Any other ApiResult variant falls to the empty else branch and leaves isLoading
        // unchanged.
        when (val result = driverApi.fetchWalletBalance()) {
            is ApiResult.Success -> {
                balance.value = result.data
                isLoading.value = false
            }
            is ApiResult.Failure -> {
                errorMessage.value = result.exception.message
                isLoading.value = false
            }
            else -> {}
        }
    } catch (ex: Exception) {
        AppUtils.logException(ex)
        errorMessage.value = ex.message
        isLoading.value = false
    }
}
