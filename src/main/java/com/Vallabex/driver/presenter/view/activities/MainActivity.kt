package com.Vallabex.driver.presenter.view.activities

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.base.MainActivityBase
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.walkinDestinations
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import utils.PreferenceHandler

/**
 * The main screen: the map with the ride state pages (offline home, accepted, arrived, started)
 * and the walk-in and preferred-destination pages over it.
 */
class MainActivity : MainActivityBase() {
    // Injected by the activity component, besides pref and repository.
    lateinit var preferences: PreferenceHandler

    override val viewModel: MainActivityViewModel by viewModels()

    /** The map of the home screen, once it is ready. */
    @JvmField
    var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val controller = navController()
        val graph = controller.navInflater.inflate(R.xml.main_nav_graph)
        val walkin = controller.createGraph(startDestination = R.id.mi_walkin) { walkinDestinations() }
        for (node in walkin.toList()) {
            walkin.remove(node)
            graph.addDestination(node)
        }
        for (id in intArrayOf(R.id.globalLocationSearch, R.id.initialStateFragment2prefConfirmationFragment,
                R.id.action_initialStateFragment_to_prefManageExistingFragment)) {
            walkin.getAction(id)?.let { graph.putAction(id, it) }
        }
        controller.setGraph(graph, intent.extras)
    }

    /** The controller of the ride-state pages (main_nav_graph). */
    fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun getNavController(): NavController = navController()

    /** Main button of the ride state page shown (arrived: start the ride). */
    fun onPrimaryBtnTapped() {
        viewModel.showLoading()
    }

    /** Second button of the ride state page shown. */
    fun onSecondaryBtnTapped() {
        viewModel.showLoading()
    }

    /** Centres the map on the driver again. */
    fun onRelocateBtnTapped(view: View) {
        val location = RideState.location ?: return
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
    }

    /** Opens the walk-in customer details with bundle (frm_dnf: from the DNF fare check). */
    fun openWithBundle(bundle: Bundle) {
        intent.putExtras(bundle)
    }

    /** The walk-in customer's OTP is confirmed: the walk-in trip goes on with bundle. */
    fun proceedAfterOtp(bundle: Bundle) {
        intent.putExtras(bundle)
    }

    /** The sheet over the map; walk-in reads whether it is expanded (state 3). */
    @JvmField
    val panel = Panel()

    class Panel {
        @JvmField
        val controller = BottomSheetBehavior<View>()
    }

    /** The cancel-ride dialog while it is shown, and the reason chosen in it. */
    var cancelDialog: Dialog? = null
    val cancelReasonAdapter = CancelReasons()

    /** The reasons of the cancel-ride dialog and the one the driver picked. */
    class CancelReasons {
        var selectedReason: String? = null
    }

    /** The view model of the ride on the map. */
    fun getRideViewModel(): MainActivityViewModel = viewModel

    /** A cancellation was confirmed without a reason. */
    fun onCancelReasonMissing() {
        showAlertDialog(null, getString(R.string.select_cancel_reason), null, true, null)
    }

    fun hideSoftKeyboard(view: View) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
