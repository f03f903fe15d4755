/*
 * Chooses one of three reactions to an observed value from the constructor type. Type 0 runs
 * DataStoreSource on an IO coroutine for each Started ride update. Type 1 opens
 * FullScreenRequestActivity when it receives true. Any other type shows the session-expired dialog
 * when it receives true.
 */
package app.base

import android.content.Intent
import androidx.lifecycle.Observer
import app.model.RideUpdate
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.activities.FullScreenRequestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivityEventObserver(private val activity: BaseActivity, private val type: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                if (value is RideUpdate.Started) {
                    GlobalScope.launch(Dispatchers.IO) {
                        DataStoreSource(activity, value).invokeSuspend()
                    }
                }
            }

            1 ->{
                // The nullable cast treats null and false the same way, but a value that isn't a
                // Boolean throws ClassCastException.
                if (value as Boolean? == true) {
                    // Inside the full-screen activity itself nothing is launched, so the
                    // request-screen flag is set only when a new screen is really started.
                    if(activity !is FullScreenRequestActivity) {
                        val i = Intent(activity, FullScreenRequestActivity::class.java)
                        activity.startActivity(i)
                        (activity.application as ContractorApp).setRequestScreenOpen(true)
                    }
                }
            }

            else ->{
                if (value as Boolean? == true) {
                   activity.showSessionExpiredDialog()
                }
            }
        }
    }
}
