/*
 * Trip type with code 1; it can hold one trip's data.
 */
package app.caltano

class TripTypeOne : TripType {

    override val value: Int
        get() = 1

    var trip: CaltaNoData? = null
}
