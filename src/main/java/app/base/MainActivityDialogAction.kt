package app.base

import android.view.View
import com.Vallabex.driver.presenter.view.activities.MainActivity

/**
 * Button of a dialog on Main; action 4 (the competitor-app warning's Exit) closes the app, any
 * other action only closes the dialog.
 */
class MainActivityDialogAction(private val activity: MainActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 4) activity.finishAffinity()
    }
}
