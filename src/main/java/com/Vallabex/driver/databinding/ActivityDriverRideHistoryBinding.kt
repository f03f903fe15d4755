package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of activity_driver_ride_history: back, title, the four tabs and the tab's container. */
class ActivityDriverRideHistoryBinding private constructor(private val rootView: View) : ViewBinding {
    val ivBack: ImageView = rootView.findViewById(R.id.ivBack)
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val tabCompleted: TextView = rootView.findViewById(R.id.tabCompleted)
    val tabCancelled: TextView = rootView.findViewById(R.id.tabCancelled)
    val tabMissed: TextView = rootView.findViewById(R.id.tabMissed)
    val tabUnauthorized: TextView = rootView.findViewById(R.id.tabUnauthorized)
    val fragmentContainer: FrameLayout = rootView.findViewById(R.id.fragmentContainer)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityDriverRideHistoryBinding(inflater.inflate(R.layout.activity_driver_ride_history, null, false))
    }
}
