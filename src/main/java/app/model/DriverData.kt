/*
 * Mutable driver record, with driverID defaulting to -1 and isOnline to false.
 */
package app.model

data class DriverData(
    var id: Int = 0,
    var driverID: Int = -1,
    var isOnline: Boolean = false
)
