package app.earnings

import app.binding.DailyEarningsBinding
import java.util.Date

/**
 * The OS driver earnings page (one range of days) as the dispatchers see it; the page is
 * EarningsListFragment.
 */
abstract class ListEntryPoint : WeeklyRecordsFragment() {

    lateinit var binding: DailyEarningsBinding

    /** The range shown, yyyy-MM-dd; EarningsSummaryObserver sets the fields. */
    @JvmField
    var startDate = ""
    @JvmField
    var endDate = ""

    /** The earliest day the server keeps earnings for. */
    var minDate: Date? = null

    fun getStartDate(): String = startDate

    fun getEndDate(): String = endDate

    /** Shows the range fromDate..toDate. */
    open fun loadWeek(fromDate: String, toDate: String) {
        startDate = fromDate
        endDate = toDate
    }
}
