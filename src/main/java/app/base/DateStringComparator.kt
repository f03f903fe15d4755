package app.base

import com.Vallabex.driver.presenter.view.activities.IncentiveHistoryActivity
import app.callback.AppUtils
import java.text.ParseException
import java.text.ParsePosition
import java.util.Comparator

class DateStringComparator(private val activity: IncentiveHistoryActivity) : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return try {
            val date1 = activity.dateFormat.parse(o1)
            val date2 = activity.dateFormat.parse(o2)
            // Later dates come first, so a sort gives newest-first order; equal dates rank equal.
            date2.compareTo(date1)
        } catch (e: ParseException) {
            // If either string fails to parse, it is logged; a string that does not parse is ordered
            // after a date, and two such strings rank equal.
            AppUtils.logException(e)
            compareValues(activity.dateFormat.parse(o1, ParsePosition(0)) == null, activity.dateFormat.parse(o2, ParsePosition(0)) == null)
        }
    }

}
