package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/**
 * View binding of activity_weekly_earning_summary: the week's totals, the balance and previous due,
 * the linked bKash number and the pay-to-company button that WeeklyEarningProfileObserver and
 * WeeklyEarningReportObserver fill.
 */
class ActivityWeeklyEarningSummaryBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val dateRangeTv: TextView = rootView.findViewById(R.id.dateRangeTv)
    @JvmField val totalEarningTv: TextView = rootView.findViewById(R.id.totalEarningTv)
    @JvmField val totalTripsTv: TextView = rootView.findViewById(R.id.totalTripsTv)
    @JvmField val onlineHoursTitleTv: TextView = rootView.findViewById(R.id.onlineHoursTitleTv)
    @JvmField val onlineHoursTv: TextView = rootView.findViewById(R.id.onlineHoursTv)
    @JvmField val balanceTv: TextView = rootView.findViewById(R.id.balanceTv)
    @JvmField val previousDueTv: TextView = rootView.findViewById(R.id.previousDueTv)
    @JvmField val bkashNumberTv: TextView = rootView.findViewById(R.id.bkashNumberTv)
    @JvmField val bkashTranxId: TextView = rootView.findViewById(R.id.bkashTranxId)
    @JvmField val payToVallabexTv: TextView = rootView.findViewById(R.id.payToVallabexTv)
    @JvmField val ivBack: ImageView = rootView.findViewById(R.id.ivBack)
    @JvmField val bkashNumberIv: ImageView = rootView.findViewById(R.id.bkashNumberIv)
    @JvmField val bkashHistoryArrowIv: ImageView = rootView.findViewById(R.id.bkashHistoryArrowIv)
    @JvmField val payToVallabexIv: ImageView = rootView.findViewById(R.id.payToVallabexIv)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val balanceLayout: LinearLayout = rootView.findViewById(R.id.balanceLayout)
    @JvmField val payToVallabexBtn: LinearLayout = rootView.findViewById(R.id.payToVallabexBtn)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityWeeklyEarningSummaryBinding(inflater.inflate(R.layout.activity_weekly_earning_summary, null, false))
    }
}
