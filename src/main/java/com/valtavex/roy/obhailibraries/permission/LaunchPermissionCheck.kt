/*
 * Turns a PermissionManagerActivity builder into a launch step that registers the builder's bridge
 * when the activity isn't registered yet and opens the permission screen while anything is still
 * missing.
 */
package com.valtavex.roy.obhailibraries.permission

import android.content.Intent
import bridge.PermissionBridge

class LaunchPermissionCheck(private val builder: PermissionManagerActivity.Builder) {

    //Starts permission check activity when it is still needed
    fun launch() {
        if (!PermissionManagerActivity.isRegistered(builder.activity)) {
            PermissionManagerActivity.config.enabled = true
            PermissionBridge.register(builder.bridge.value, PermissionManagerActivity.config)
        }
        // The screen opens if the bridge reports unsatisfied or any permission is missing.
        if (!builder.bridge.value.isSatisfied() || !PermissionManagerActivity.hasAllPermissions(builder.activity))
            builder.activity.startActivity(Intent(builder.activity, PermissionManagerActivity::class.java))
    }
}
