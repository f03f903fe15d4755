package app.permission

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One permission request as LiveData: observing it from an activity sends the request, and the
 * activity's onRequestPermissionsResult answers it through [deliver].
 */
class PermissionData private constructor(
    val permissions: Array<String>,
    val model: PermissionModel
) : MutableLiveData<Map<String, Boolean>>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in Map<String, Boolean>>) {
        super.observe(owner, observer)
        if (owner is Activity) {
            pending = this
            ActivityCompat.requestPermissions(owner, permissions, REQUEST_CODE)
        }
    }

    companion object {
        const val REQUEST_CODE = 7301

        /** The request waiting for its answer; one at a time. */
        private var pending: PermissionData? = null

        @JvmStatic
        fun create(permissions: Array<String>, model: PermissionModel): PermissionData {
            return PermissionData(permissions, model)
        }

        /** Hands the answer of a request to the request that asked; false when none waits. */
        @JvmStatic
        fun deliver(permissions: Array<out String>, grantResults: IntArray): Boolean {
            val data = pending ?: return false
            pending = null
            data.value = permissions.indices.associate {
                permissions[it] to (grantResults.getOrNull(it) == android.content.pm.PackageManager.PERMISSION_GRANTED)
            }
            return true
        }
    }
}
