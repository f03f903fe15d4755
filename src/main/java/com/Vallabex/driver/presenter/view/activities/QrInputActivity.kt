package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BarcodeScannerBinding
import com.Vallabex.driver.R
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The capture screen the barcode library opens for vehicle selection and DTAR attendance
 * (ScanOptions.setCaptureActivity); the scanned text goes back to the caller as the activity
 * result ScanContract reads.
 */
class QrInputActivity : Hilt_QrInputActivity() {

    lateinit var binding: BarcodeScannerBinding
    private lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.barcode_scanner, null, false) as ConstraintLayout
        binding = BarcodeScannerBinding(root, root.findViewById<DecoratedBarcodeView>(R.id.barcodeView))
        setContentView(binding.root)
        capture = CaptureManager(this, binding.barcodeView)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
