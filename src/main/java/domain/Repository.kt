package domain

import driver.api.DriverApi
import utils.PreferenceHandler

/**
 * The application's repository, as the component provides it: the [DriverApi] facade plus the
 * preferences it keeps its state in.
 */
interface Repository : DriverApi {
    val prefs: PreferenceHandler
}
