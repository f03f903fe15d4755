/*
 * Shows a mixed list of date headers and payment rows from one list of history items.
 * getItemViewType asks each item for its viewType(), and onCreateViewHolder picks a layout from
 * that number. onBindViewHolder then casts both holder and item to the matching pair. Bind fills
 * only types 0 and 1.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.AppUtils
import app.ride.data.DateHeaderItem
import app.ride.data.HistoryItem
import app.ride.data.PaymentHistoryItem
import app.util.toAmount
import com.Vallabex.driver.R
import kotlin.math.abs

class PaymentHistoryAdapter(private val context: Context, val items: List<HistoryItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 0 gets the date header layout, and every other type gets the payment values layout.
        return if (viewType == 0) {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.row_incentive_history_dates, parent, false)
            PaymentDatesViewHolder(v)
        } else {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.row_payment_history_values, parent, false)
            PaymentValuesViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            0 -> {
                val vh = holder as PaymentDatesViewHolder
                // Assumes an item whose viewType() is 0 is a DateHeaderItem. Any other class here
                // throws ClassCastException.
                val item = items[position] as DateHeaderItem
                vh.dateText.text = item.title
            }

            1 -> {
                val vh = holder as PaymentValuesViewHolder
                val item = items[position] as PaymentHistoryItem
                // A null payment leaves these fields null, and TextView shows null text as empty.
                vh.idText.text = item.payment?.paymentId
                vh.modeText.text = item.payment?.paymentMode
                vh.noteText.text = item.payment?.note
                vh.collectText.text =
                    "৳ ${AppUtils.amountFormatPlain.format(abs(item.payment?.collectAmount?.toAmount() ?: 0))}"
                vh.paidText.text =
                    "৳ ${AppUtils.amountFormatPlain.format(abs(item.payment?.paidAmount?.toAmount() ?: 0))}"
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Lets each item decide whether it is a header or a value row, so adding a row kind means
     * changing the item classes as well as both switches above.
     */
    override fun getItemViewType(position: Int): Int =
        items[position].viewType()


    /***** INNER CLASS *****/
    inner class PaymentDatesViewHolder(iv: View) :
        RecyclerView.ViewHolder(iv) {
        val dateText: TextView = itemView.findViewById(R.id.incentive_row_date_tv)
    }

    inner class PaymentValuesViewHolder(iv: View) :
        RecyclerView.ViewHolder(iv) {
        val idText: TextView = itemView.findViewById(R.id.payment_row_id)
        val modeText: TextView = itemView.findViewById(R.id.payment_row_mode)
        val collectText: TextView = itemView.findViewById(R.id.payment_row_collect_amount)
        val paidText: TextView = itemView.findViewById(R.id.payment_row_paid_amount)
        val noteText: TextView = itemView.findViewById(R.id.payment_row_note)
    }

}
