package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import app.callback.AppUtils
import androidx.lifecycle.ViewModelProvider
import app.base.WeeklyEarningProfileObserver
import app.base.WeeklyEarningReportObserver
import app.callback.ClickDispatcher
import com.Vallabex.driver.databinding.ActivityWeeklyEarningSummaryBinding
import com.Vallabex.driver.presenter.viewmodel.OsDriverEarningViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * This week's earnings, trips and online hours, the balance and previous due, the linked bKash
 * number and "pay to company" when the balance is owed. The week runs Saturday to Friday.
 */
class WeeklyEarningSummaryActivity : Hilt_WeeklyEarningSummaryActivity() {

    private lateinit var binding: ActivityWeeklyEarningSummaryBinding

    @JvmField var bkashNumber: String? = null
    @JvmField var isBkashLinked: Boolean? = null
    @JvmField var dueAmount: Double = 0.0
    @JvmField var isPayable = false

    /** The week's dates as sent to the server, and as shown. */
    @JvmField val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    @JvmField val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
    @JvmField val amountFormat: DecimalFormat = AppUtils.amountFormat
    private var startDate = ""
    private var endDate = ""

    fun getBinding(): ActivityWeeklyEarningSummaryBinding = binding
    fun getStartDate(): String = startDate
    fun getEndDate(): String = endDate

    override val viewModel: OsDriverEarningViewModel
        get() = ViewModelProvider(this)[OsDriverEarningViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeeklyEarningSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 18))
        val week = Calendar.getInstance()
        while (week.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) week.add(Calendar.DATE, -1)
        startDate = inputDateFormat.format(week.time)
        week.add(Calendar.DATE, 6)
        endDate = inputDateFormat.format(week.time)
        val model = viewModel
        model.profile.observe(this, WeeklyEarningProfileObserver(this, 0))
        model.weeklyReport.observe(this, WeeklyEarningReportObserver(this, 0))
        model.isLoading.observe(this, WeeklyEarningReportObserver(this, 2))
        model.errorMessage.observe(this) { message -> showAlertDialog(null, message, null, true, null) }
        model.loadSummary(startDate, endDate)
    }
}
