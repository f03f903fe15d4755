/*
 * Asks the driver API for the active destination and maps the outcome onto destinationStatus, or
 * shows an error on the main thread. An ApiResult.Failure and a thrown exception get the same
 * handling: a connectivity error posts NoInternet, and any other error shows its message as a
 * toast, or a generic error when the message is null.
 */
package app.driver.coroutines

import app.callback.showGenericError
import app.ui.destination.DestinationStatus
import app.ui.secondarynumber.ApiResult
import app.util.showToast
import com.Vallabex.driver.domain.network.NoConnectivityException
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivityViewModel.doGetActiveDestination() {
  try {
    when (val result = driverApi.fetchActiveDestination(null)) {
      is ApiResult.Success -> {
        // A successful response with no destination counts as unset.
        // Posted: the check runs on Dispatchers.IO (InitialStateClickListener).
        if (result.data?.destination != null) destinationStatus.postValue(
            DestinationStatus.PreferredDestinationSet) else destinationStatus.postValue(
            DestinationStatus.PreferredDestinationUnSet)
      }
      is ApiResult.Failure -> {
        // Only a connectivity failure changes the status; any other error leaves destinationStatus
        // as it was.
        if(result.error is NoConnectivityException) destinationStatus.postValue(
            DestinationStatus.NoInternet) else {
          if (result.error.message == null) {
            // Toasts and error dialogs are switched to Dispatchers.Main because this function
            // suspends on a background dispatcher.
            withContext(Dispatchers.Main) {
              this@doGetActiveDestination.context.showGenericError()
            }
          } else {
            withContext(Dispatchers.Main) {
              result.error.message?.let { this@doGetActiveDestination.context.showToast(it) }
            }
          }
        }
      }
      is ApiResult.Loading -> {
        // A Loading result is treated the same as having no destination.
        destinationStatus.postValue(DestinationStatus.PreferredDestinationUnSet)
      }
      else -> {}
    }
  } catch (e: Exception) {
    // Exceptions thrown by the call itself follow the same rules as a Failure result.
    if(e is NoConnectivityException)
    destinationStatus.postValue(DestinationStatus.NoInternet)
    else {
      if (e.message == null) {
        withContext(Dispatchers.Main) {
          this@doGetActiveDestination.context.showGenericError()
        }
      } else {
        withContext(Dispatchers.Main) {
          e.message?.let { this@doGetActiveDestination.context.showToast(it) }
        }
      }
    }
  }
}
