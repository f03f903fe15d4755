package app.base

import android.content.Intent
import app.callback.Utils
import app.contractor.ClearAppDataSuspend
import app.transition.ActivityUtils
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogoutAndRestart(
    private val activity: BaseActivity
) : () -> Unit {

    /**
     * Order matters: the ringing request's flag is cleared first (so no screen opens the request
     * screen after the logout), background cleanup is started, and only then is the task replaced
     * with the login screen.
     */
    override fun invoke() {

        try {

            (activity.application as ContractorApp)
                .rideActive
                .postValue(false)

            val app = activity.application as ContractorApp

            // GlobalScope lets the cleanup outlive this activity, which finishAffinity ends right
            // after.
            GlobalScope.launch(Dispatchers.IO) {

                ClearAppDataSuspend(
                    app
                ).run()

            }

            GlobalScope.launch {

                SessionExpiredCoroutine(activity).run()
            }

            activity.startActivity(
                Intent(
                    activity,
                    LoginActivity::class.java
                )
            )

            ActivityUtils.animateExit(activity)

            // Finishes every activity in this task, so back cannot return into the logged-out
            // session.
            activity.finishAffinity()

        } catch (e: Exception) {

            Utils.logException(e)
        }
    }
}
