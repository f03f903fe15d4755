package app.earnings

import androidx.fragment.app.Fragment
import app.binding.DailyEarningsBinding
import java.util.Date

/**
 * Skeleton of the OS driver earnings page (one range of days): what the dispatchers call on it.
 * The page itself comes with its area.
 */
class ListEntryPoint : Fragment() {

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
    fun loadWeek(fromDate: String, toDate: String) {
        startDate = fromDate
        endDate = toDate
    }
}
