package app.base

import app.callback.Utils
import com.Vallabex.driver.presenter.view.activities.IncentiveHistoryActivity
import java.text.ParseException
import java.util.Comparator

class IncentiveHistoryDateComparator(
    private val activity: IncentiveHistoryActivity
) : Comparator<Any?> {

    /**
     * Newer dates sort first. Null or non-String input throws ClassCastException or
     * NullPointerException from the casts, which sit outside the try.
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

            // Parse failures are logged and compare as 1, whatever order the arguments come in.
            1
        }
    }
}
