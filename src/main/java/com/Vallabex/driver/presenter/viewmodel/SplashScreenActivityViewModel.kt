package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback.AppUtils
import utils.PreferenceHandler
import app.callback.RideState
import usecase.AnalyticsUseCase
import app.domain.ride.CommonUseCase
import app.driver.coroutines.acknowledgeDozePushNotification
import app.driver.coroutines.appOpenAnalyticsCoroutine
import app.driver.coroutines.coFetchDriverAppConfig
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.AccessTokenWrapper
import com.google.android.gms.maps.model.LatLng
import domain.Repository
import driver.api.DriverApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The splash screen's work: the access-token login, the driver app config, the device token and
 * the app-open event.
 */
class SplashScreenActivityViewModel(
    val repository: Repository,
    preferenceHandler: PreferenceHandler,
    context: Context,
    tracker: CommonUseCase,
    val analytics: AnalyticsUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    val prefs = preferenceHandler
    val preferences = preferenceHandler
    val driverApi: DriverApi = repository

    /** The access-token login's answer; SplashObserver#0 acts on it. */
    val accessTokenResult = MutableLiveData<AccessTokenWrapper?>()

    /** A message for an alert (SplashObserver#1). */
    val alertMessage = MutableLiveData<String?>()

    /** true hides the blocking overlay (SplashObserver#2). */
    val overlayHidden = MutableLiveData<Boolean>()

    /** SplashScreenObserver#0, #1, #2 and #3. */
    val loading = MutableLiveData<Boolean?>()
    val sessionExpired = MutableLiveData<Boolean?>()
    val animating = MutableLiveData<Boolean?>()
    @JvmField
    val connectivityState = MutableLiveData<Boolean?>()

    /** Fetches the driver app config of a vehicle type. */
    val appConfigDriverRepo: suspend (Int) -> Unit = { vehicleType -> driverApi.fetchDriverConfig(vehicleType) }

    /**
     * Logs in again with the stored access token. The answer is posted even when it is an error
     * response; a failed call posts a null wrapper and an alert.
     */
    fun performAutoLogin(apiVersion: String, location: LatLng) {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val phone = prefs.getString("PHONE_NO") ?: ""
            val token = prefs.getAccessToken() ?: ""
            val firebaseId = prefs.getString("FCM_DEVICE_TOKEN") ?: ""
            val vehicleType = prefs.getInt("ACTIVE_VEHICLE_TYPE")
            val result = try {
                repository.requestAccessToken(
                    phone, token, location, 1, Build.MANUFACTURER, firebaseId, apiVersion,
                    Build.MODEL, Build.VERSION.RELEASE, Locale.getDefault().language,
                    if (vehicleType == -1) null else vehicleType.toFloat()
                )
            } catch (e: Exception) {
                ApiResult.Failure(e)
            }
            loading.postValue(false)
            when (result) {
                is ApiResult.Success -> accessTokenResult.postValue(result.data)
                is ApiResult.Failure -> {
                    accessTokenResult.postValue(null)
                    alertMessage.postValue(result.exception.message ?: "Connection lost. Please try again later.")
                }
                else -> accessTokenResult.postValue(null)
            }
        }
    }

    /** Work that follows the login: driver config, device token and the app-open event. */
    fun runStartupCalls(accessToken: String, versionName: String, fcmToken: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            coFetchDriverAppConfig()
            try {
                appOpenAnalyticsCoroutine()
            } catch (e: Exception) {
                AppUtils.logError(e)
            }
        }
        if (fcmToken != null) submitDeviceToken(accessToken, fcmToken, versionName, RideState.location?.accuracy)
    }

    /**
     * Sends the new push token to the server. The facade's FCM update sends the token with the
     * stored access token and Pushy token, so the other values are not sent again.
     */
    fun submitDeviceToken(accessToken: String, token: String, versionName: String, accuracy: Float?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.checkPhoneRegistered(token)
            } catch (e: Exception) {
                AppUtils.logError(e)
            }
        }
    }

    /** The ride being restored; its id is kept for the ride screens. */
    fun updateStatus(engagementId: Int) {
        preferences.putInt2("ENGAGEMENT_ID_KEY", engagementId)
    }

    /** The last ride ended but is not settled: the end-of-ride state is restored. */
    fun refreshDriverState() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateRideStatus(3)
        }
    }

    /** Tells the server that the driver opened the app from a doze push. */
    fun acknowledgeDoze(notificationId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                acknowledgeDozePushNotification(notificationId)
            } catch (e: Exception) {
                AppUtils.logError(e)
            }
        }
    }
}
