package com.Vallabex.driver.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the connect-to-passenger screen: progress, the PIN and its generate button. */
class ActivityConnectPassengerBinding private constructor(private val rootView: View) : ViewBinding {
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    val tvPin: TextView = rootView.findViewById(R.id.tvPin)
    val generatePinTv: TextView = rootView.findViewById(R.id.generatePinTv)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = ActivityConnectPassengerBinding(root)
    }
}
