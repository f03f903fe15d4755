package com.Vallabex.driver.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the preferred-destination part shared by its screens: the arrival time. */
class LayoutPrefReusableUiBinding private constructor(private val rootView: View) : ViewBinding {
    val tvArrivalTime3: TextView = rootView.findViewById(R.id.tvArrivalTime3)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = LayoutPrefReusableUiBinding(root)
    }
}
