/*
 * Stores a received FCM token under FCM_DEVICE_TOKEN, then submits it with the access token,
 * version name and accuracy.
 */
package app.driver.coroutines

import app.callback.SuccessCallback
import com.Vallabex.driver.presenter.viewmodel.SplashScreenActivityViewModel

internal class FcmTokenSuccessCallback(
    private val splashScreenViewModel: SplashScreenActivityViewModel,
    private val accessToken: String,
    private val versionName: String,
    private val accuracy: Float?
) : SuccessCallback<Any?> {
    override fun onSuccess(data: Any?) {
        val token = data as String?
        splashScreenViewModel.preferences.putString("FCM_DEVICE_TOKEN", token)
        // toString() turns a null token into the text "null".
        splashScreenViewModel.submitDeviceToken(accessToken, token.toString(), versionName, accuracy)
    }
}
