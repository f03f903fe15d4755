package com.Vallabex.driver.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the walk-in customer details sheet: fare part, phone number and progress. */
class FragmentWalkinCustomerDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val destinationFare: View = rootView.findViewById(R.id.destinationFare)
    val phoneNumberTv: TextView = rootView.findViewById(R.id.phoneNumberTv)
    val progressBar6: ProgressBar = rootView.findViewById(R.id.progressBar6)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = FragmentWalkinCustomerDetailsBinding(root)
    }
}
