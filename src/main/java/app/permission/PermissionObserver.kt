package app.permission

import androidx.lifecycle.Observer
import com.valtavex.roy.obhailibraries.permission.PermissionManagerActivity

/**
 * Answer of a permission request made from a row: the row is rebuilt from what is granted now.
 */
class PermissionObserver(
    private val activity: PermissionManagerActivity,
    private val model: PermissionModel,
    private val position: Int
) : Observer<Map<String, Boolean>> {

    override fun onChanged(value: Map<String, Boolean>) {
        activity.refreshRow(position, value)
    }
}
