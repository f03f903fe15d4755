/*
 * Fetches incentive history with the stored access token and posts the data to incentiveHistory.
 * On a Failure it posts the error message instead, and any exception is both logged and posted.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.IncentiveHistoryViewModel

suspend fun incentiveHistoryJob(viewModel: IncentiveHistoryViewModel) {
    try {

        // Without an access token the job returns before fetching and posts nothing.
        val result = viewModel.repository.fetchIncentives(viewModel.preferenceManager.getAccessToken() ?: return)
        when (result) {
            is ApiResult.Success -> {
                (viewModel.incentiveHistory as MutableLiveData<Any?>).postValue(result.data)
            }

            is ApiResult.Failure -> {
                viewModel.errorMessage.postValue(result.exception.message)
            }

            else -> {}
        }

    } catch (e: Exception) {
        viewModel.errorMessage.postValue(e.message)
        AppUtils.logError(e)
    }
}
