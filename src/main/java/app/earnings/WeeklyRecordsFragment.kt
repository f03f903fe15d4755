package app.earnings

import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.Date

/**
 * Skeleton of the weekly records page: what ClickDispatcher#11 calls on it. The page itself comes
 * with its area.
 */
class WeeklyRecordsFragment : Fragment() {

    /** Today, the last day a week shown may reach. */
    var calendarDateToday: Date? = Calendar.getInstance().time

    /** First day of the week shown, yyyy-MM-dd. */
    private var weekStart = ""

    fun weekStartDate(): String = weekStart

    /** Shows the records of from..to. */
    fun loadRecords(from: String, to: String) {
        weekStart = from
    }
}
