/*
 * Lists AllowedCarType vehicles and marks the one whose carType matches the integer stored under
 * "vehicle_selected" in PreferenceStore. setVehicles replaces the list, turning null into an empty
 * list, and redraws every row. Each bind sets the name, the plate, the selected or unselected icon
 * and a Picasso-loaded picture, then wires the click to OnVehicleSelectedListener. The selection
 * is read from the store on each bind and never written here, so a changed selection shows only
 * after rows are rebound.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.LocSearchItemBinding
import app.callback.PreferenceStore
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.AllowedCarType
import com.squareup.picasso.Picasso

class VehicleListAdapter(
    @JvmField val listener: OnVehicleSelectedListener,
    private var preferenceStore: PreferenceStore
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var vehicles : List<AllowedCarType> = ArrayList()

    fun setVehicles(vehicles: List<AllowedCarType>?) {
        // A null list becomes an empty one, so getItemCount then returns 0.
        this.vehicles = vehicles?: ArrayList()
        // Rebinds all rows, since no per-item change set is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_vehicle, parent, false)
        return VehicleViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as VehicleViewHolder
        h.binding.run {
            vehicleName.text = vehicles[position].name
            vehicleLicensePlate.text = vehicles[position].licensePlate

            val selectedCarType = preferenceStore.getInt("vehicle_selected")

            // A vehicle is marked when it matches the stored selection
            val selected = if (selectedCarType > -1) {
                preferenceStore.getInt("vehicle_selected") == vehicles[position].carType
            } else {
                false
            }

            // Both icons are set on every bind, so a recycled row never shows both icons or keeps
            // an old mark.
            if (selected) {
                carSelectedIcon.visibility = View.VISIBLE
                carNotSelectedIcon.visibility = View.GONE
            } else {
                carSelectedIcon.visibility = View.GONE
                carNotSelectedIcon.visibility = View.VISIBLE
            }

            val imageUrl = vehicles[position].imageUrl
            // A null or empty URL loads nothing and clears the icon view.
            if (!imageUrl.isNullOrEmpty()) {
                Picasso.get().load(imageUrl).into(vehicleIcon, null)
            } else {
                // Cancelling first stops a load started for this view's earlier row from filling
                // it after the clear.
                Picasso.get().cancelRequest(vehicleIcon)
                vehicleIcon.setImageDrawable(null)
            }

            holder.itemView.setOnClickListener {
                // Sends the position captured at bind, the holder's current adapterPosition, and
                // the vehicle at the captured position.
                listener.onVehicleSelected(position, h.adapterPosition, vehicles[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return vehicles.size
    }

    class VehicleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Binds the row views, failing on the first missing one
        @JvmField val binding: LocSearchItemBinding = run {
            // missingId is set before each lookup, so the exception names the first absent child,
            // checked in the order shown.
            var missingId = R.id.car_not_selected_icon
            val carNotSelectedIcon =
                ViewBindings.findChildViewById<ImageView>(view, R.id.car_not_selected_icon)
            if (carNotSelectedIcon != null) {
                missingId = R.id.car_selected_icon
                val carSelectedIcon =
                    ViewBindings.findChildViewById<ImageView>(view, R.id.car_selected_icon)
                if (carSelectedIcon != null) {
                    val root = view as ConstraintLayout
                    missingId = R.id.vehicle_icon
                    val vehicleIcon =
                        ViewBindings.findChildViewById<ImageView>(view, R.id.vehicle_icon)
                    if (vehicleIcon != null) {
                        missingId = R.id.vehicle_license_plate
                        val vehicleLicensePlate =
                            ViewBindings.findChildViewById<TextView>(view, R.id.vehicle_license_plate)
                        if (vehicleLicensePlate != null) {
                            missingId = R.id.vehicleName
                            val vehicleName =
                                ViewBindings.findChildViewById<TextView>(view, R.id.vehicleName)
                            if (vehicleName != null) {
                                // The ConstraintLayout root fills both the root slot and a second
                                // layout slot of the binding.
                                return@run LocSearchItemBinding(
                                    root,
                                    carNotSelectedIcon,
                                    carSelectedIcon,
                                    root,
                                    vehicleIcon,
                                    vehicleLicensePlate,
                                    vehicleName
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    interface OnVehicleSelectedListener {
        /**
         * id carries the adapter position at tap time, not an identifier of the vehicle.
         */
        fun onVehicleSelected(position: Int, id: Int, type: AllowedCarType)
    }

}
