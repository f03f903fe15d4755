/*
 * Fetches the active preferred destination with a null argument; the result is discarded and
 * errors reach the caller.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

// Coroutine body of MainActivityViewModel.syncPrefDestData.
suspend fun mainSyncPrefDestCoroutine(viewModel: MainActivityViewModel) {
        viewModel.prefDestUseCase.repository.fetchActiveDestination(null)
    }
