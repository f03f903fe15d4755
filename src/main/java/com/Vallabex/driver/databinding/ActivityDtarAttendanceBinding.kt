package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/**
 * View binding of activity_dtar_attendance. Plain fields, as the Java listeners read them.
 */
class ActivityDtarAttendanceBinding private constructor(
    @JvmField val rootView: LinearLayout,
    @JvmField val btnBack: ImageButton,
    @JvmField val btnScanQr: Button,
    @JvmField val progressBar2: ProgressBar
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityDtarAttendanceBinding {
            val root = inflater.inflate(R.layout.activity_dtar_attendance, null, false)
            return ActivityDtarAttendanceBinding(
                root as LinearLayout,
                root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnScanQr),
                root.findViewById(R.id.progressBar2)
            )
        }
    }
}
