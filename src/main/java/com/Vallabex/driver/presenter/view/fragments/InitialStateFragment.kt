package com.Vallabex.driver.presenter.view.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.ui.observers.PrefConfirmationArgs
import com.Vallabex.driver.presenter.model.LocSearchItemData
import androidx.lifecycle.lifecycleScope
import app.base.NavigationClickListener
import app.base.StaticNavigationClickListener
import app.callback.RideState
import app.ui.observers.InitialStateClickListener
import app.ui.observers.InitialStateClickListener2
import app.ui.observers.InitialStateObserver
import app.ui.observers.InitialStateObserver2
import app.ui.observers.InitialStatePollCoroutine
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.CaltaNoActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import utils.PreferenceHandler

/**
 * Home over Main's map when no ride is on: the online switch (going offline asks the server), today's
 * commission and trips (polled), the emergency sheet (SOS), customer care, relocate and the last trip;
 * the menu (Main's profile), pay bill, walk-in, notifications and map-mode entries, the driver config,
 * the last trip's earnings chip and the doze popup (InitialStateObserver / InitialStateObserver2).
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
        val parentLayout: ConstraintLayout = root.findViewById(R.id.parentLayout)
        val chip: TextView = root.findViewById(R.id.chip)
        val vehicleImage: ImageView = root.findViewById(R.id.vehicleImage)
        val menuIv: ImageView = root.findViewById(R.id.menu_iv)
        val notificationBtn: ImageView = root.findViewById(R.id.notificationBtn)
        val mapModeBtn: ImageView = root.findViewById(R.id.mapModeBtn)
        val prefDestinationBtn: ImageView = root.findViewById(R.id.prefDestinationBtn)
        val relocateGpsBtn: ImageButton = root.findViewById(R.id.relocateGpsBtn)
        val actionButton: Button = root.findViewById(R.id.actionButton)
        val initialBottomSheet = InitialBottomSheet(root.findViewById(R.id.initialBottomSheet))
    }

    /** The home sheet (home_bottom_sheet). */
    class InitialBottomSheet(root: View) {
        val bottomSheetLayout: View = root
        val bottomSheetTopBar: ImageView = root.findViewById(R.id.bottomSheetTopBar)
        val headerText: TextView = root.findViewById(R.id.headerText)
        val offlineMessageText: TextView = root.findViewById(R.id.offlineMessageText)
        val fuelBtn: ImageButton = root.findViewById(R.id.fuelBtn)
        val repairBtn: ImageButton = root.findViewById(R.id.repairBtn)
        val todaysStatCardView: View = root.findViewById(R.id.todaysStatCardView)
        val revenueTodayCardView: View = root.findViewById(R.id.revenueTodayCardView)
        val onlineTodayCardView: View = root.findViewById(R.id.onlineTodayCardView)
        val totalTripsCardView: View = root.findViewById(R.id.totalTripsCardView)
        val amountText: TextView = root.findViewById(R.id.amountText)
        val earningLabelText: TextView = root.findViewById(R.id.earningLabelText)
        val earningValueText: TextView = root.findViewById(R.id.earningValueText)
        val totalTripsText: TextView = root.findViewById(R.id.totalTripsText)
        val walkInLayout: View = root.findViewById(R.id.walkInLayout)
        val walkInIcon: ImageView = root.findViewById(R.id.walkInIcon)
        val walkInText: TextView = root.findViewById(R.id.walkInText)
        val caltaNoLayout: View = root.findViewById(R.id.caltaNoLayout)
        val caltaNoIcon: ImageView = root.findViewById(R.id.caltaNoIcon)
        val caltaNoText: TextView = root.findViewById(R.id.caltaNoText)
        val payBillLayout: View = root.findViewById(R.id.payBillLayout)
    }

    lateinit var binding: Binding

    /**
     * The online switch, set without asking the server again. Home's check (InitialStateClickListener 3) writes
     * isOnline false for an online driver (RideState.timeout 1), so the switch shows on for isOnline false.
     */
    class OnlineToggle(private val switch: SwitchCompat) {
        var isOnline: Boolean
            get() = !switch.isChecked
            set(value) { switch.tag = SILENT; switch.isChecked = !value; switch.tag = null }

        fun setChecked(checked: Boolean) { isOnline = !checked }
    }

    /**
     * The switch and the sheet show the driver's state (at start, online via Main.goOnline, offline on the server's
     * answer): home's check, and the offline header only while offline.
     */
    fun showOnlineState() {
        InitialStateClickListener(this, 3).onClick(binding.onlineSwitch)
        val offline = if (RideState.timeout == 1) View.GONE else View.VISIBLE
        binding.initialBottomSheet.run { headerText.visibility = offline; offlineMessageText.visibility = offline }
    }

    var toggleListener: OnlineToggle? = null

    /** A dialog of the home page while it is shown. */
    var appDialog: Dialog? = null

    /** The map-mode sheet (surge or trip requests) while it is shown. */
    var bottomSheetDialog: BottomSheetDialog? = null

    val mainViewModel: MainActivityViewModel
        get() = viewModel

    /** Today's stats again (after the weekly report). */
    fun refreshStats() = viewModel.refreshTodaysCommission()

    /** The OS driver's earnings arrived: today's stats follow them. */
    fun updateEarnings() = refreshStats()

    /** The home sheet back in its plain (white) style before an offline reason restyles it. */
    fun resetSheetStyle() {
        binding.initialBottomSheet.run {
            bottomSheetLayout.setBackgroundResource(R.drawable.bottom_sheet_background_white)
            bottomSheetTopBar.setImageResource(R.drawable.ic_bottom_sheet_top_var)
            headerText.text = getString(R.string.home_header_txt)
            offlineMessageText.text = getString(R.string.home_offline_msg)
        }
    }

    /** While the doze warning shows, the action button is tapped until dozeTapActive ends. */
    suspend fun pollRiderLocation() = InitialStatePollCoroutine(this).run()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_initial_state, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Binding(view)
        toggleListener = OnlineToggle(binding.onlineSwitch)
        showOnlineState()
        binding.onlineSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.tag == SILENT) return@setOnCheckedChangeListener
            // The switch keeps showing the driver's state until the change is made.
            toggleListener?.setChecked(!checked)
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
        viewModel.availabilityResult.observe(viewLifecycleOwner) { if (it != null) showOnlineState() }
        // The entries: menu (Main's profile), pay bill, the map-mode sheet, walk-in, notifications and the
        // preferred destination (its check's answer reaches InitialStateObserver2 0).
        binding.prefDestinationBtn.setOnClickListener(InitialStateClickListener(this, 0))
        // The place picked in that search (preferred-destination mode) goes to the confirm page.
        setFragmentResultListener("rq_loc_search") { _, result ->
            result.getParcelable<LocSearchItemData>("tg_loc_search")?.let { findNavController().navigate(PrefConfirmationArgs(it)) }
        }
        binding.menuIv.setOnClickListener(InitialStateClickListener2(this, 2))
        binding.initialBottomSheet.payBillLayout.setOnClickListener(InitialStateClickListener2(this, 0))
        binding.mapModeBtn.setOnClickListener(InitialStateClickListener2(this, 1))
        binding.initialBottomSheet.walkInLayout.setOnClickListener(StaticNavigationClickListener.INITIAL_WALKIN_CLICK)
        binding.initialBottomSheet.caltaNoLayout.setOnClickListener { (requireActivity() as MainActivity).caltaNoLauncher.launch(Intent(requireContext(), CaltaNoActivity::class.java)) }
        binding.notificationBtn.setOnClickListener(NavigationClickListener.NOTIFICATION_LIST)
        val app = requireActivity().application as ContractorApp
        val owner = viewLifecycleOwner
        viewModel.initialStateEvent.observe(owner, InitialStateObserver2(this, 0))
        app.driverStatus.observe(owner, InitialStateObserver2(this, 1))
        viewModel.lastTripEarningsError.observe(owner, InitialStateObserver2(this, 2))
        viewModel.driverAppConfigLiveData.observe(owner, InitialStateObserver2(this, 3))
        viewModel.weeklyEarningLiveData.observe(owner, InitialStateObserver2(this, 4))
        viewModel.driverAppConfigErrorLiveData.observe(owner, InitialStateObserver2(this, 6))
        app.autoFocusMarker.observe(owner, InitialStateObserver2(this, 7))
        app.internetAvailable.observe(owner, InitialStateObserver2(this, 8))
        viewModel.todaysCommission.observe(owner, InitialStateObserver2(this, 9))
        viewModel.lastTripEarnings.observe(owner, InitialStateObserver(this, 0))
        viewModel.lastTripVisible.observe(owner, InitialStateObserver(this, 1))
        viewModel.weeklyEarningErrorLiveData.observe(owner, InitialStateObserver(this, 2))
        viewModel.osDriverEarningsData.observe(owner, InitialStateObserver(this, 3))
        viewModel.osDriverEarningsError.observe(owner, InitialStateObserver(this, 4))
        viewModel.dozeState.observe(owner, InitialStateObserver(this, 5))
        viewModel.driverAppConfigApi()
        viewModel.fetchLastTripEarnings()
        viewLifecycleOwner.lifecycleScope.launch { viewModel.pollTodaysCommission() }
    }

    companion object {
        /** Flags of an intent that replaces the whole task. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        private const val SILENT = "silent"
    }
}
