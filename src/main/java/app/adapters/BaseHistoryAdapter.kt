/*
 * Provides a shared adapter base whose one helper switches a trip-fare row between a plain
 * cash-receivable display and a tip display. It only toggles visibility and text on views of the
 * supplied binding and keeps no state of its own.
 */
package app.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.TripFareBinding
import app.callback.AppUtils
import app.callback.hide
import app.callback.makeInvisible
import app.callback.show
import com.Vallabex.driver.R

abstract class BaseHistoryAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    fun showTipState(tipAmount: Double, binding: TripFareBinding, context: Context) {
        with(binding) {
            val cashReceivable = cashReceivableText
            val cashReceivableWhenTipAvailable = cashReceivableWithTipText
            val tipTv = tipText

            // Any positive tip swaps in the check-marked cash view and a tip label. A zero or
            // negative tip restores the plain cash view and hides both tip views.
            if (tipAmount > 0) {
                makeInvisible(cashReceivable)
                show(cashReceivableWhenTipAvailable)
                cashReceivableWhenTipAvailable.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0)
                cashReceivableWhenTipAvailable.compoundDrawablePadding = 10
                // Copies the text already in the plain view, so callers must set the fare before
                // calling this.
                cashReceivableWhenTipAvailable.text = cashReceivable.text

                show(tipTv)
                tipTv.text = context.getString(R.string.tip_added, AppUtils.amountFormat.format(tipAmount))
            } else {
                show(cashReceivable)
                hide(cashReceivableWhenTipAvailable)
                hide(tipTv)
            }
        }
    }

}
