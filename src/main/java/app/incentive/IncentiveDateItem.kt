package app.incentive

/**
 * Date header row of the incentive history; date is the formatted date.
 */
class IncentiveDateItem : IncentiveHistoryItem() {
    var date: String? = null

    override fun getViewType(): Int = 0
}
