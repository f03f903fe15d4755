/*
 * Holds one trip's fare, route, payment and vehicle values; every field is nullable, so any of
 * them may be absent.
 */
package app.caltano

data class CaltaNoData(
    val sessionId: Int?,
    val amount: Double?,
    val discountedAmount: Double?,
    val fareFactor: Double?,
    val incentive: Double?,
    val type: Int?,
    val pickUp: String?,
    val destination: String?,
    val distance: Double?,
    val away: Long?,
    val paymentMethod: Int?,
    val carType: Int?,
    val commission: Double?
)
