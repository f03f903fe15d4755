/*
 * Logs an exception whose message embeds the repository's unread count, suspending while that
 * count is fetched.
 */
package app.base

import app.callback.AppUtils

suspend fun locationCancelledCoroutine(baseActivity: BaseActivity) {
    AppUtils.helpers.logError(Exception("LocationFetchCancelledException DriverId ${
        baseActivity.repository.fetchUnreadCount()
    }"))
}
