package bridge

import app.permission.PermissionHost

/**
 * Hooks a permission screen hands to its rows; the rows' clicks reach the screen through them.
 */
abstract class BaseCallbacks : PermissionHost
