/*
 * Collects the current ride state, the driver session fields and device details, then sends them
 * with the email, password and FCM token in one login request. The outcome goes to the login view
 * model's LiveData: the response data on success, or the exception message when the request fails
 * or anything throws. The code here only clears _isLoading and never sets it.
 */
package app.driver.coroutines

import android.app.Application
import app.callback.AppUtils
import app.callback.DeviceInfo
import app.callback.DriverSession
import app.callback.RideState
import app.callback.getOrLogNull
import app.callback.stringOrEmpty
import app.callback.toLatLng
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.LoginActivityViewModel
import com.google.android.gms.maps.model.LatLng

suspend fun LoginActivityViewModel.invokeLoginViaEmailApi(
        email: String,
        password: String,
        fcmToken: String
    ) {
        try {
            val driverApi1 = driverApi
            val message1 = RideState.message
            // Uses the stored location when it converts to a LatLng, otherwise (0.0, 0.0), so the
            // request always gets a coordinate.
            val latLng = if (RideState.location?.toLatLng() != null) RideState.location?.toLatLng()!! else LatLng(0.0,0.0)
            val driverName1 = DriverSession.driverName
            val userPhone1 = DriverSession.driverPhone
            val userStatus1 = DriverSession.driverStatus
            val  userEmail1 = DriverSession.driverEmail
            val deviceName1 = DeviceInfo.getSystemProperty().stringOrEmpty()
            val osVersion1 = DeviceInfo.getUnameInfo().stringOrEmpty()
            // If the active-network lookup gives null, the value comes from getOrLogNull instead.
            val publicIp =
                DeviceInfo.getActiveNetworkInfo2(getApplication<Application>()) ?: getOrLogNull{ "192.168.167.3" }
            val isEmulator1 = DeviceInfo.isEmulator()
            // loginDriver takes its arguments by position, so this order must match its parameter
            // list exactly.
            when (val response = driverApi1.loginDriver(
                email,
                password,
                "0",
                message1,
                fcmToken,
                latLng,
                driverName1,
                userPhone1,
                userStatus1,
                userEmail1,
                "en",
                deviceName1,
                osVersion1,
                publicIp,
                isEmulator1
            )) {
                is ApiResult.Success -> {
                    _isLoading.postValue(false)
                    _loginResult.postValue(response.data)
                }

                is ApiResult.Failure -> {
                    response.exception.printStackTrace()
                    _isLoading.postValue(false)
                    _errorMessage.postValue(response.exception.message)

                }
                else -> {}
            }



        } catch (e: Exception) {
            // Covers exceptions from the device lookups and from the request, which would
            // otherwise leave the error unreported.
            AppUtils.logException(e)
            _isLoading.postValue(false)
            _errorMessage.postValue(e.message)

        }
    }
