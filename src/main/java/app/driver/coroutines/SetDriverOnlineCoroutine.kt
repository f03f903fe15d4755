/*
 * Reports the driver's online or offline status through baseDriverApi; the call's result is not
 * used.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

// Coroutine body of MainActivityViewModel.setDriverOnline.
suspend fun setDriverOnlineCoroutine(viewModel: MainActivityViewModel, isOnline: Boolean) {
        viewModel.baseDriverApi.setOnlineStatus(isOnline)
    }
