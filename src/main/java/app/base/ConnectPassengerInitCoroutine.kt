package app.base

import androidx.lifecycle.viewModelScope
import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Coroutine run from ConnectPassengerActivity's UI setup: marks loading, then launches the view model's request on the IO dispatcher.*/
suspend fun ConnectPassengerInitCoroutine(activity: ConnectPassengerActivity) {
    val model = activity.viewModel
    model.otpLoading.value = true
    // otpLoading is set on the calling thread before the launch. The launch returns at once, so
    // this function does not wait for RequestOtp.
    model.viewModelScope.launch(Dispatchers.IO) { RequestOtp(model) }
}
