/*
 * Subclasses AlertPlayer with an empty media-button callback, so presses do nothing here.
 */
package com.Vallabex.driver

import android.content.Context
import android.net.Uri
import app.alert.AlertPlayer

class NoInternetSound(context: Context, uri: Uri) : AlertPlayer(context, uri) {
    override fun onMediaButtonPressed() {
    }
}
