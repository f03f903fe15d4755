package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.driver.coroutines.runChangePassword
import app.ui.changepassword.ChangePasswordState
import app.uistate.PasswordValidationState
import com.Vallabex.driver.R
import domain.Repository
import driver.api.DriverApi
import uistate.ResultState

/**
 * Checks the new password and its confirmation, then changes it on the server with the token the
 * verify step left.
 */
class ChangePasswordViewModel(
    val context: Context,
    val repository: Repository
) : ViewModel() {

    val driverApi: DriverApi get() = repository

    val accessToken: String? get() = repository.getAccessToken()

    val state = MutableLiveData<ChangePasswordState>()
    val validationState = MutableLiveData<PasswordValidationState>()
    val passwordState = MutableLiveData<ResultState>()

    /** The password of the change under way. */
    var password: String? = null

    val errorMessage: String get() = context.getString(R.string.pass_chng_failed)

    suspend fun changePasswordAction(password: String) {
        this.password = password
        runChangePassword(password)
    }
}
