/*
 * Shows the ride list. Inflating the view checks each required child and fails naming any missing
 * resource. It then builds the binding, observes the loading flag and ride history through
 * dispatchers, and loads rides only when a filter key is given. Tapping a row opens ride details
 * in mode 0 for the selected ride.
 */
package app.history.ui

import android.content.Intent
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
import app.adapters.RideHistoryAdapter2
import app.binding.StatusListBinding
import app.contractor.CallbackDispatcher
import app.contractor.ResultCallbackDispatcher
import app.util.ActivityUtils
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.Ride
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.CompletedRideList.Hilt_RideListFragment
import com.Vallabex.driver.presenter.viewmodel.RideHistoryViewModel

class RideListFragment @JvmOverloads constructor(
    val filterKey: String? = null
) : Hilt_RideListFragment(), RideHistoryAdapter2.OnRideClickListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    lateinit var binding: StatusListBinding
    val viewModel: RideHistoryViewModel by viewModels()

    /**
     * The adapter reads this list, and onRideSelected indexes into it, so both see the same rides.
     */
    val rides = ArrayList<Ride>()
    /**
     * Created on first access, using the fragment's context at that time.
     */
    val layoutManager by lazy { LinearLayoutManager(context) }
    /**
     * requireContext throws if this is first read before the fragment is attached.
     */
    val adapter by lazy { RideHistoryAdapter2(requireContext(), this, rides) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ride_list, container, false)

        // A required child view that is absent fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The guidelines are only checked for presence and are not kept in the binding.
        androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.guidelineLeft) as Guideline? ?: throw missingView(R.id.guidelineLeft)
        androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.guidelineRight) as Guideline? ?: throw missingView(R.id.guidelineRight)
        val header = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.no_ride_list_header) as TextView?
            ?: throw missingView(R.id.no_ride_list_header)
        val header2 = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.no_ride_list_header2) as TextView?
            ?: throw missingView(R.id.no_ride_list_header2)
        val progress = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.progress) as ProgressBar?
            ?: throw missingView(R.id.progress)
        val rideList = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.ride_list) as RecyclerView?
            ?: throw missingView(R.id.ride_list)


        // Unlike the delivery binding, the recycler view comes last here, after the progress bar.
        binding = StatusListBinding(view as ConstraintLayout, header, header2, progress, rideList, 0)

        // Detaches with the view lifecycle, like rideHistory below.
        viewModel.isLoading.observe(viewLifecycleOwner, CallbackDispatcher(this, 3))
        // Bound to the view lifecycle, so this observer is removed when the fragment's view is
        // destroyed.
        viewModel.rideHistory.observe(viewLifecycleOwner, ResultCallbackDispatcher(this, 3))

        // With no filter key, no load is requested and the loading flag is left untouched.
        if (filterKey != null) viewModel.loadRides(filterKey)

        return binding.root
    }


    /**
     * i must index an existing entry in rides, or this throws before the intent is sent.
     */
    override fun onRideSelected(i: Int) {
        val intent = Intent(requireActivity(), RideDetailsActivity::class.java)
        intent.putExtra("e_id", rides[i].eId)
        intent.putExtra("ride_mode", 0)

        requireActivity().startActivity(intent)
        ActivityUtils.afterActivityStart(requireActivity())
    }


}
