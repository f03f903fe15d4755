/*
 * Loads the special-instruction popups and posts the terms popups aimed at target "4" to
 * expressTermsPopUp, or posts an error message to expressTermsError. The loading flag is set
 * before the request and cleared on success, on failure and on an exception.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.SpecialInstructionsPopUp
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

internal suspend fun fetchExpressTermsAndConditions(mainActivityViewModel: MainActivityViewModel) {
    try {
        mainActivityViewModel.loading.postValue(true)
        when (val apiResource = mainActivityViewModel.repository.fetchSpecialInstructions()) {
            is ApiResult.Success -> {
                mainActivityViewModel.loading.postValue(false)
                // Every matching terms popup is posted; an empty message signals that none was found
                var found = false
                (apiResource.data as SpecialInstructionsPopUp).popups?.forEach {
                    // The type match is case-sensitive because ignoreCase is false, and a popup
                    // with null targetIds never matches.
                    if (it != null && it.popupType.equals("terms_condition", false) && it.targetIds?.contains("4") == true) {
                        mainActivityViewModel.expressTermsPopUp.postValue(it)
                        found = true
                    }
                }
                if (!found)
                    mainActivityViewModel.expressTermsError.postValue("")
            }

            is ApiResult.Failure -> {
                mainActivityViewModel.loading.postValue(false)
                mainActivityViewModel.expressTermsError.postValue(apiResource.exception.message)
            }

            else -> {}
        }
    } catch (aa: Exception) {
        // Any exception clears loading and is logged, and its message, which may be null, becomes
        // the error.
        mainActivityViewModel.loading.postValue(false)
        AppUtils.helpers.logException(aa)
        mainActivityViewModel.expressTermsError.postValue(aa.message)
    }
}
