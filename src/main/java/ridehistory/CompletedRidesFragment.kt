/*
 * Shows a driver's completed rides or deliveries and opens ride details when one is tapped.
 * onCreateView inflates the layout, checks each needed view and attaches the layout manager and
 * adapter through a ProgressListBinding. onViewStateRestored sets the empty-list texts by ride
 * type, observes the view model's completed-ride and loading state, then marks loading and fetches
 * the list on a background dispatcher. Unlike the cancelled list, it adds no scroll listener, and
 * the fetch takes only the ride type. The host activity must be a DriverRideHistory.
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
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.RideHistoryAdapter
import app.binding.ProgressListBinding
import app.contractor.CallbackDispatcher
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.BookedRideDetails
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory
import com.Vallabex.driver.presenter.viewmodel.BookedMissedRidesHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ActivityUtils

/*-----------------------------------------------------------------------------------------------
UI Page Name          : CompletedRidesFragment
Purpose               : This class manages the Completed Rides Fragment in the driver's ride history,
                        and provides completed ride details showing onclicking.
Functionality details : The fragment displays complted rides and shows messages
                        when no complted rides are available. Clicking on a ride opens the ride details activity.
------------------------------------------------------------------------------------------------*/
@AndroidEntryPoint
class CompletedRidesFragment :HiltCompletedRidesFragment(), RideHistoryAdapter.OnRideClickListener {

    /**
     * Assigned only when every required view is found; onViewStateRestored reads it.
     */
    lateinit var binding: ProgressListBinding
    val viewModel: BookedMissedRidesHistoryViewModel by viewModels()
    private val layoutManager : LinearLayoutManager by lazy { LinearLayoutManager(context) }
    /**
     * onRideClick reads this list by adapter position.
     */
    @JvmField val rides = arrayListOf<BookedRideDetails>()
    /**
     * Lazy so it is built at adapter.value in onCreateView; currentPageIndex() is read just once,
     * at that moment. A null ride type becomes -1.
     */
    @JvmField val adapter : Lazy<RideHistoryAdapter> = lazy {
        RideHistoryAdapter(
            requireContext(),
            this,
            rides,
            (activity as DriverRideHistory).rideType?.toInt() ?: -1,
            viewModel.pageState.currentPageIndex()
        )
    }
    companion object {
        /**
         * Ride type 0 picks the ride texts; any other value, or null, picks the delivery texts.
         */
        const val RIDE_TYPE_RIDE = 0
    }

    /**
     * Passes only the ride's e_id, and starts the details screen from the host activity.
     */
    override fun onRideClick(position: Int) {
        val intent= Intent(requireActivity(),
            RideDetailsActivity::class.java)
        intent.putExtra("e_id",rides[position].eId)
        requireActivity().startActivity(intent)
        ActivityUtils.applyTransition(requireActivity())
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_completed_rides, container, false)
        // Binds every required view of the layout; the id of the first missing one is reported
        var id = R.id.completed_rides
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.completed_rides)
        if (recyclerView != null) {
            id = R.id.guidelineLeft
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineLeft) != null) {
                id = R.id.guidelineRight
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineRight) != null) {
                    // The two empty-list headers are stored in the binding as titleText and
                    // subtitleText.
                    id = R.id.no_completed_rides_header
                    val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.no_completed_rides_header)
                    if (titleText != null) {
                        id = R.id.no_completed_rides_header2
                        val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.no_completed_rides_header2)
                        if (subtitleText != null) {
                            id = R.id.progress
                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                            if (progressBar != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                binding = ProgressListBinding(
                                    view as ConstraintLayout,
                                    recyclerView,
                                    titleText,
                                    subtitleText,
                                    progressBar,
                                    0
                                )
                                // Same RecyclerView as binding.recyclerView, set through the local
                                // reference.
                                recyclerView.layoutManager= layoutManager
                                binding.recyclerView.adapter= adapter.value
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Runs after each view creation, so the texts, observers and fetch are all set up again when
     * the view is rebuilt.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if ((activity as DriverRideHistory).rideType?.toInt() == RIDE_TYPE_RIDE)
            binding.titleText.text = getString(R.string.no_completed_rides)
        else
            binding.titleText.text = getString(R.string.no_completed_deliveries)

        if ((activity as DriverRideHistory).rideType?.toInt() == RIDE_TYPE_RIDE)
            binding.subtitleText.text = getString(R.string.no_completed_rides2)
        else
            binding.subtitleText.text = getString(R.string.no_completed_deliveries2)
        // Bound to viewLifecycleOwner, these observers go away with the view; they are registered
        // before the fetch below starts.
        viewModel.completedRidesState.observe(viewLifecycleOwner, CompletedRidesObserver(this, 0))
        viewModel.completedEventState.observe(viewLifecycleOwner, CallbackDispatcher(this, 12))
        viewModel.loadingState.observe(viewLifecycleOwner, CompletedRidesObserver(this, 1))
        (activity as DriverRideHistory).rideType?.toInt()?.let { rideType ->
            val model = viewModel
            // Set on the main thread before the background work starts; with a null ride type
            // neither this nor the fetch happens.
            model.loadingState.value = true
            // Runs in viewModelScope, so the fetch keeps going if the view is destroyed and is
            // cancelled only when the view model is cleared.
            model.viewModelScope.launch(Dispatchers.IO) { model.fetchCompletedRides(rideType) }
        }
    }

}
