package app.incentive

import com.Vallabex.driver.data.networkPojo.Incentive

/**
 * Incentive row of the incentive history; explanation is the incentive shown (also set as
 * incentive).
 */
class IncentiveValueItem : IncentiveHistoryItem() {
    var explanation: Incentive? = null

    var incentive: Incentive?
        get() = explanation
        set(value) { explanation = value }

    override fun getViewType(): Int = 1
}
