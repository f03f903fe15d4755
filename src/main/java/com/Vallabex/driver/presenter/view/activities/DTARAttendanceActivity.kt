package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.base.DTARAttendanceClickListener
import app.base.DTARQrScanClickListener
import app.base.DtarAttendanceBase
import app.base.DtarResponseObserver
import app.callback.SuccessCallback
import app.contractor.CallbackDispatcher as LiveDataDispatcher
import app.dispatch.CallbackDispatcher
import com.Vallabex.driver.databinding.ActivityDtarAttendanceBinding
import com.Vallabex.driver.presenter.viewmodel.DtarAttendanceVM
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import org.json.JSONObject

/**
 * DTAR attendance: the driver scans the QR of a trainer or controller (CDTA); a code made out to
 * this driver is sent with the current location as the attendance of that day.
 */
class DTARAttendanceActivity : DtarAttendanceBase() {

    override val viewModel: DtarAttendanceVM by lazy {
        ViewModelProvider(this)[DtarAttendanceVM::class.java]
    }

    val attendanceViewModel: DtarAttendanceVM
        get() = viewModel

    lateinit var binding: ActivityDtarAttendanceBinding

    /** The scanned text comes back through CallbackDispatcher's branch 1. */
    @JvmField
    val qrScanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { CallbackDispatcher(this, 1).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDtarAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(DTARAttendanceClickListener(this, 0))
        binding.btnScanQr.setOnClickListener(DTARQrScanClickListener(this, 0))
        viewModel.isLoading.observe(this, DtarResponseObserver(this, 0))
        viewModel.attendanceResult.observe(this, DtarResponseObserver(this, 1))
        viewModel.errorMessage.observe(this, LiveDataDispatcher(this, 5))
    }

    /** A code for attendance names the CDTA, the driver and the task. */
    fun isValidQrData(data: JSONObject): Boolean =
        REQUIRED_KEYS.all { data.has(it) && !data.isNull(it) }

    /** An alert whose button closes it and runs listener. */
    fun showAlert(title: String?, message: String?, buttonText: String?, listener: View.OnClickListener?, cancelListener: View.OnClickListener?) {
        showAlertDialog(title, message, buttonText, true, listener ?: cancelListener)
    }

    fun showAlertDialog(title: String?, message: String?, buttonText: String?, listener: View.OnClickListener?, cancelListener: View.OnClickListener?) {
        showAlert(title, message, buttonText, listener, cancelListener)
    }

    companion object {
        const val CLASS_INIT = 0
        private val REQUIRED_KEYS = listOf(
            "cdta_id", "cdta_email", "user_id", "user_phone", "cdta_lat", "cdta_lng", "attendanceDate", "user_type", "task_id"
        )
    }
}
