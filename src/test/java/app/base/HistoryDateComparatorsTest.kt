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

/** The date orders of the incentive and payment histories: newest date first, never "equal". */
@RunWith(RobolectricTestRunner::class)
class HistoryDateComparatorsTest {

    private val incentiveScreen = Robolectric.buildActivity(IncentiveHistoryActivity::class.java).get()
    private val paymentScreen = Robolectric.buildActivity(PaymentHistoryActivity::class.java).get()
    private val headers = listOf("03 November 2026", "15 December 2026", "01 December 2026")
    private val newestFirst = listOf("15 December 2026", "01 December 2026", "03 November 2026")

    @Test
    fun incentiveHeadersSortNewestFirstAndEqualOrBadDatesNeverCompareEqual() {
        val comparator = IncentiveHistoryDateComparator(incentiveScreen)
        assertEquals(newestFirst, headers.sortedWith(comparator))
        assertEquals(1, comparator.compare("01 December 2026", "01 December 2026"))
        // An unreadable date is logged and ranks after the other, whichever side it is on.
        assertEquals(1, comparator.compare("", "01 December 2026"))
        assertEquals(1, comparator.compare("01 December 2026", "no date"))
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
        assertEquals(1, PaymentHistoryDescComparator(paymentScreen).compare("x", "y"))
    }

    @Test
    fun headerMapKeepsTheNewestDateFirst() {
        val map = TreeMap<String, Int>(DateStringComparator(incentiveScreen))
        headers.forEachIndexed { i, date -> map[date] = i }
        assertEquals(newestFirst, map.keys.toList())
        assertEquals(listOf(1, 2, 0), map.values.toList())
    }
}
