/*
 * Clears the stored user data through the view model's shared commonUseCase.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.BaseViewModel

suspend fun BaseViewModel.clearUserCache() {
        commonUseCase.clearUserData()
    }
