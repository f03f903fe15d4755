package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.RideState
import app.caltano.CaltaNoData
import app.caltano.TripType
import app.caltano.TripTypeFour
import app.caltano.TripTypeOne
import app.caltano.TripTypeThree
import app.caltano.TripTypeTwo
import app.ui.events.OnClickHandler
import com.Vallabex.driver.R

/**
 * The nearby-trips list. Every trip shows its pickup, destination, distance and fare; trips of
 * type 2 and 4 can be picked. The first pick goes to listener and marks the row
 * (RideState.lastRideId); further taps do nothing until the selection is cleared.
 */
class CaltaNoAdapter(
    private val context: Context,
    private val trips: List<TripType>,
    @JvmField val listener: OnTripSelectedListener
) : RecyclerView.Adapter<CaltaNoAdapter.TripViewHolder>() {

    /** Receives the trip the driver picked. */
    interface OnTripSelectedListener {
        fun onTripSelected(trip: CaltaNoData?)
    }

    class TripViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pickupText: TextView = view.findViewById(R.id.tripPickupText)
        val destinationText: TextView = view.findViewById(R.id.tripDestinationText)
        val distanceText: TextView = view.findViewById(R.id.tripDistanceText)
        val fareText: TextView = view.findViewById(R.id.tripFareText)
    }

    override fun getItemViewType(position: Int): Int = trips[position].value

    override fun getItemCount(): Int = trips.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder =
        TripViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calta_no_trip, parent, false))

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        val item = trips[position]
        val trip = when (item) {
            is TripTypeOne -> item.trip
            is TripTypeTwo -> item.trip
            is TripTypeThree -> item.trip
            is TripTypeFour -> item.trip
            else -> null
        }
        holder.pickupText.text = trip?.pickUp.orEmpty()
        holder.destinationText.text = trip?.destination.orEmpty()
        holder.distanceText.text = trip?.distance?.let { "$it km" }.orEmpty()
        // The discounted amount is what the customer pays when there is one.
        val fare = trip?.discountedAmount ?: trip?.amount
        holder.fareText.text = fare?.let { "\u09F3 $it" }.orEmpty()
        // Rows are reused, so the highlight and the click are set for every row.
        holder.itemView.setBackgroundColor(
            if (RideState.lastRideId == position) Color.parseColor("#E6F4EA") else Color.TRANSPARENT
        )
        when (item) {
            is TripTypeTwo -> holder.itemView.setOnClickListener(OnClickHandler(position, this, item, 2))
            is TripTypeFour -> holder.itemView.setOnClickListener(OnClickHandler(position, this, item, 3))
            else -> holder.itemView.setOnClickListener(null)
        }
    }
}
