/*
 * Renders booked-ride history rows into the same row_rides_history layout and TripFareBinding used
 * for missed rides, and extends BaseHistoryAdapter for its showTipState helper. Each bind writes
 * the formatted date, a vehicle label picked from vehicle type and the express flag, a fare chosen
 * by mode, a fixed check-circle icon and the tip state. It then sets a click listener. The rides
 * list is fixed at construction.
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
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.BookedRideDetails

class RideHistoryAdapter(
    private val context: Context,
    private val listener: OnRideClickListener,
    private val rides: List<BookedRideDetails>,
    private val express: Int,
    private val mode: Int
) : BaseHistoryAdapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.row_rides_history, parent, false)
        return RideViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as RideViewHolder
        val ride = rides[position]
        h.binding.run {
            // Rows without a ride date show an empty date
            val rideDate = ride.rideDate
            // Parsed with AppUtils.dateTimeFormat and reformatted for display, so stored dates
            // have to match the parse pattern.
            dateTimeWeekText.text = if (rideDate == null) "" else AppUtils.displayDateTimeFormat.format(
                AppUtils.dateTimeFormat.parse(rideDate) ?: ""
            )

            // Same mapping as for missed rides: express 0 picks the plain label, any other value
            // picks the prefixed one, and unknown types clear the text.
            when (ride.vehicleType) {
                0 -> {
                    if (express == 0) {
                        rideDistanceTimeText.text = "G™"
                    } else {
                        rideDistanceTimeText.text = "RapidGo G™"
                    }
                }
                3 -> {
                    if (express == 0) {
                        rideDistanceTimeText.text = "MOTO"
                    } else {
                        rideDistanceTimeText.text = "RapidGo MOTO"
                    }
                }
                4 -> {
                    if (express == 0) {
                        rideDistanceTimeText.text = "OBON"
                    } else {
                        rideDistanceTimeText.text = "RapidGo OBON"
                    }
                }
                5 -> {
                    if (express == 0) {
                        rideDistanceTimeText.text = "CNG"
                    } else {
                        rideDistanceTimeText.text = "RapidGo CNG"
                    }
                }
                else -> {
                    rideDistanceTimeText.text = ""
                }
            }

            // Mode 3 shows alternateFare and every other mode shows fare, each appended
            // unformatted after the taka sign.
            if (mode == 3) {
                cashReceivableText.text = "৳ " + ride.alternateFare
            } else {
                cashReceivableText.text = "৳ " + ride.fare
            }
            cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_check_circle,
                0,
                0,
                0
            )
            cashReceivableText.compoundDrawablePadding = 10

            // A null tip is passed as 0.0, so showTipState always receives a number along with
            // this row's binding.
            showTipState(ride.tip ?: 0.0, h.binding, context)

            // The listener is reset on each bind and reports the position captured at bind time.
            h.itemView.setOnClickListener { listener.onRideClick(position) }
        }
    }

    override fun getItemCount(): Int {
        return rides.size
    }

    class RideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TripFareBinding.bind(view)
    }

    interface OnRideClickListener {
        fun onRideClick(position: Int)
    }

}
