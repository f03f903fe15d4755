package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of activity_os_driver_balance: back button, progress bar and the statement rows BalanceObserver fills. */
class ActivityOsDriverBalanceBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val ivBack: ImageView = rootView.findViewById(R.id.ivBack)
    @JvmField val progress: ProgressBar = rootView.findViewById(R.id.progress)
    @JvmField val balanceTv: TextView = rootView.findViewById(R.id.balanceTv)
    @JvmField val previousDueTv: TextView = rootView.findViewById(R.id.previousDueTv)
    @JvmField val earningsTv: TextView = rootView.findViewById(R.id.earningsTv)
    @JvmField val incentiveTv: TextView = rootView.findViewById(R.id.incentiveTv)
    @JvmField val commissionTv: TextView = rootView.findViewById(R.id.commissionTv)
    @JvmField val penaltyTv: TextView = rootView.findViewById(R.id.penaltyTv)
    @JvmField val bonusTv: TextView = rootView.findViewById(R.id.bonusTv)
    @JvmField val paymentTv: TextView = rootView.findViewById(R.id.paymentTv)
    @JvmField val adjustmentTv: TextView = rootView.findViewById(R.id.adjustmentTv)
    @JvmField val closingBalanceTv: TextView = rootView.findViewById(R.id.closingBalanceTv)
    @JvmField val totalBalanceTv: TextView = rootView.findViewById(R.id.totalBalanceTv)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityOsDriverBalanceBinding(inflater.inflate(R.layout.activity_os_driver_balance, null, false))
    }
}
