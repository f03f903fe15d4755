/*
 * Waits one second and then, on the main thread, opens MainActivity if GPS is enabled, or calls
 * connectGoogleApi if it isn't. The HAS_ONGOING_REQ extra is added when RideState.isDebug is set,
 * which ActiveRequestSyncJob does.
 */
package app.base

import android.content.Intent
import app.extensions.clearTaskStack
import timber.log.Timber
import app.callback.RideState
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashNavigationJob(private val activity: SplashScreenActivity) {


    suspend fun invokeSuspend() {
            delay(1000)
            withContext(Dispatchers.Main){
                if(activity.isGpsEnabled()){
                    val intent = Intent(activity, MainActivity::class.java)
                    if(RideState.isDebug){
                        Timber.tag("ONGOING_HAS").d("setting true")
                        intent.putExtra("HAS_ONGOING_REQ", true)
                    }
                    activity.startActivity(intent)
                    // Clearing the stack and finishing the affinity keeps Back from returning to
                    // the splash screen.
                    activity.clearTaskStack()
                    activity.finishAffinity()
                }
                else activity.connectGoogleApi()
            }
        }


}
