package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of activity_payment_history: back button, progress bar and the list. */
class ActivityPaymentHistoryBinding private constructor(private val rootView: View) : ViewBinding {
    val ivBack: ImageView = rootView.findViewById(R.id.ivBack)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    val rvPaymentHistory: RecyclerView = rootView.findViewById(R.id.rvPaymentHistory)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityPaymentHistoryBinding(inflater.inflate(R.layout.activity_payment_history, null, false))
    }
}
