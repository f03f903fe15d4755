/*
 * Keeps todaysCommission and the loading flag current by fetching the figures in a loop. Each
 * round clears the old value first, then posts either the fresh data or null. Successful data is
 * also passed to reportCommission.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.TodaysCommissionAndRideCountResponse
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

// Refreshes today's commission once a minute while polling is enabled
internal suspend fun pollTodaysCommission(mainActivityViewModel: MainActivityViewModel) {
    // The flag is read only at the start of each round, so clearing it stops the loop after the
    // current delay ends.
    while (mainActivityViewModel.isTodaysCommissionPolling) {
        try {
            mainActivityViewModel.loading.postValue(true)
            // Observers see null while a request is in flight.
            mainActivityViewModel.todaysCommission.postValue(null)
            when (val todaysCommissionApi = mainActivityViewModel.repository.fetchTodaysCommission()) {
                is ApiResult.Success -> {
                    mainActivityViewModel.loading.postValue(false)
                    mainActivityViewModel.todaysCommission.postValue(todaysCommissionApi.data)
                    // An exception here is caught, so null is posted right after valid data.
                    mainActivityViewModel.repository.reportCommission(todaysCommissionApi.data as TodaysCommissionAndRideCountResponse)
                }
                else -> {
                    mainActivityViewModel.loading.postValue(false)
                    mainActivityViewModel.todaysCommission.postValue(null)
                }
            }
        } catch (aa: Exception) {
            mainActivityViewModel.loading.postValue(false)
            AppUtils.helpers.logException(aa)
            mainActivityViewModel.todaysCommission.postValue(null)
        }
        // The wait also follows failures and exceptions, so a failed fetch is retried a minute
        // later.
        delay(TimeUnit.MINUTES.toMillis(1))
    }
}
