package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/**
 * View binding of activity_vehicle_selection. Plain fields, as the Java observers read them.
 */
class ActivityVehicleSelectionBinding private constructor(
    @JvmField val rootView: LinearLayout,
    @JvmField val btnClose: ImageButton,
    @JvmField val btnScanQr: Button,
    @JvmField val progress: ProgressBar,
    @JvmField val novehicle: TextView,
    @JvmField val novehicle2: TextView,
    @JvmField val carType: RecyclerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityVehicleSelectionBinding {
            val root = inflater.inflate(R.layout.activity_vehicle_selection, null, false)
            return ActivityVehicleSelectionBinding(
                root as LinearLayout,
                root.findViewById(R.id.btnClose),
                root.findViewById(R.id.btnScanQr),
                root.findViewById(R.id.progress),
                root.findViewById(R.id.novehicle),
                root.findViewById(R.id.novehicle2),
                root.findViewById(R.id.carType)
            )
        }
    }
}
