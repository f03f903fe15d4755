package app.base

import com.Vallabex.driver.presenter.view.activities.IncentiveHistoryActivity
import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.TreeMap

/** The date orders of the incentive and payment histories: newest date first, an unreadable date last. */
@RunWith(RobolectricTestRunner::class)
class HistoryDateComparatorsTest {

    private val incentiveScreen = Robolectric.buildActivity(IncentiveHistoryActivity::class.java).get()
    private val paymentScreen = Robolectric.buildActivity(PaymentHistoryActivity::class.java).get()
    private val headers = listOf("03 November 2026", "15 December 2026", "01 December 2026")
    private val newestFirst = listOf("15 December 2026", "01 December 2026", "03 November 2026")

    @Test
    fun incentiveHeadersSortNewestFirstAndUnreadableDatesLast() {
        val comparator = IncentiveHistoryDateComparator(incentiveScreen)
        assertEquals(newestFirst, headers.sortedWith(comparator))
        assertEquals(0, comparator.compare("01 December 2026", "01 December 2026"))
        // An unreadable date is logged and ranks after a date, whichever side it is on.
        assertEquals(1, comparator.compare("", "01 December 2026"))
        assertEquals(-1, comparator.compare("01 December 2026", "no date"))
        assertEquals(0, comparator.compare("", "no date"))
        try {
            comparator.compare(null, "01 December 2026")
            fail("a missing date is not a date string")
        } catch (expected: RuntimeException) {
        }
    }

    @Test
    fun paymentHeadersSortNewestFirstWithBothComparators() {
        assertEquals(newestFirst, headers.sortedWith(PaymentHistoryDateComparator(paymentScreen)))
        assertEquals(newestFirst, headers.sortedWith(PaymentHistoryDescComparator(paymentScreen)))
        for (comparator in listOf(PaymentHistoryDateComparator(paymentScreen), PaymentHistoryDescComparator(paymentScreen))) {
            assertEquals(0, comparator.compare("01 December 2026", "01 December 2026"))
            assertEquals(listOf("01 December 2026", ""), listOf("", "01 December 2026").sortedWith(comparator))
            assertEquals(-1, comparator.compare("01 December 2026", "x"))
        }
    }

    @Test
    fun headerMapKeepsTheNewestDateFirstAndTheUnreadableDateLast() {
        val map = TreeMap<String, Int>(DateStringComparator(incentiveScreen))
        map[""] = -1
        headers.forEachIndexed { i, date -> map[date] = i }
        assertEquals(newestFirst + "", map.keys.toList())
        assertEquals(listOf(1, 2, 0, -1), map.values.toList())
    }
}
