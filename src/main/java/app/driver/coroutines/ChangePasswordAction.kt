/*
 * Sends the password through driverApi with the view model's accessToken and reports Success or
 * Error on passwordState, depending on the boolean the call returns.
 */
package app.driver.coroutines

import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel
import uistate.ResultState

// Body of the coroutine launched by ChangePasswordViewModel.changePassword.
suspend fun ChangePasswordViewModel.runChangePassword(password: String) {
    val rideEntity = driverApi
    // With no access token no request is made; an Error with the token_error string is posted
    // instead.
    val accessToken = this.accessToken ?: run {
        passwordState.postValue(ResultState.Error(context.getString(R.string.token_error)))
        return
    }
    val updatePassword = rideEntity.isPhoneVerified(accessToken, password)
    if (updatePassword) passwordState.postValue(ResultState.Success)
    else passwordState.postValue(ResultState.Error(errorMessage))
}
