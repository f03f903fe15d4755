/*
 * Gives each trip type a fixed integer code through value.
 */
package app.caltano

interface TripType {
    val value: Int
}
