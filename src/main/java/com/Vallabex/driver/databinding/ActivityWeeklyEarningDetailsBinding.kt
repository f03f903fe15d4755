package com.Vallabex.driver.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the weekly earning details screen: its progress bar. */
class ActivityWeeklyEarningDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = ActivityWeeklyEarningDetailsBinding(root)
    }
}
