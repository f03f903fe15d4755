package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/**
 * View binding of activity_ride_details: the toolbar (back and title), the progress bar, the tip
 * icon and the text views of the fare breakdown that ViewEventObserver#9 fills.
 */
class ActivityRideDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbarBack: ImageView = rootView.findViewById(R.id.toolbarBack)
    val toolbarTitle: TextView = rootView.findViewById(R.id.toolbarTitle)
    val progressbar: ProgressBar = rootView.findViewById(R.id.progressbar)
    val tipImageView: ImageView = rootView.findViewById(R.id.tipImageView)
    val tvPickup: TextView = rootView.findViewById(R.id.tvPickup)
    val tvDrop: TextView = rootView.findViewById(R.id.tvDrop)
    val tvTime: TextView = rootView.findViewById(R.id.tvTime)
    val tvDate: TextView = rootView.findViewById(R.id.tvDate)
    val tvTypeLabel: TextView = rootView.findViewById(R.id.tvTypeLabel)
    val tvType: TextView = rootView.findViewById(R.id.tvType)
    val tvCategory: TextView = rootView.findViewById(R.id.tvCategory)
    val tvDistance: TextView = rootView.findViewById(R.id.tvDistance)
    val tvDuration: TextView = rootView.findViewById(R.id.tvDuration)
    val tvAmountLabel: TextView = rootView.findViewById(R.id.tvAmountLabel)
    val tvAmount: TextView = rootView.findViewById(R.id.tvAmount)
    val tvFare: TextView = rootView.findViewById(R.id.tvFare)
    val tvBonus: TextView = rootView.findViewById(R.id.tvBonus)
    val tvSubtotal: TextView = rootView.findViewById(R.id.tvSubtotal)
    val tvPaidByCustomer: TextView = rootView.findViewById(R.id.tvPaidByCustomer)
    val tvDeduction: TextView = rootView.findViewById(R.id.tvDeduction)
    val tvEarningsAdded: TextView = rootView.findViewById(R.id.tvEarningsAdded)
    val tvTotalFare: TextView = rootView.findViewById(R.id.tvTotalFare)
    val tvEarnings: TextView = rootView.findViewById(R.id.tvEarnings)
    val tvAdjustment: TextView = rootView.findViewById(R.id.tvAdjustment)
    val tvSurgeCommission: TextView = rootView.findViewById(R.id.tvSurgeCommission)
    val tvPenalty: TextView = rootView.findViewById(R.id.tvPenalty)
    val tvTip: TextView = rootView.findViewById(R.id.tvTip)
    val tvTotal: TextView = rootView.findViewById(R.id.tvTotal)
    val tvTotalSummary: TextView = rootView.findViewById(R.id.tvTotalSummary)
    val tvCollected: TextView = rootView.findViewById(R.id.tvCollected)
    val tvTipSummary: TextView = rootView.findViewById(R.id.tvTipSummary)
    val tvRemarks: TextView = rootView.findViewById(R.id.tvRemarks)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityRideDetailsBinding(inflater.inflate(R.layout.activity_ride_details, null, false))
    }
}
