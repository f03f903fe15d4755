/*
 * Shows a driver's cancelled rides or deliveries as a paged list and opens ride details when one
 * is tapped. onCreateView inflates the layout, checks each needed view, builds the binding and
 * attaches the layout manager and adapter. onViewStateRestored then sets the empty-list texts by
 * ride type, adds the scroll listener, requests the first page and observes the view model's
 * state. The rides list, paginationEnabled and viewModel are public so
 * CancelledRidesScrollListener and the observers can use them. The host activity must be a
 * DriverRideHistory, or each cast to it throws ClassCastException.
 */
package ridehistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.MissedRidesAdapter
import bindings.ActiveRidesBinding
import app.contractor.ViewEventObserver
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.MissedRidesDetails
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory
import com.Vallabex.driver.presenter.view.activities.RideHistory.Hilt_CancelledRidesFragment
import com.Vallabex.driver.presenter.viewmodel.BookedMissedRidesHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import utils.ActivityUtils

/*-----------------------------------------------------------------------------------------------
UI Page Name          : CancelledRidesFragment
Purpose               : This class manages the Cancelled Rides Fragment in the driver's ride history,
                        and provides cancelled ride details showing onclicking.
Functionality details : The fragment displays cancelled rides, handles pagination, and shows messages
                        when no cancelled rides are available. Clicking on a ride opens the ride details activity.
------------------------------------------------------------------------------------------------*/
@AndroidEntryPoint
class CancelledRidesFragment :
    Hilt_CancelledRidesFragment(),MissedRidesAdapter.OnMissedRideClickListener{

    /**
     * Set only in onCreateView, once every required view has been found; onViewStateRestored reads
     * it and would throw UninitializedPropertyAccessException if it ran first.
     */
    lateinit var binding : ActiveRidesBinding
    /**
     * Scoped to this fragment; the scroll listener calls loadPage on this same instance for later
     * pages.
     */
    val viewModel: BookedMissedRidesHistoryViewModel by viewModels()
    /**
     * Passed as text in the same argument slot that the scroll listener fills with the page
     * number, so the first request asks for page "1".
     */
    private val rideFlag = 1
    /**
     * Built on first use and kept for the fragment's lifetime; the same instance goes to the
     * RecyclerView and to the scroll listener.
     */
    private val layoutManager : LinearLayoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Read by onMissedRideClick by adapter position, so a click position must lie within this
     * list.
     */
    @JvmField val rides= arrayListOf<MissedRidesDetails>()
    /**
     * Lazy because it needs requireContext() and the activity; it is first built at adapter.value
     * in onCreateView. A null ride type reaches the adapter as -1.
     */
    @JvmField val adapter : Lazy<MissedRidesAdapter> = lazy {
        MissedRidesAdapter(requireContext(), this, rides,(activity as DriverRideHistory).rideType?.toInt()?:-1)
    }
    /**
     * Checked by CancelledRidesScrollListener before each further page request; while false,
     * scrolling to the end loads nothing.
     */
    var paginationEnabled=true
    /**
     * One listener per fragment, added to the RecyclerView in onViewStateRestored.
     */
    private val scrollListener: CancelledRidesScrollListener by lazy {
        CancelledRidesScrollListener( this, layoutManager)
    }

    companion object {
        /**
         * Compared with the activity's ride type; any other value, including a null ride type,
         * selects the delivery texts.
         */
        const val RIDE_TYPE_RIDE = 0
    }

    /**
     * Opens details for the tapped ride, passing its e_id and status with a fixed ride_flag of 2.
     */
    override fun onMissedRideClick(position: Int) {
        val intent= Intent(requireActivity(),RideDetailsActivity::class.java)
        intent.putExtra("e_id",rides[position].eId)
        intent.putExtra("status",rides[position].status)
        intent.putExtra("ride_flag",2)
        startActivity(intent)
        ActivityUtils.applyTransition(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_cancelled_rides, container, false)
        // Binds every required view of the layout; the id of the first missing one is reported
        var id = R.id.cancelled_rides
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.cancelled_rides)
        if (recyclerView != null) {
            id = R.id.guidelineLeft
            // The guidelines are only checked for presence; they are not stored in the binding.
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineLeft) != null) {
                id = R.id.guidelineRight
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineRight) != null) {
                    id = R.id.no_ride_header
                    val noRideHeader = ViewBindings.findChildViewById<TextView>(view, R.id.no_ride_header)
                    if (noRideHeader != null) {
                        id = R.id.no_ride_header_2
                        val noRideHeader2 = ViewBindings.findChildViewById<TextView>(view, R.id.no_ride_header_2)
                        if (noRideHeader2 != null) {
                            id = R.id.no_unauthorized_rides_header
                            val noUnauthorizedRidesHeader =
                                ViewBindings.findChildViewById<TextView>(view, R.id.no_unauthorized_rides_header)
                            if (noUnauthorizedRidesHeader != null) {
                                id = R.id.no_unauthorized_rides_header2
                                val noUnauthorizedRidesHeader2 =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.no_unauthorized_rides_header2)
                                if (noUnauthorizedRidesHeader2 != null) {
                                    id = R.id.progress
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                                    if (progressBar != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        binding = ActiveRidesBinding(
                                            view as ConstraintLayout,
                                            recyclerView,
                                            noRideHeader,
                                            noRideHeader2,
                                            noUnauthorizedRidesHeader,
                                            noUnauthorizedRidesHeader2,
                                            progressBar
                                        )
                                        // Emptied on every view creation, before
                                        // onViewStateRestored requests the first page again.
                                        rides.clear()
                                        binding.recyclerView.layoutManager=layoutManager
                                        binding.recyclerView.adapter= adapter.value
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup made, so if only the progress bar is missing the message
        // names R.id.progress.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Runs after each view creation, so the scroll listener, the first page request and the
     * observers are set up again whenever the view is rebuilt.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if ((activity as DriverRideHistory).rideType?.toInt() == RIDE_TYPE_RIDE)
            binding.noRideHeader.text = getString(R.string.no_cancelled_rides)
        else
            binding.noRideHeader.text = getString(R.string.no_cancelled_deliveries)
        if ((activity as DriverRideHistory).rideType?.toInt() == RIDE_TYPE_RIDE)
            binding.noRideHeader2.text = getString(R.string.no_cancelled_rides2)
        else
            binding.noRideHeader2.text = getString(R.string.no_cancelled_deliveries2)
        binding.recyclerView.addOnScrollListener(scrollListener)
        (activity as DriverRideHistory).rideType?.let { viewModel.loadPage(rideFlag.toString(), it.toInt()) }
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and do not pile up when it is rebuilt.
        viewModel.ridesState.observe(viewLifecycleOwner, RideHistoryObserver(this,0))
        viewModel.eventState.observe(viewLifecycleOwner, ViewEventObserver(this,10))
        viewModel.loadingState.observe(viewLifecycleOwner, RideHistoryObserver(this,1))
    }

}
