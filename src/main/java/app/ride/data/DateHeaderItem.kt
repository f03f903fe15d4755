package app.ride.data

/**
 * Date header row of the payment history; title is the formatted date (also set as date).
 */
class DateHeaderItem : HistoryItem() {
    var title: String? = null

    var date: String?
        get() = title
        set(value) { title = value }

    override fun viewType(): Int = 0
}
