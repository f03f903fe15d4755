package com.Vallabex.driver.presenter.view.activities.OsDriver

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.earnings.EarningsListFragment
import app.earnings.EarningsNavClickListener
import app.earnings.EarningsTabClickListener
import app.earnings.WeeklyEarningDetailsFragment
import app.earnings.WeeklyEarningSummaryFragment
import com.Vallabex.driver.R

/**
 * The salaried driver's earnings with daily, weekly and monthly tabs. Tab clicks:
 * EarningsTabClickListener 0 daily, 1 monthly; EarningsNavClickListener 0 weekly, 1 back.
 */
class OsDriverEarningsDetails : Hilt_OsDriverEarningsDetails() {

    /** The tab shown: 0 daily, 1 weekly, 2 monthly. */
    var selectedTab = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_os_driver_earnings_details)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(EarningsNavClickListener(this, 1))
        findViewById<TextView>(R.id.tabDaily).setOnClickListener(EarningsTabClickListener(this, 0))
        findViewById<TextView>(R.id.tabWeekly).setOnClickListener(EarningsNavClickListener(this, 0))
        findViewById<TextView>(R.id.tabMonthly).setOnClickListener(EarningsTabClickListener(this, 1))
        selectTab(0)
    }

    fun selectTab(tab: Int) {
        if (tab == selectedTab) return
        selectedTab = tab
        // The pages are the earnings fragments of app.earnings.
        val fragment: Fragment = when (tab) {
            0 -> WeeklyEarningDetailsFragment()
            1 -> EarningsListFragment()
            else -> WeeklyEarningSummaryFragment()
        }
        listOf(R.id.tabDaily, R.id.tabWeekly, R.id.tabMonthly).forEachIndexed { i, id ->
            findViewById<TextView>(id).setTextColor(Color.parseColor(if (i == tab) "#38AF6D" else "#616161"))
        }
        supportFragmentManager.beginTransaction()
            .replace(findViewById<FrameLayout>(R.id.earningsContainer).id, fragment)
            .commitNow()
    }
}
