package app.permission

import androidx.lifecycle.Observer
import com.valtavex.roy.obhailibraries.permission.PermissionManagerActivity

/**
 * Answer of the check made before sending the driver to the settings page; the row is refreshed
 * again when the screen comes back (PermissionManagerActivity.onResume).
 */
class SettingsPermissionObserver(
    private val activity: PermissionManagerActivity,
    private val model: PermissionModel,
    private val position: Int
) : Observer<Map<String, Boolean>> {

    override fun onChanged(value: Map<String, Boolean>) {
        activity.pendingPosition = position
        activity.refreshRow(position, value)
    }
}
