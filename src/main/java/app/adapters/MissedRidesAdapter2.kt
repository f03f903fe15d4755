/*
 * Binds missed-ride records into rows of the ride-history layout. Each row gets a formatted date,
 * a label chosen from rideStatus, the fare, and an icon chosen from rideType. The label gets a
 * prefix when isExpress is nonzero. setRides swaps the list reference that getItemCount and
 * onBindViewHolder read. Row taps are reported through MissedRideClickListener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TripFareBinding
import app.callback.AppUtils
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.MissedRidesDetails

/**
 * isExpress of 0 selects the plain labels. Any other value adds the express prefix to all four
 * known statuses.
 */
class MissedRidesAdapter2(
        private val context: Context?, private val listener: MissedRideClickListener,
        private var missedRideDetailsList: List<MissedRidesDetails>, private val isExpress: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stores the given list reference as the backing list for later counting and binding.
     */
    fun setRides(rides: List<MissedRidesDetails>) {
        missedRideDetailsList = rides
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    interface MissedRideClickListener {
        fun onMissedRideClick(position: Int)
    }

    inner class MissedRideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
             /**
              * The binding is made once per holder, at creation, and then reused on every bind.
              */
             val binding: TripFareBinding = TripFareBinding.bind(view)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes the current backing list, so it must be below getItemCount.
        val missedRidesDetails = missedRideDetailsList[position]
        // Rows without a date show an empty date
        val dateTime = missedRidesDetails.dateTime
        (holder as MissedRideViewHolder).binding.dateTimeText.text = if (dateTime == null) "" else AppUtils.helpers.displayDateTimeFormat.format(AppUtils.helpers.dateTimeFormat.parse(dateTime) ?: "")

        // Statuses 0, 3, 4 and 5 map to labels. Any other value clears the text, so a reused row
        // does not keep an earlier label.
        when (missedRidesDetails.rideStatus) {
            0 -> {
                if (isExpress == 0)
                    holder.binding.rideDistanceTimeText.text = "G\u2122"
                else {
                    holder.binding.rideDistanceTimeText.text = "AcmeExpress G\u2122"

                }
            }
            3 -> {
                if (isExpress == 0)
                    holder.binding.rideDistanceTimeText.text = "MOTO"
                else {
                    holder.binding.rideDistanceTimeText.text = "AcmeExpress MOTO"

                }
            }
            4 -> {
                if (isExpress == 0)
                    holder.binding.rideDistanceTimeText.text = "OBON"
                else {
                    holder.binding.rideDistanceTimeText.text = "AcmeExpress OBON"

                }
            }
            5 -> {
                if (isExpress == 0)
                    holder.binding.rideDistanceTimeText.text = "CNG"
                else {
                    holder.binding.rideDistanceTimeText.text = "AcmeExpress CNG"

                }
            }
            else -> holder.binding.rideDistanceTimeText.text = ""
        }
        holder.binding.cashReceivableText.text = "\u09F3 ${missedRidesDetails.fare}"
        // Types 4, 8 and 10 have their own icons. Type 6 and every other value fall back to the
        // missed-ride icon, so the drawable is set on every bind.
        when (missedRidesDetails.rideType) {
            6 -> {
                holder.binding.cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.missed_ride_icon, 0, 0, 0
                )
            }
            4 -> {
                holder.binding.cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_rejected_driver, 0, 0, 0
                )
            }
            8 -> {
                holder.binding.cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_cancelled_driver, 0, 0, 0
                )
            }
            10 -> {
                holder.binding.cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_cancelled_customer, 0, 0, 0
                )
            }
            else -> {
                holder.binding.cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.missed_ride_icon, 0, 0, 0)
            }
        }
        // The setter takes pixels, not density-independent units.
        holder.binding.cashReceivableText.compoundDrawablePadding = 10
        // The listener reports the position this row had when it was bound.
        holder.itemView.setOnClickListener {
            listener.onMissedRideClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val listItem = LayoutInflater.from(context).inflate(R.layout.row_rides_history, parent, false)
        return MissedRideViewHolder(listItem)
    }

    override fun getItemCount(): Int {
        return missedRideDetailsList.size
    }
}
