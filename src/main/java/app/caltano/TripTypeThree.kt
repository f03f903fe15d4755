/*
 * Trip type with code 3; it can hold one trip's data.
 */
package app.caltano

class TripTypeThree : TripType {
    override val value: Int
        get() = 3

    var trip: CaltaNoData? = null
}
