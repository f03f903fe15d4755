package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.ViewClickHandler
import app.contractor.ViewEventObserver
import com.Vallabex.driver.data.networkPojo.WeeklyData
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport
import com.Vallabex.driver.databinding.ActivityWeeklyEarningDetailsBinding
import com.Vallabex.driver.presenter.viewmodel.WeeklyEarningDetailsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Day by day earnings of one week, seven rows with the days without rides zero-filled.
 * Extra start_date ("yyyy-MM-dd") picks the week; without it, this week from Saturday.
 * ViewEventObserver#14 fills dailyEarningsList from the report.
 */
class WeeklyEarningDetailsActivity : Hilt_WeeklyEarningDetailsActivity() {

    lateinit var binding: ActivityWeeklyEarningDetailsBinding
    var dailyEarningsList: MutableList<WeeklyData> = ArrayList()
    var report: WeeklyDriverEarningReport? = null
    var startDate = ""
    var endDate = ""

    fun binding(): ActivityWeeklyEarningDetailsBinding = binding

    override val viewModel: WeeklyEarningDetailsViewModel
        get() = ViewModelProvider(this)[WeeklyEarningDetailsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeeklyEarningDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ViewClickHandler(this, 22))
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val week = Calendar.getInstance()
        val given = intent.getStringExtra("start_date")
        if (given != null) week.time = format.parse(given)!!
        else while (week.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) week.add(Calendar.DATE, -1)
        startDate = format.format(week.time)
        week.add(Calendar.DATE, 6)
        endDate = format.format(week.time)
        val model = viewModel
        model.report.observe(this, ViewEventObserver(this, 14))
        model.errorMessage.observe(this) { message -> showAlertDialog(null, message, null, true, null) }
        binding.progressBar.visibility = android.view.View.VISIBLE
        model.loadWeek(startDate, endDate)
    }

    /** The session ended on the server: back to login. */
    fun onSessionExpired() = showSessionExpiredDialog()

    /** One row a day: the day, its trips and its earning. */
    fun showEarnings() {
        binding.dailyEarningsContainer.removeAllViews()
        for (day in dailyEarningsList) {
            val row = TextView(this)
            row.setPadding(8, 8, 8, 8)
            row.text = "${day.date.orEmpty().take(10)}  ${day.completedRides ?: 0}  \u09F3 ${day.totalEarning ?: 0.0}"
            binding.dailyEarningsContainer.addView(row)
        }
    }
}
