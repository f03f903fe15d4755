/*
 * Sets validLiveData to true only when the fare is non-negative and the validator accepts the
 * number. A negative fare skips validation and leaves errorMessage unchanged.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel

fun WalkinFareViewModel.validateCoroutine(secondaryNumber: String) {
    validLiveData.value = fare >= 0 && validator.check(secondaryNumber).let { result ->
        errorMessage.value = result.first.orEmpty()
        result.second
    }
}
