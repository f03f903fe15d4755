/*
 * Renders missed-ride history rows from MissedRidesDetails into the row_rides_history layout
 * through TripFareBinding. Each bind fills a formatted date, a vehicle label chosen by vehicle
 * type and the express flag, and the fare with an icon picked by ride status. It then sets a click
 * listener that reports the row position. setRides only replaces the list reference and makes no
 * notify call.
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

class MissedRidesAdapter(
    private val context: Context,
    private val listener: OnMissedRideClickListener,
    private var rides: List<MissedRidesDetails>,
    private val express: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.row_rides_history, parent, false)
        return MissedRideViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as MissedRideViewHolder
        val ride = rides[position]
        h.binding.run {
            // Rows without a ride date show an empty date
            val rideDate = ride.rideDate
            // The stored date string is parsed with AppUtils.dateTimeFormat and reformatted with
            // displayDateTimeFormat, so it has to match the parse pattern.
            dateTimeWeekText.text = if (rideDate == null) "" else AppUtils.displayDateTimeFormat.format(
                AppUtils.dateTimeFormat.parse(rideDate) ?: ""
            )

            // Types 0, 3, 4 and 5 each have a label. Express 0 picks the plain label and any other
            // express value picks the prefixed one, e.g. type 3 shows MOTO with express 0 and the
            // prefixed MOTO label with express 1. Any other type gets empty text, which also
            // clears a recycled row.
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

            // The fare is appended as-is after the taka sign, without the AmountUtils formatting
            // used for incentive rows.
            cashReceivableText.text = "৳ " + ride.fare
            // Icon chosen by the ride status code
            when (ride.rideStatus) {
                6 -> {
                    // Only the left drawable is set; the zeros leave top, right and bottom empty.
                    cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.missed_ride_icon,
                        0,
                        0,
                        0
                    )
                }
                10 -> {
                    cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_cancelled_customer,
                        0,
                        0,
                        0
                    )
                }
                4 -> {
                    cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_rejected_driver,
                        0,
                        0,
                        0
                    )
                }
                8 -> {
                    cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_cancelled_driver,
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    // Any status other than 4, 6, 8 and 10 gets the same drawable as status 6.
                    cashReceivableText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.missed_ride_icon,
                        0,
                        0,
                        0
                    )
                }
            }
            // The value is in pixels and sets the gap between the icon and the fare text.
            cashReceivableText.compoundDrawablePadding = 10
            // The captured position is the one at bind time; the listener is reset on each bind.
            holder.itemView.setOnClickListener { listener.onMissedRideClick(position) }
        }
    }

    override fun getItemCount(): Int {
        return rides.size
    }

    class MissedRideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TripFareBinding.bind(view)
    }

    fun setRides(rides: List<MissedRidesDetails>) {
        this.rides = rides
    }

    interface OnMissedRideClickListener {
        /**
         * Receives the position of the tapped ride in the current list.
         */
        fun onMissedRideClick(position: Int)
    }

}
