/*
 * Trip type with code 4; it can hold one trip's data.
 */
package app.caltano

class TripTypeFour : TripType {
    override val value: Int
        get() = 4

    var trip: CaltaNoData? = null
}
