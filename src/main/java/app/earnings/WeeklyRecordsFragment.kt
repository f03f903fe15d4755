package app.earnings

import java.util.Calendar
import java.util.Date

/**
 * The weekly records page as ClickDispatcher#11 (the next week) sees it; the page is
 * EarningsListFragment.
 */
abstract class WeeklyRecordsFragment : HiltListFragmentBase() {

    /** Today, the last day a week shown may reach. */
    var calendarDateToday: Date? = Calendar.getInstance().time

    /** First day of the week shown, yyyy-MM-dd. */
    private var weekStart = ""

    open fun weekStartDate(): String = weekStart

    /** Shows the records of from..to. */
    open fun loadRecords(from: String, to: String) {
        weekStart = from
    }
}
