package app.driver.coroutines

import androidx.lifecycle.LiveDataScope
import com.Vallabex.driver.presenter.viewmodel.LoginActivityViewModel

/** Emits whether a stored access token allows logging in without credentials. */
suspend fun canDoAccessTokenLogin(viewModel: LoginActivityViewModel, collector: LiveDataScope<Boolean>) {
    // Any non-null stored token counts. Its validity is not checked here.
    val b = viewModel.driverApi.getAccessToken() != null
    collector.emit(b)
}
