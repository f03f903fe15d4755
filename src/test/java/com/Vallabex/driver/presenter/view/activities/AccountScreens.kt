package com.Vallabex.driver.presenter.view.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn
import java.net.HttpURLConnection
import java.net.URL

/** What the login-area tests share: calls to the stand-in's control paths and the dialogs shown. */
object AccountScreens {

    /** GET or POST on the stand-in server; the answer's text. */
    fun call(server: StubServer, path: String, method: String = "GET"): String {
        val connection = URL(server.baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        return connection.inputStream.bufferedReader().use { it.readText() }.also { connection.disconnect() }
    }

    /** The message of the dialog shown last, once one is showing. */
    fun dialogMessage(): String? {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** The activity of class [target] started (the start is taken off the list, with those before it), once started. */
    fun awaitStarted(from: Activity, target: Class<*>, timeoutMs: Long = 10_000): Intent? {
        var found: Intent? = null
        StandIn.idleUntil(timeoutMs) {
            while (found == null) {
                val next = shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == target.name) found = next
            }
            found != null
        }
        return found
    }
}
