/*
 * Keeps one shared, mutable copy of a driver's profile, contact fields, status and weekly earnings
 * report, which stay null, empty or 0 until a caller assigns them.
 */
package app.callback

import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport

object DriverSession {
    @JvmField var driverProfile: DriverProfileV2? = null
    @JvmField var driverName: String = ""
    @JvmField var driverPhone: String = ""
    @JvmField var driverEmail: String = ""
    @JvmField var driverStatus: Int = 0

    @JvmField var weeklyEarningReport: WeeklyDriverEarningReport? = null
}
