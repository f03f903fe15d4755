/*
 * Trip type with code 2; it can hold one trip's data.
 */
package app.caltano

class TripTypeTwo : TripType {

    override val value: Int
        get() = 2

    var trip: CaltaNoData? = null
}
