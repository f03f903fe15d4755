package com.Vallabex.driver.presenter.view.activities

import android.app.Activity
import com.journeyapps.barcodescanner.ScanOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The QR capture screen as the barcode library opens it (the scan result itself is handed in
 * by the callers' tests, as the camera's part).
 */
@RunWith(RobolectricTestRunner::class)
class QrInputActivityTest {

    @Test
    fun captureScreenShowsThePromptAndCancelsBackToTheCaller() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ScanOptions().setPrompt("Scan the vehicle's code").addExtra("SCAN_ORIENTATION_LOCKED", true)
            .createScanIntent(app).setClass(app, QrInputActivity::class.java)
        val activity = Robolectric.buildActivity(QrInputActivity::class.java, intent).setup().get()
        assertEquals("Scan the vehicle's code", activity.binding.barcodeView.statusView.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
