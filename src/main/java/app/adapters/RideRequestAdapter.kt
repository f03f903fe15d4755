/*
 * Shows incoming ride requests as pages of a request popup, one RideRequest per item. Accept and
 * decline taps are forwarded to an ItemBinder with a position. Each bind labels the service from
 * the request's icon URL and fills in addresses, distance, incentive and earning. It also sets the
 * prev/next buttons and a counter from the position, and restyles the card depending on whether
 * the incentive is positive. If the request carries LiveData, that LiveData is observed through a
 * DataStoreSource scoped to the supplied LifecycleOwner.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.LocationSearchBinding
import app.callback.PreferenceStore
import app.ride.data.RideRequest
import app.ui.callback.ItemBinder
import com.Vallabex.driver.R
import kotlin.math.roundToInt

class RideRequestAdapter(
    context: Context,
    requestArrayList: MutableList<RideRequest>,
    rideRequestCallback: ItemBinder,
    view: RecyclerView,
    preferenceStore: PreferenceStore,
    private val lifecycleOwner: LifecycleOwner,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context = context
    @JvmField var requests: MutableList<RideRequest> = requestArrayList
    @JvmField val rideRequestCallback: ItemBinder = rideRequestCallback

    class RequestViewHolder(val binding: LocationSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RequestViewHolder).setIsRecyclable(false)
        val request = requests[position]
        val imgUrlTemp = request.iconUrl
        /**
         * The URL is normalized to https before comparing, so either scheme of the two known icon
         * URLs matches. A null iconUrl stays null and matches neither branch.
         */
        val imgUrl = imgUrlTemp?.replace("http://", "https://")
        /**
         * The ride icon changes only the label. The delivery icon also changes the background,
         * padding, progress drawable and icon. Any other URL leaves these views as they already
         * are.
         */
        if (imgUrl == "https://images.company.example/request_screen_icons/ride_ic.svg") {
            with(holder.binding) {
                serviceName.text = context.getString(R.string.ride)
            }
        } else {
            with(holder.binding) {
                if (imgUrl == "https://images.company.example/request_screen_icons/delivery_ic.svg") {
                    serviceName.setBackgroundResource(R.drawable.circular_yello_btn_bg_new)
                    serviceName.setPadding(25, 20, 25, 20)
                    serviceName.text = context.getString(R.string.delivery)
                    progressBar.progressDrawable = ContextCompat.getDrawable(
                        context, R.drawable.circular_progress_bar_yellow
                    )
                    serviceName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_box_white, 0, 0, 0
                    )
                }
            }
        }
        with(holder.binding) {
            pickupText.text = context.getString(R.string.pickup_with_colon, request.pickupAddress)
            dropOffText.text = context.getString(R.string.drop_off_with_colon, request.dropOffAddress)
            pickupText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_pickup_point_icon_new, 0, 0, 0
            )
            pickupText.compoundDrawablePadding = 9

            distanceText.text = "${request.distance} ${context.getString(R.string.ride_req_distance)}"
            val incentive = request.incentive
            incentiveText.text = context.getString(R.string.incentive_text, incentive?.toString())
            val intentEarning = (context.getString(R.string.ride_req_incentive_earning) + incentive?.toFloat())
            // With no earning, the payment slot shows the distance instead and the separate
            // distance text is hidden. Otherwise the earning is rounded. For example, "152.6"
            // becomes 153. A non-numeric earning makes toFloat throw NumberFormatException.
            if (request.earning.isNullOrEmpty()){
                earningLabel.visibility = View.GONE
                paymentText.text = "${request.distance} ${context.getString(R.string.ride_req_distance)}"
                distanceText.visibility = View.GONE
            }else{
                paymentText.text = "\u09F3${request.earning?.toFloat()?.roundToInt()}"
                earningLabel.visibility = View.VISIBLE
            }
            holder.binding.progressBar.max = request.progressMax.toInt()
            // The observer is given the holder's binding, the request and this adapter.
            val observer = DataStoreSource(holder.binding,request,this@RideRequestAdapter)
            val oldLiveTimer = request.liveData
            // Without LiveData on the request, no observer is attached and the progress bar is not
            // updated here.
            if (oldLiveTimer != null) {
                // Drop observers left from an earlier bind before observing again
                oldLiveTimer.removeObservers(lifecycleOwner)
                oldLiveTimer.observe(lifecycleOwner,observer)
            }
            // Decline is disabled before the callback runs, so once accept is tapped, taps on
            // decline no longer fire. This listener captures the position from bind time.
            btnAcceptRequest.setOnClickListener {
                declineBtn.isEnabled = false
                acceptConstraintLayout.visibility = View.VISIBLE
                rideRequestCallback.onPanelAccept(position)
            }
            // The first item hides prev and shows next only when there are more items. A single
            // request therefore hides both buttons. For 3 requests, position 2 takes the last-item
            // branch: prev is shown and next is hidden.
            if (position == 0) {
                prevButton.visibility = View.GONE
                if (requests.size > 1) {
                    nextButton.visibility = View.VISIBLE
                } else {
                    nextButton.visibility = View.GONE
                }
            } else if (position == requests.size - 1) {
                nextButton.visibility = View.GONE
                prevButton.visibility = View.VISIBLE
            } else {
                prevButton.visibility = View.VISIBLE
                nextButton.visibility = View.VISIBLE
            }
            // The counter is 1-based, so position 0 of 3 reads "Request 1 of 3".
            requestNumberText.text = "Request ${position + 1} of ${requests.size}"

            // A null or zero incentive takes the else branch. A positive incentive gets a 140sdp
            // ring, 20sdp seconds text, a green ring, dark text and the incentive background.
            // Otherwise the card gets a 175sdp ring, 26sdp text and white text, and the stars and
            // incentive text are hidden.
            if (incentive != null && incentive > 0.0) {
                var layoutParams = progressBar.layoutParams
                layoutParams.width =
                    context.resources.getDimension(R.dimen._140sdp).toInt()
                layoutParams.height =
                    context.resources.getDimension(R.dimen._140sdp).toInt()
                progressBar.layoutParams = layoutParams

                // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                secondTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._20sdp))
                progressBar.progressDrawable = ContextCompat.getDrawable(
                    context, R.drawable.circular_progress_bar_green
                )

                secondTxt.setTextColor(Color.parseColor("#1E2432"))
                timeText.setTextColor(Color.parseColor("#1E2432"))
                requestNumberText.setTextColor(Color.parseColor("#1E2432"))

                incentiveText.visibility = View.VISIBLE
                cardRootLayout.background = ContextCompat.getDrawable(
                    context, R.drawable.ic_incentive_req_bg
                )

                cardView.setCardBackgroundColor(Color.parseColor("#38AF6D"))
            } else {

                val layoutParams = progressBar.layoutParams
                layoutParams.width =
                    context.resources.getDimension(R.dimen._175sdp).toInt()
                layoutParams.height =
                    context.resources.getDimension(R.dimen._175sdp).toInt()
                progressBar.layoutParams = layoutParams

                secondTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen._26sdp))
                secondTxt.setTextColor(Color.parseColor("#FFFFFF"))
                timeText.setTextColor(Color.parseColor("#FFFFFF"))
                requestNumberText.setTextColor(Color.parseColor("#FFFFFF"))
                incentiveStarOne.visibility = View.GONE
                incentiveStarTwo.visibility = View.GONE
                incentiveText.visibility = View.GONE
                cardView.setCardBackgroundColor(Color.parseColor("#1f2432"))
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.request_popup_layout_new, parent, false)

        val binding = LocationSearchBinding.bind(view)

        val holder = RequestViewHolder(binding)

        with(holder.binding) {
            with(holder.binding) {
                // This listener is set once per holder. It reads bindingAdapterPosition at click
                // time, so it reports the holder's current position, or NO_POSITION (-1) when the
                // holder is not bound.
                declineBtn.setOnClickListener{
                    rideRequestCallback.onPanelDecline(holder.bindingAdapterPosition)
                }
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        return requests.size
    }

}
