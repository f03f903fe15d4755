package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.canDoAccessTokenLogin
import app.driver.coroutines.invokeLoginViaEmailApi
import app.driver.coroutines.loginResetVehicleCoroutine
import com.Vallabex.driver.data.networkPojo.LoginResponseWrapper
import driver.api.DriverApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import utils.PreferenceHandler
import domain.Repository

/**
 * Login with phone or e-mail and password; the answer, the loading flag and any error message are
 * published for LoginActivity.
 */
class LoginActivityViewModel(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler,
    val context: Context
) : AndroidViewModel(context.applicationContext as Application) {

    val driverApi: DriverApi get() = repository

    val _loginResult = MutableLiveData<LoginResponseWrapper>()
    val loginResult: LiveData<LoginResponseWrapper> get() = _loginResult

    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    /** Whether a stored access token lets the app sign in without the form. */
    val canLoginWithToken: LiveData<Boolean> = liveData(Dispatchers.IO) { canDoAccessTokenLogin(this@LoginActivityViewModel, this) }

    fun login(email: String, password: String) {
        _isLoading.value = true
        val fcmToken = preferenceHandler.getString(FCM_TOKEN_KEY, "") ?: ""
        viewModelScope.launch(Dispatchers.IO) { invokeLoginViaEmailApi(email, password, fcmToken) }
    }

    /** Saved before Splash starts, so the splash screen finds the token. */
    fun saveToken(accessToken: String?) {
        if (accessToken.isNullOrEmpty()) return
        runBlocking(Dispatchers.IO) { driverApi.saveAccessToken(accessToken) }
    }

    fun resetSelectedVehicle() {
        viewModelScope.launch { loginResetVehicleCoroutine(this@LoginActivityViewModel) }
    }

    companion object {
        const val FCM_TOKEN_KEY = "FCM_TOKEN"
    }
}
