package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of activity_incentive_history: back button, total, progress bar and the list. */
class ActivityIncentiveHistoryBinding private constructor(private val rootView: View) : ViewBinding {
    val ivBack: ImageView = rootView.findViewById(R.id.ivBack)
    val tvTotalIncentive: TextView = rootView.findViewById(R.id.tvTotalIncentive)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    val rvIncentiveHistory: RecyclerView = rootView.findViewById(R.id.rvIncentiveHistory)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityIncentiveHistoryBinding(inflater.inflate(R.layout.activity_incentive_history, null, false))
    }
}
