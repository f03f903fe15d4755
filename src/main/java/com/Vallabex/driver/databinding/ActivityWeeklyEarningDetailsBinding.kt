package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of activity_weekly_earning_details: back, progress bar and the rows of the week's days. */
class ActivityWeeklyEarningDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val ivBack: ImageView = rootView.findViewById(R.id.ivBack)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    val dailyEarningsContainer: LinearLayout = rootView.findViewById(R.id.dailyEarningsContainer)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityWeeklyEarningDetailsBinding(inflater.inflate(R.layout.activity_weekly_earning_details, null, false))

        @JvmStatic
        fun bind(root: View) = ActivityWeeklyEarningDetailsBinding(root)
    }
}
