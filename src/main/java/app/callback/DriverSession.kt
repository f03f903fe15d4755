package app.callback

import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport

/**
 * Process-wide holder; values persist until reassigned or the process ends.
 */
object DriverSession {
    var driverProfile: DriverProfileV2? = null
    var driverName: String = ""
    var driverPhone: String = ""
    var driverEmail: String = ""
    var driverStatus: Int = 0

    var weeklyEarningReport: WeeklyDriverEarningReport? = null
}
