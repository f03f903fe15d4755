/*
 * Shows a paged list of unauthorized rides, built like the missed rides screen but with its own
 * layout, fixed texts, StatusListBinding and the view model's unauthorized live data. onCreateView
 * binds the views and attaches the adapter. onViewStateRestored then sets the empty-state texts,
 * attaches the scroll listener, fetches page 1 and observes the view model. Every Fetched state,
 * whether from unauthorizedRideState or dnfEvents, appends to one rides list, refreshes the
 * adapter and records whether another page exists.
 */
package ridehistory

import android.content.Intent
import app.contractor.ViewEventObserver
import com.Vallabex.driver.presenter.view.activities.RideHistory.Hilt_UnauthorizedRidesFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.MissedRidesAdapter2
import app.binding.StatusListBinding
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.MissedRidesDetails
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory
import com.Vallabex.driver.presenter.viewmodel.BookedMissedRidesHistoryViewModel
import util.applyTransition

class UnauthorizedRidesFragment : Hilt_UnauthorizedRidesFragment(), MissedRidesAdapter2.MissedRideClickListener {
    /**
     * Set only after all five views are found in onCreateView; every later method reads it.
     */
    private lateinit var binding: StatusListBinding
    val viewModel: BookedMissedRidesHistoryViewModel by viewModels()
    /**
     * The one list shown by the adapter. Each fetched page is added to it.
     */
    private val rides = arrayListOf<MissedRidesDetails>()
    private val layoutManager by lazy { LinearLayoutManager(context) }

    /**
     * Lazy because requireContext and the DriverRideHistory cast only work once attached, which
     * holds at first use in onCreateView; a null flag is passed as -1.
     */
    private val adapter by lazy {
        MissedRidesAdapter2(
            requireContext(),
            this,
            rides,

            (activity as DriverRideHistory).flag ?: -1
        )
    }

    var canLoadMore = true
    /**
     * Built with this fragment and the shared layout manager, and attached to the list in
     * onViewStateRestored.
     */
    private val scrollListener by lazy {
        MissedRidesScrollListener(
            this,
            layoutManager!!
        )
    }

    companion object {
        const val ZERO = 0
    }



    /**
     * Indexes rides with the adapter's position, which matches because the adapter was given this
     * list; RideDetailsActivity receives eId, status and ride_flag 1.
     */
    override  fun onMissedRideClick(pos:Int){
        val explicitIntent = Intent(requireActivity(), RideDetailsActivity::class.java)
        explicitIntent.putExtra("e_id", rides[pos].eId)
        explicitIntent.putExtra("status", rides[pos].status)
        explicitIntent.putExtra("ride_flag", 1)
        startActivity(explicitIntent)
        requireActivity().applyTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_unauthorized_rides, container, false)
        // Looks up every required child view; the id of the first missing one is reported
        var missingId = R.id.guidelineLeft
        // Lookups run guidelines, title, subtitle, progress bar, then the list, and missingId is
        // advanced before each, so a layout lacking only unauthorized_rides gets that name in the
        // exception.
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineLeft) != null) {
            missingId = R.id.guidelineRight
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineRight) != null) {
                missingId = R.id.no_unauthorized_rides_header
                val titleView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.no_unauthorized_rides_header)
                if (titleView != null) {
                    missingId = R.id.no_unauthorized_rides_header2
                    val subtitleView =
                        ViewBindings.findChildViewById<TextView>(view, R.id.no_unauthorized_rides_header2)
                    if (subtitleView != null) {
                        missingId = R.id.progress
                        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                        if (progress != null) {
                            missingId = R.id.unauthorized_rides
                            val recyclerView =
                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.unauthorized_rides)
                            if (recyclerView != null) {
                                binding = StatusListBinding(
                                    view as ConstraintLayout,
                                    titleView,
                                    subtitleView,
                                    progress,
                                    recyclerView,
                                    1
                                )
                                // Clears rows left on the fragment from an earlier view, so the
                                // page fetched next starts the list afresh.
                                rides.clear()
                                binding.recyclerView.layoutManager = layoutManager
                                binding.recyclerView.adapter = adapter
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Unlike the missed rides screen, these texts do not depend on the activity's flag.
        binding.titleView.text = getString(R.string.no_unauthorized_rides)

        binding.subtitleView.text = getString(R.string.no_unauthorized_rides2)
        binding.recyclerView.addOnScrollListener(scrollListener)
        (activity as DriverRideHistory).flag?.let { viewModel.fetchUnauthorizedRides("1", it) }
        // Registered against viewLifecycleOwner, so each new view registers its own observers and
        // they end with that view.
        viewModel.unauthorizedRideState.observe(viewLifecycleOwner, ::updateRideState)
        viewModel.unauthorizedViewEvents.observe(viewLifecycleOwner, ::processViewEvents)
        viewModel.dnfEvents.observe(
            viewLifecycleOwner,
            ::updateDNFState
        )
    }

    /**
     * Same steps as a Fetched ride state: rows from dnfEvents are appended to rides, the list is
     * shown, and the title reappears only if the accumulated list is empty.
     */
    private fun updateDNFState(dnfState: BookedMissedRidesHistoryViewModel.DeliveryNotFoundState?) {
        when (dnfState) {
            is BookedMissedRidesHistoryViewModel.DeliveryNotFoundState.Fetched -> {
                binding.recyclerView.setVisibility(View.VISIBLE)
                binding.titleView.setVisibility(View.GONE)
                rides.addAll(dnfState.rides.missedRidesDetails)
                adapter.setRides(rides)
                adapter.notifyDataSetChanged()
                scrollListener.setLoaded()
                canLoadMore = dnfState.rides.iPagination.canLoadMore()
                if (rides.isNullOrEmpty()) {
                    binding.recyclerView.setVisibility(View.GONE)
                    binding.titleView.setVisibility(View.VISIBLE)
                }
            }
            else -> {}
        }
    }

    /**
     * InProgress drives the progress indicator, and Fetched adds this page's rows to the shown
     * ones.
     */
    private fun updateRideState(rideState: BookedMissedRidesHistoryViewModel.RideState?) {
        when (rideState) {
            is BookedMissedRidesHistoryViewModel.RideState.InProgress -> showProgress(rideState.value)
            is BookedMissedRidesHistoryViewModel.RideState.Fetched -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.titleView.visibility = View.GONE
                // Rows accumulate across pages: with 15 rows shown, a page of 15 more leaves 30 in
                // the list.
                rides.addAll(rideState.rides.missedRidesDetails)
                adapter.setRides(rides)
                adapter.notifyDataSetChanged()
                scrollListener.setLoaded()
                // Once the pagination reports no further page, canLoadMore stays false until the
                // next Fetched state sets it again.
                canLoadMore = rideState.rides.iPagination.canLoadMore()
                // Checks the whole list, so the title returns only when no page so far had rows,
                // e.g. a first page of 0 rows.
                if (rides.isNullOrEmpty()) {
                    binding.recyclerView.setVisibility(View.GONE)
                    binding.titleView.setVisibility(View.VISIBLE)
                }
            }
            else -> {}
        }
    }

    /**
     * Forwards each message to a new ViewEventObserver made with this fragment and the fixed code
     * 12.
     */
    private fun processViewEvents(message: String?) = ViewEventObserver(this, 12).onChanged(message)

    private fun showProgress(show: Boolean) {
        // Hidden with GONE, so the bar takes no layout space while no load is in progress.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
