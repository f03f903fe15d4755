package app.base

import com.Vallabex.driver.presenter.view.activities.IncentiveHistoryActivity
import app.callback.AppUtils
import java.text.ParseException
import java.util.Comparator

class DateStringComparator(private val activity: IncentiveHistoryActivity) : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return try {
            val date1 = activity.dateFormat.parse(o1)
            val date2 = activity.dateFormat.parse(o2)
            // Later dates come first, so a sort gives newest-first order.
            if (date1.after(date2)) -1 else 1
        } catch (e: ParseException) {
            // If either string fails to parse, it is logged and o1 is ordered after o2.
            AppUtils.logException(e)
            1
        }
    }

}
