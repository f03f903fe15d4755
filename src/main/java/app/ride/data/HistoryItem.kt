package app.ride.data

/**
 * One row of the payment history list: a date header (view type 0) or a payment (view type 1).
 */
abstract class HistoryItem {
    abstract fun viewType(): Int
}
