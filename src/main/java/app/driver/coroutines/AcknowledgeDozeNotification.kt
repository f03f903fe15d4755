/*
 * Passes the notification id as a string to driverApi.downloadFile; any exception reaches the
 * caller.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.SplashScreenActivityViewModel

/**
 * Acknowledges a doze push notification.
 */
suspend fun SplashScreenActivityViewModel.acknowledgeDozePushNotification(notificationId: Int) {
    driverApi.downloadFile(notificationId.toString())
}
