/*
 * Suspends on the repository's fetchSecondaryNumber call through otpUseCase and discards whatever
 * it returns.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel

internal suspend fun SecondaryNumberViewModel.doRemoveSecondaryNumber() {
  otpUseCase.repository.fetchSecondaryNumber()
}
