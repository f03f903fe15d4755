package app.permission

/**
 * What a permission row's click is handed: the screen that owns the rows.
 */
interface PermissionHost
