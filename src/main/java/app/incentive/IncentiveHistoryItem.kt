package app.incentive

/**
 * One row of the incentive history list: a date header (view type 0) or an incentive (view
 * type 1).
 */
abstract class IncentiveHistoryItem {
    abstract fun getViewType(): Int
}
