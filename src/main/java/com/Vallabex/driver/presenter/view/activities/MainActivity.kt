package com.Vallabex.driver.presenter.view.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.base.MainActivityBase
import app.callback.RideState
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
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
    var googleMap: GoogleMap? = null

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

    fun hideSoftKeyboard(view: View) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
