package com.Vallabex.driver.presenter.view.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.callback.RideState
import app.ui.observers.InitialStateClickListener
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.launch
import utils.PreferenceHandler

/**
 * Home over Main's map when no ride is on: the online switch (going offline asks the server), today's
 * commission and trips (polled), the emergency sheet (SOS), customer care, relocate and the last trip.
 */
class InitialStateFragment : Hilt_InitialStateFragment() {
    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler

    val viewModel: MainActivityViewModel by activityViewModels()

    val prefs: PreferenceHandler
        get() = preferenceHandler

    /** The views of the home page the listeners and observers reach. */
    class Binding(root: View) {
        val onlineSwitch: SwitchCompat = root.findViewById(R.id.onlineSwitch)
        val todayEarningText: TextView = root.findViewById(R.id.todayEarningText)
        val todayTripsText: TextView = root.findViewById(R.id.todayTripsText)
        val button: Button = root.findViewById(R.id.button)
    }

    lateinit var binding: Binding

    /** The online switch: isOnline follows the driver's state without asking the server again. */
    class OnlineToggle(private val switch: SwitchCompat) {
        var isOnline: Boolean
            get() = switch.isChecked
            set(value) { switch.tag = SILENT; switch.isChecked = value; switch.tag = null }

        fun setChecked(checked: Boolean) { isOnline = checked }
    }

    var toggleListener: OnlineToggle? = null

    /** A dialog of the home page while it is shown. */
    var appDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_initial_state, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Binding(view)
        toggleListener = OnlineToggle(binding.onlineSwitch)
        InitialStateClickListener(this, 3).onClick(binding.onlineSwitch)
        binding.onlineSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.tag == SILENT) return@setOnCheckedChangeListener
            // Going online starts with the vehicle: Main's launcher takes its answer (MainActivityCallbacks2).
            if (checked) (requireActivity() as MainActivity).vehicleSelectionLauncher
                .launch(Intent(requireContext(), VehicleSelectionActivity::class.java))
            else viewModel.requestOffline()
        }
        view.findViewById<View>(R.id.emergencyBtn).setOnClickListener(InitialStateClickListener(this, 2))
        view.findViewById<View>(R.id.customerCareBtn).setOnClickListener(InitialStateClickListener(this, 1))
        view.findViewById<View>(R.id.relocateGpsBtn).setOnClickListener(InitialStateClickListener(this, 5))
        binding.button.setOnClickListener(InitialStateClickListener(this, 4))
        binding.button.visibility = if (viewModel.getEngagementId() == -1) View.GONE else View.VISIBLE
        viewModel.todaysCommission.observe(viewLifecycleOwner) { stats ->
            if (stats == null) return@observe
            binding.todayEarningText.text = getString(R.string.todays_commission, stats.totalCommission ?: 0.0)
            binding.todayTripsText.text = getString(R.string.todays_trips, stats.totalTripsCount ?: 0)
        }
        viewModel.availabilityResult.observe(viewLifecycleOwner) { if (it != null) toggleListener?.isOnline = RideState.timeout == 1 }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.pollTodaysCommission() }
    }

    companion object {
        /** Flags of an intent that replaces the whole task. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        private const val SILENT = "silent"
    }
}
