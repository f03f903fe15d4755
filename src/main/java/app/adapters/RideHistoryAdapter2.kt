/*
 * Lists rides as trip-fare rows and reports taps by position to a listener. Binding formats the
 * date, fare, distance and flag icon, then hands the tip to the base class helper. That helper
 * reuses the fare text, so it has to run last. Each holder registers itself as its row's click
 * listener.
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
import com.Vallabex.driver.presenter.model.Ride

class RideHistoryAdapter2(
    private val context: Context,
    private val onClickListener: OnRideClickListener,
    private val rides: List<Ride>
): BaseHistoryAdapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RideViewHolder(
            LayoutInflater.from(context).inflate(R.layout.row_rides_history, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as RideViewHolder).binding) {

            // Reparses the ride's server timestamp with one formatter and prints it with the
            // display formatter.
            dateTimeWeekText.text = AppUtils.displayDateTimeFormat
                .format(AppUtils.serverDateTimeFormat.parse(rides[position].dateTime))

            cashReceivableText.text = "৳ ".plus(rides[position].fare)
            rideDistanceTimeText.text =
                rides[position].distanceTime

            // The flag shows only when flagAmount is non-null and above zero. A null or 0 amount
            // uses GONE, so the icon takes no space.
            if (rides[position].flagAmount?.let { it > 0 } == true)
                flagIcon.visibility = View.VISIBLE
            else
                flagIcon.visibility = View.GONE

            // Must come after cashReceivableText is set, since showTipState copies that text. A
            // null tip counts as 0.0, meaning no tip.
            showTipState(rides[position].tip ?: 0.0, this, context)
        }
    }

    override fun getItemCount(): Int =
        rides.size


    /***** INNER CLASS *****/
    inner class RideViewHolder(
        view: View
    ): RecyclerView.ViewHolder(view), View.OnClickListener {
        val binding = TripFareBinding.bind(view)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position : Int = adapterPosition
            // adapterPosition is NO_POSITION when the holder has no current adapter position, for
            // example while its row is being removed, so such taps are dropped.
            if (position != RecyclerView.NO_POSITION) {
                    onClickListener.onRideSelected(position)
            }
        }
    }
    /**
     * Receives only an adapter position, and the receiver maps it back to the ride list it passed
     * in.
     */
    interface OnRideClickListener {
        fun onRideSelected(position: Int)
    }
}
