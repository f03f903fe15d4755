/*
 * Logs a D_APP_OPEN analytics event carrying the saved PHONE_NO preference, or an empty string,
 * and fetchUnreadCount's result as driver_id.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.SplashScreenActivityViewModel

internal suspend fun SplashScreenActivityViewModel.appOpenAnalyticsCoroutine() {
    val params = HashMap<String, Any>()
    params["driver_phone_number"] = prefs.sharedPreferences.getString("PHONE_NO", null) ?: ""
    params["driver_id"] = repository.fetchUnreadCount()
    analytics.logEvent("D_APP_OPEN", params)
}
