/*
 * Runs a polling loop that checks the current minute every delay milliseconds for as long as
 * isHotZoneLoopActive stays true. When the minute is 31 or 1, it requests hot zones and sets the
 * hot zone type to 1. Clearing the flag elsewhere ends the loop after the current sleep.
 */
package app.driver.coroutines

import app.callback.AppUtils
import app.callback.RideState
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import kotlinx.coroutines.delay

suspend fun loadHotZoneJob(viewModel: MainActivityViewModel, delay: Long) {

    // The flag is forced on at start, so a loop stopped earlier resumes when this job runs again.
    viewModel.isHotZoneLoopActive = true
    while (viewModel.isHotZoneLoopActive) {
        val min = AppUtils.minutesFormat.format(Date())
        println(min)
        val s1: String = LocalDateTime.now()
            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
            .removeSuffix(" AM").removeSuffix(" PM")
        val t = s1.substring(s1.indexOf(":") + 1)
        println(t)
        // Hot zones are requested at these minutes, but never on the first pass
        if (min == "31" || min == "1" || min == "01") {

            if (RideState.hotZoneInitialized) {
                viewModel.requestHotZones(
                    1,
                    viewModel.hotZoneQuery,
                    RideState.hotZoneFilter
                )
                RideState.hotZoneType = 1
            }
        }

        // This is set only after the minute check, so the first pass never requests and matching
        // later passes do.
        RideState.hotZoneInitialized = true
        delay(delay)
    }
}
