package app.base

import app.callback.Utils
import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity
import java.text.ParseException
import java.util.Comparator

class PaymentHistoryDescComparator(
    private val activity: PaymentHistoryActivity
) : Comparator<Any?> {

    /**
     * Newer dates sort first. The casts run before the try, so null or non-String input throws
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

            // Equal dates return 1, never 0.
            if (date1.after(date2)) -1 else 1

        } catch (e: ParseException) {

            Utils.logException(e)

            // An unparseable date is logged and compares as 1.
            1
        }
    }
}
