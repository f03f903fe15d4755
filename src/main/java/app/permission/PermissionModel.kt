package app.permission

import android.content.Intent

/**
 * One row of the permission screen and what its click does next: request the permissions,
 * explain one that was refused, or send the driver to a settings page.
 */
sealed class PermissionModel(val title: String, val detail: String) {

    /** Set once the row's click has been acted on. */
    @JvmField var handled = false

    /** All permissions granted; the row shows so and does nothing on a click. */
    class Granted(title: String, detail: String) : PermissionModel(title, detail)

    /** Not asked yet: a click requests the permissions (and opens the vendor's auto-start page). */
    class Requesting(title: String, detail: String) : PermissionModel(title, detail)

    /** Refused once: a click asks for this one permission again. */
    class Rationale(title: String, detail: String, val permission: String) : PermissionModel(title, detail)

    /** Refused for good: only the settings page can grant it. */
    class Settings(title: String, detail: String, val intent: Intent) : PermissionModel(title, detail)
}
