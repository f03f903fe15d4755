/*
 * Shows the something_went_wrong string through showMessage, as a callback that takes no
 * arguments.
 */
package app.base

import app.callback.showMessage
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity

class ShowSomethingWrongToast(private val activity: VehicleSelectionActivity) : () -> Unit {

    override fun invoke() {
        activity.showMessage(activity.getString(R.string.something_went_wrong))
    }
}
