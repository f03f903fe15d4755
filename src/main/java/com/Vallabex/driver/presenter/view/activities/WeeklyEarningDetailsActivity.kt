package com.Vallabex.driver.presenter.view.activities

import com.Vallabex.driver.data.networkPojo.WeeklyData
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport
import com.Vallabex.driver.databinding.ActivityWeeklyEarningDetailsBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class WeeklyEarningDetailsActivity : Hilt_WeeklyEarningDetailsActivity() {
    lateinit var binding: ActivityWeeklyEarningDetailsBinding

    /** The seven days of the week shown, in date order. */
    var dailyEarningsList: MutableList<WeeklyData> = ArrayList()

    /** The last report received. */
    var report: WeeklyDriverEarningReport? = null

    /** First day of the week shown, yyyy-MM-dd. */
    var startDate = ""

    fun binding(): ActivityWeeklyEarningDetailsBinding = binding

    /** Shows the days of dailyEarningsList. */
    fun showEarnings() {
    }
}
