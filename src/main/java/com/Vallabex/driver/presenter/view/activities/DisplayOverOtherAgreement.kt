package com.Vallabex.driver.presenter.view.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dispatch.CallbackDispatcher
import com.Vallabex.driver.R

/**
 * Asks the driver to let the app draw over other apps, which the floating bubble of the location
 * service needs. Ends with RESULT_OK once the permission is there, RESULT_CANCELED when declined.
 */
class DisplayOverOtherAgreement : BaseActivity() {

    /** The overlay settings page; its answer goes to handleActivityResult (CallbackDispatcher#2). */
    lateinit var overlaySettingsLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resultCallback = CallbackDispatcher(this, 2)
        overlaySettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            resultCallback.onActivityResult(it)
        }
        if (canDrawOverlays(this)) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        val padding = (24 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply { setText(R.string.overlay_title); textSize = 22f })
        content.addView(TextView(this).apply {
            setText(R.string.overlay_message)
            setPadding(0, padding / 2, 0, padding)
        })
        content.addView(Button(this).apply {
            id = R.id.overlayAgreeButton
            setText(R.string.overlay_agree)
            setOnClickListener { openOverlaySettings() }
        })
        content.addView(Button(this).apply {
            id = R.id.overlayDeclineButton
            setText(R.string.overlay_decline)
            setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })
        setContentView(content)
    }

    private fun openOverlaySettings() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        overlaySettingsLauncher.launch(intent)
    }

    companion object {

        fun canDrawOverlays(activity: Activity): Boolean {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)
        }

        /**
         * Back from the overlay settings: the settings page answers RESULT_CANCELED either way, so
         * the permission itself is checked.
         */
        @JvmStatic
        fun handleActivityResult(activity: DisplayOverOtherAgreement, result: ActivityResult) {
            if (canDrawOverlays(activity)) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                Toast.makeText(activity, R.string.overlay_message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
