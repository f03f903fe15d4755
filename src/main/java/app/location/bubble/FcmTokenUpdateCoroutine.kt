package app.location.bubble

import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService

/*
For FCM token updates
 */

suspend fun fcmTokenUpdateCoroutine(
    service: MyFirebaseMessagingService, token: String?
) = service.driverApi().checkPhoneRegistered(token.orEmpty())
