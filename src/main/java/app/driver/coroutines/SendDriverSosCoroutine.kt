/*
 * Sends an SOS alert through the view model's driver API and reports the outcome through the view
 * model's LiveData. A success posts its value to sosSuccess. A failure result or a thrown
 * exception posts its message to errorMessage. Each of these paths ends by posting false to
 * isLoading, while any other result kind changes nothing.
 */
package app.driver.coroutines

import androidx.lifecycle.MutableLiveData
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

class SendDriverSosCoroutine(
    private val viewModel: MainActivityViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (val apiResult = viewModel.driverApi.triggerSosAlert()) {
                is ApiResult.Success -> {
                    (viewModel.sosSuccess as MutableLiveData<Any?>)
                        .postValue(apiResult.value)
                    viewModel.isLoading.postValue(false)
                }

                is ApiResult.Failure -> {
                    viewModel.errorMessage.postValue(apiResult.exception.message)
                    viewModel.isLoading.postValue(false)
                }

                else -> {}
            }
        } catch (e: Exception) {
            AppUtils.helpers.logException(e)
            viewModel.errorMessage.postValue(e.message)
            viewModel.isLoading.postValue(false)
        }
    }
}
