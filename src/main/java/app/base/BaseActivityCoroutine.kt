package app.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.BaseConnectToPassengerCoroutine
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel
import app.ui.secondarynumber.RideEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseActivityCoroutine(
    private val activity: BaseActivity,
    private val event: RideEvents
) {

    /**
     * Launches on IO in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    fun run() {

        // A screen whose own view model is a plain ViewModel runs it on the screen's BaseViewModel (the component builds one).
        val viewModel = activity.viewModel as? BaseViewModel ?: ViewModelProvider(activity)[BaseViewModel::class.java]

        // Throws ClassCastException for any other event type; a null rideId becomes 0.
        val rideId =
            (event as RideEvents.ConnectToPassenger).rideId ?: 0

        viewModel.viewModelScope.launch(Dispatchers.IO) {

            BaseConnectToPassengerCoroutine(
                viewModel,
                rideId
            ).run()

        }
    }
}
