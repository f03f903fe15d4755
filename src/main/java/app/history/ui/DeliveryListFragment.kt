/*
 * Shows the delivery list. Inflating the view checks each required child and fails naming any
 * missing resource. It then binds the views, observes the view model's loading flag, ride updates
 * and status messages, and requests the delivery list for filterKey. Tapping a row opens ride
 * details in mode 1 for the selected ride.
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
import app.binding.CompletedRidesBinding
import app.base.BaseActivity
import app.contractor.CallbackDispatcher
import app.util.ActivityUtils
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.Ride
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.CompletedRideList.Hilt_DeliveryListFragment
import com.Vallabex.driver.presenter.viewmodel.RideHistoryViewModel

class DeliveryListFragment @JvmOverloads constructor(
    val filterKey: String? = null
) : Hilt_DeliveryListFragment(), RideHistoryAdapter2.OnRideClickListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    lateinit var binding: CompletedRidesBinding
    val viewModel: RideHistoryViewModel by viewModels()

    /**
     * The adapter is built over this same list, and onRideSelected indexes into it. Both must see
     * the same contents for a tap to open the right ride.
     */
    val rides = ArrayList<Ride>()
    /**
     * Created on first access, using whatever context the fragment has at that moment.
     */
    val layoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Built once on first access; requireContext throws if that happens before the fragment is
     * attached.
     */
    val adapter by lazy { RideHistoryAdapter2(requireContext(), this, rides) }

    /**
     * Attaches the shared layout manager and adapter to the bound list. It reads binding, so it
     * must run only after onCreateView has set it.
     */
    fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = this@DeliveryListFragment.layoutManager
            adapter = this@DeliveryListFragment.adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_delivery_list, container, false)

        // A required child view that is absent fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.delivery_list) as RecyclerView?
            ?: throw missingView(R.id.delivery_list)
        // Both guidelines are looked up only to prove they exist; neither is passed to the
        // binding.
        androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.guidelineLeft) as Guideline? ?: throw missingView(R.id.guidelineLeft)
        androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.guidelineRight) as Guideline? ?: throw missingView(R.id.guidelineRight)
        val header = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.no_delivery_list_header) as TextView?
            ?: throw missingView(R.id.no_delivery_list_header)
        val header2 = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.no_delivery_list_header2) as TextView?
            ?: throw missingView(R.id.no_delivery_list_header2)
        val progress = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.progress) as ProgressBar?
            ?: throw missingView(R.id.progress)

        binding = CompletedRidesBinding(view as ConstraintLayout, recyclerView, header, header2, progress, 1)

        // A null value counts as not loading and hides the progress bar.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading -> binding.progress.visibility = if (loading == true) View.VISIBLE else View.GONE }
        viewModel.ridesUpdated.observe(viewLifecycleOwner, CallbackDispatcher(this, 2))
        // Null messages are ignored. The host activity must be a BaseActivity or the cast throws.
        viewModel.rideLoadingStatus.observe(viewLifecycleOwner) { message -> if (message != null) (requireActivity() as BaseActivity).showAlertDialog(null, message, null, true, null) }

        // Marks loading before the request, so the progress bar shows at once through the observer
        // above.
        viewModel.isLoading.setValue(true)
        // A null filter is sent as an empty string, so a request is always made.
        val key = filterKey ?: ""

        viewModel.getDeliveryList(key)

        return binding.root
    }


    /**
     * i must be a valid index into rides, or the lookup throws before any activity starts.
     */
    override fun onRideSelected(i: Int) {
        val intent = Intent(requireActivity(), RideDetailsActivity::class.java)
        intent.putExtra("e_id", rides[i].eId)
        intent.putExtra("ride_mode", 1)
        requireActivity().startActivity(intent)
        ActivityUtils.afterActivityStart(requireActivity())
    }


}
