package bridge

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The permissions an app needs and whether they are all granted. The permission screen reads the
 * list registered here.
 */
class PermissionBridge(private val context: Context, val permissions: List<String>) {

    fun isSatisfied(): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** Switches for the permission screen; enabled once a bridge is registered. */
    class Config {
        var enabled = false
    }

    companion object {
        var registered: PermissionBridge? = null
            private set

        @JvmStatic
        fun register(bridge: PermissionBridge, config: Config) {
            registered = bridge
            config.enabled = true
        }

        /** What the driver app needs while online, by platform level. */
        @JvmStatic
        fun driverPermissions(): List<String> {
            val list = mutableListOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE
            )
            if (Build.VERSION.SDK_INT >= 33) list.add(android.Manifest.permission.POST_NOTIFICATIONS)
            return list
        }
    }
}
