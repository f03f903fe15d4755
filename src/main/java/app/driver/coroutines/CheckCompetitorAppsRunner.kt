package app.driver.coroutines

import android.content.pm.PackageManager
import com.Vallabex.driver.presenter.viewmodel.SplashScreenActivityViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The competitor-app check as the splash observer starts it: suspends until checkCompetitorApps
 * has looked at the installed packages and logged the result.
 */
suspend fun CheckCompetitorApps(
    viewModel: SplashScreenActivityViewModel,
    packageManager: PackageManager,
    firebaseAnalytics: FirebaseAnalytics
) {
    viewModel.checkCompetitorApps(packageManager, firebaseAnalytics)
}
