package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/**
 * View binding of activity_connect_passenger.
 */
class ActivityConnectPassengerBinding private constructor(
    @JvmField val rootView: LinearLayout,
    @JvmField val btnBack: ImageButton,
    @JvmField val tvPin: TextView,
    @JvmField val generatePinTv: TextView,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityConnectPassengerBinding {
            val root = inflater.inflate(R.layout.activity_connect_passenger, null, false)
            return ActivityConnectPassengerBinding(
                root as LinearLayout,
                root.findViewById(R.id.btnBack),
                root.findViewById(R.id.tvPin),
                root.findViewById(R.id.generatePinTv),
                root.findViewById(R.id.progressBar)
            )
        }
    }
}
