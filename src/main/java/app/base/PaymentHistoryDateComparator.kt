package app.base

import app.callback.Utils
import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity
import java.text.ParseException
import java.text.ParsePosition
import java.util.Comparator

class PaymentHistoryDateComparator(
    private val activity: PaymentHistoryActivity
) : Comparator<Any?> {

    /**
     * Newer dates sort first. The casts run outside the try, so null or non-String input throws
     * instead of being logged.
     */
    override fun compare(o1: Any?, o2: Any?): Int {

        val s1 = o1 as String
        val s2 = o2 as String

        return try {

            val date1 =
                activity.dateFormat.parse(
                    s1
                )

            val date2 =
                activity.dateFormat.parse(
                    s2
                )

            // Equal dates rank equal.
            date2.compareTo(date1)

        } catch (e: ParseException) {

            Utils.logException(e)

            // A string that does not parse is logged and ranks after a date; two such strings
            // rank equal, whatever order the arguments come in.
            compareValues(activity.dateFormat.parse(s1, ParsePosition(0)) == null, activity.dateFormat.parse(s2, ParsePosition(0)) == null)
        }
    }
}
