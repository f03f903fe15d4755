/*
 * Shows an incentive history list that mixes two row kinds, date rows and explanation/amount rows,
 * in one RecyclerView. getItemViewType asks each item for its type, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts both the item and the holder back to
 * that same kind. Type 0 gets a date row and any other type gets a values row, but binding fills
 * only types 0 and 1.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.incentive.IncentiveDateItem
import app.incentive.IncentiveHistoryItem
import app.incentive.IncentiveValueItem
import app.util.AmountUtils
import com.Vallabex.driver.R

class IncentiveHistoryAdapter(private val context: Context, private val items: List<IncentiveHistoryItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0 falls here, so an item reporting 2 would still get a values row.
        return if (viewType == 0) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.row_incentive_history_dates, parent, false)
            DateViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.row_incentive_history_values, parent, false)
            ValuesViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.getItemViewType(position)) {
            0 -> {
                // The casts rely on getViewType agreeing with the item class; an item that reports
                // 0 but is not an IncentiveDateItem throws ClassCastException.
                val h = items[position] as IncentiveDateItem
                val drawableHolder = holder as DateViewHolder
                drawableHolder.dateText.text = h.date
            }
            1 -> {
                val item = items[position] as IncentiveValueItem
                val h = holder as ValuesViewHolder
                h.explanationText.text = item.explanation?.explanation
                h.amountText.text =
                    item.explanation?.amount?.let { "৳ " + AmountUtils.formatAmount(it) }
                // Set on every bind, so recycled rows always show the same fixed color.
                h.amountText.setTextColor(Color.parseColor("#707070"))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }


    class ValuesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val explanationText: TextView
        val amountText: TextView

        init {
            explanationText =
                view.findViewById(R.id.incentive_row_explanation)
            amountText =
                view.findViewById(R.id.incentive_row_amount_value)
        }
    }

    class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateText: TextView

        init {
            dateText =
                view.findViewById(R.id.incentive_row_date_tv)
        }
    }

}
