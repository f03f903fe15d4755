/*
 * Wraps a PermissionManagerActivity in a BaseCallbacks subclass, exposed to Java as a plain field.
 */
package com.valtavex.roy.obhailibraries.permission

import bridge.BaseCallbacks

class ActivityCallbacks(@JvmField val activity: PermissionManagerActivity) : BaseCallbacks()
