/*
 * Shows a paged list of missed rides in a RecyclerView and opens a ride's details when a row is
 * tapped. onCreateView builds the binding by hand and attaches the adapter. onViewStateRestored
 * then sets the empty-state texts, attaches the scroll listener, requests page 1 and starts
 * observing the view model. Each Fetched state appends its rows to the one shared rides list,
 * refreshes the adapter and stores whether another page exists. The scroll listener checks that
 * flag before asking for the next page, and the activity's flag picks delivery or ride wording and
 * goes with every fetch.
 */
package ridehistory

import android.content.Intent
import app.contractor.ViewEventObserver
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
import app.adapters.MissedRidesAdapter
import app.binding.ProgressListBinding
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.MissedRidesDetails
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory
import com.Vallabex.driver.presenter.viewmodel.BookedMissedRidesHistoryViewModel
import util.applyTransition

class MissedRidesFragment : HiltRideFragment(), MissedRidesAdapter.OnMissedRideClickListener {
    /**
     * Assigned only after every required child view is found in onCreateView, so
     * onViewStateRestored and the observers depend on a successful onCreateView having run first.
     */
    private lateinit var binding: ProgressListBinding
    val viewModel: BookedMissedRidesHistoryViewModel by viewModels()
    /**
     * The one list shown by the adapter. Each fetched page is added to it.
     */
    private val rides = arrayListOf<MissedRidesDetails>()
    private val layoutManager by lazy { LinearLayoutManager(context) }

    /**
     * Lazy because requireContext and the DriverRideHistory cast need an attached fragment, which
     * holds at first use in onCreateView; a null activity flag is passed as -1.
     */
    private val adapter by lazy {
        MissedRidesAdapter(
            requireContext(),
            this,
            rides,

            (activity as DriverRideHistory).flag ?: -1
        )
    }

    /**
     * Overwritten from the pagination of each fetched page; while it is false,
     * MissedRidesScrollListener2.loadMore requests nothing.
     */
    var canLoadMore = true
    private val scrollListener by lazy {
        MissedRidesScrollListener2(
            this,
            layoutManager!!
        )
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * pos indexes rides, the same list the adapter was built with, so a tapped row maps to its
     * entry; the details screen gets that ride's eId and status plus a fixed ride_flag of 1.
     */
    override fun onMissedRideClick(pos: Int) {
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
        val view = inflater.inflate(R.layout.fragment_missed_rides, container, false)
        // Looks up every required child view; the id of the first missing one is reported
        var missingId = R.id.guidelineLeft
        // Lookups run left guideline, right guideline, list, both headers, then progress bar, and
        // missingId is moved to each id before its lookup, so a layout without the list makes the
        // throw name missed_rides.
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineLeft) != null) {
            missingId = R.id.guidelineRight
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guidelineRight) != null) {
                missingId = R.id.missed_rides
                val missedRides = ViewBindings.findChildViewById<RecyclerView>(view, R.id.missed_rides)
                if (missedRides != null) {
                    missingId = R.id.no_missed_rides_header
                    val noMissedRidesHeader =
                        ViewBindings.findChildViewById<TextView>(view, R.id.no_missed_rides_header)
                    if (noMissedRidesHeader != null) {
                        missingId = R.id.no_missed_rides_header2
                        val noMissedRidesHeader2 =
                            ViewBindings.findChildViewById<TextView>(view, R.id.no_missed_rides_header2)
                        if (noMissedRidesHeader2 != null) {
                            missingId = R.id.progress
                            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                            if (progress != null) {
                                binding = ProgressListBinding(
                                    view as ConstraintLayout,
                                    missedRides,
                                    noMissedRidesHeader,
                                    noMissedRidesHeader2,
                                    progress
                                )
                                // The fragment, and so rides, can outlive its view; clearing here
                                // makes a recreated view start empty before page 1 is fetched
                                // again.
                                rides.clear()
                                binding.missedRides.layoutManager = layoutManager
                                binding.missedRides.adapter = adapter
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
        // Any flag other than 0 picks delivery wording, a null flag included since null != 0 is
        // true; only 0 picks ride wording.
        binding.noMissedRidesHeader.text = if((activity as DriverRideHistory).flag!=ZERO) {
            getString(R.string.no_missed_deliveries)
        } else {
            getString(R.string.no_missed_rides)
        }

        binding.noMissedRidesHeader2.text = if((activity as DriverRideHistory).flag!=ZERO) {
            getString(R.string.no_missed_deliveries2)
        } else {
            getString(R.string.no_missed_rides2)
        }
        binding.missedRides.addOnScrollListener(scrollListener)
        (activity as DriverRideHistory).flag?.let { viewModel.fetchMissedRides("1", it) }
        viewModel.rideState.observe(viewLifecycleOwner, ::updateRideState)
        viewModel.viewEvents.observe(viewLifecycleOwner, ::processViewEvents)
        viewModel.dnfEvents.observe(
            viewLifecycleOwner,
            ::updateDNFState
        )
    }

    /**
     * Handles dnfEvents exactly as updateRideState handles a Fetched ride state, so these rows
     * join the same accumulated list.
     */
    private fun updateDNFState(dnfState: BookedMissedRidesHistoryViewModel.DeliveryNotFoundState?) {
        when (dnfState) {
            is BookedMissedRidesHistoryViewModel.DeliveryNotFoundState.Fetched -> {
                binding.missedRides.setVisibility(View.VISIBLE)
                binding.noMissedRidesHeader.setVisibility(View.GONE)
                rides.addAll(dnfState.rides.missedRidesDetails)
                adapter.setRides(rides)
                adapter.notifyDataSetChanged()
                scrollListener.setLoaded()
                canLoadMore = dnfState.rides.iPagination.canLoadMore()
                if (rides.isNullOrEmpty()) {
                    binding.missedRides.setVisibility(View.GONE)
                    binding.noMissedRidesHeader.setVisibility(View.VISIBLE)
                }
            }
            else -> {}
        }
    }

    private fun updateRideState(rideState: BookedMissedRidesHistoryViewModel.RideState?) {
        when (rideState) {
            is BookedMissedRidesHistoryViewModel.RideState.InProgress -> showProgress(rideState.value)
            is BookedMissedRidesHistoryViewModel.RideState.Fetched -> {
                binding.missedRides.setVisibility(View.VISIBLE)
                binding.noMissedRidesHeader.setVisibility(View.GONE)
                // Appends rather than replaces: if page 1 brought 10 rows and page 2 brings 10,
                // the adapter shows 20.
                rides.addAll(rideState.rides.missedRidesDetails)
                adapter.setRides(rides)
                adapter.notifyDataSetChanged()
                scrollListener.setLoaded()
                canLoadMore = rideState.rides.iPagination.canLoadMore()
                // Tests the accumulated list, not this page, so an empty later page after a
                // non-empty first one leaves the list visible; only an empty total brings back the
                // header.
                if (rides.isNullOrEmpty()) {
                    binding.missedRides.setVisibility(View.GONE)
                    binding.noMissedRidesHeader.setVisibility(View.VISIBLE)
                }
            }
            else -> {}
        }
    }

    /**
     * Hands each message to a new ViewEventObserver built with this fragment and the fixed code
     * 11.
     */
    private fun processViewEvents(message: String?) = ViewEventObserver(this, 11).onChanged(message)

    private fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }
}
