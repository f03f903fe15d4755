package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of activity_trip_history_chooser: back and the rides / deliveries choices. */
class ActivityTripHistoryChooserBinding private constructor(private val rootView: View) : ViewBinding {
    val ivBack: ImageView = rootView.findViewById(R.id.ivBack)
    val btnRides: Button = rootView.findViewById(R.id.btnRides)
    val btnDeliveries: Button = rootView.findViewById(R.id.btnDeliveries)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityTripHistoryChooserBinding(inflater.inflate(R.layout.activity_trip_history_chooser, null, false))
    }
}
