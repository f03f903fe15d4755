package com.Vallabex.driver.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the digital payment screen: title and the processing view. */
class ActivityDigitalPaymentBinding private constructor(private val rootView: View) : ViewBinding {
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val paymentProcessing: View = rootView.findViewById(R.id.paymentProcessing)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = ActivityDigitalPaymentBinding(root)
    }
}
