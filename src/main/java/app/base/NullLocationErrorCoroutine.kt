package app.base

import app.callback.AppUtils

/**
 * Suspends for the fetchUnreadCount result, which is put into the message.
 */
suspend fun nullLocationErrorCoroutine(baseActivity: BaseActivity) {
    AppUtils.helpers.logError(Exception("NullLocationFromFusedException DriverId ${
        baseActivity.repository.fetchUnreadCount()
    }"))
}
