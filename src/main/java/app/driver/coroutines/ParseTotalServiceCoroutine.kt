/*
 * Compares the registration calendar with the current one field by field. If the current day is
 * behind, one month is borrowed. If the current month is behind, one year is borrowed. The
 * remaining months become twelfths that are added to the year difference.
 */
package app.driver.coroutines

import androidx.lifecycle.LiveDataScope
import com.Vallabex.driver.data.networkPojo.DriverProfileV2Body
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

// Emits the service length in years (months as a fraction), or "" without a registration date
suspend fun DriverProfileV2Body.parseTotalService(
    emitter: LiveDataScope<String>
) {
    this.registrationDate?.let {date->
        val currentDate = Date()
        val instance = Calendar.getInstance()
        val instance1 = Calendar.getInstance()

        instance.time = date
        instance1.time = currentDate

        (instance.getActualMaximum(Calendar.DAY_OF_MONTH)).let { println(it) }
        val initialMonthDate = instance.get(Calendar.DAY_OF_MONTH)
        val currentMonthDate = instance1.get(Calendar.DAY_OF_MONTH)
        var increment = 0
        var incrementYear = 0
        // If today's day of month is earlier than the registration day, the current partial month
        // is not counted; increment becomes nonzero here and is set to 1 below.
        if (initialMonthDate > currentMonthDate) {
            increment = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        println("increment$increment")
        if (increment != 0) {
            instance1.get(Calendar.DAY_OF_MONTH)
            instance.get(Calendar.DAY_OF_MONTH)
            increment = 1
        } else {
            instance1.get(Calendar.DAY_OF_MONTH)
            instance.get(Calendar.DAY_OF_MONTH)
        }
        var monthDiff = 0
        // Example: the registration is on day 20 of month index 10, two years back, and today is
        // day 5 of month index 2. Then increment is 1, 11 exceeds 2, incrementYear becomes 1, and
        // monthDiff is 2+12-11=3.
        if (instance.get(Calendar.MONTH) + increment <= instance1.get(Calendar.MONTH)) {
            monthDiff =
                instance1.get(Calendar.MONTH) - (instance.get(Calendar.MONTH) + increment)
        } else {
            incrementYear = 1
            monthDiff = instance1.get(Calendar.MONTH) + 12 - (instance.get(Calendar.MONTH) + increment)
        }

        var formatMonth = 0.0
        if (monthDiff > 0) {
            formatMonth = monthDiff.toDouble() / 12
        }
        // Continuing the example, yearDiff is 1 and formatMonth is 0.25, so the result is 1.25.
        val yearDiff = instance1.get(Calendar.YEAR) - (instance.get(Calendar.YEAR) + incrementYear)
        val resultInYear = yearDiff + formatMonth
        // DecimalFormat follows the default locale for separators, and rounds to two fraction
        // digits, so 5 months gives 0.42.
        val decimalFormat = DecimalFormat()
        decimalFormat.maximumFractionDigits = 2
        val formatted = decimalFormat.format(resultInYear)
        // emitting formatted
        emitter.emit(formatted)
    }?: run {
        // no registration date
        emitter.emit("")
    }
}
