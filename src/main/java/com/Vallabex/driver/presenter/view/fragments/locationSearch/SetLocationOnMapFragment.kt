package com.Vallabex.driver.presenter.view.fragments.locationSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding.SetLocationOnMapBinding
import app.callback.RideState
import app.locationsearch.HiltMapFragmentBase
import app.ui.observers.SwitchClickListener
import app.ui.secondarynumber.ViewStateObserver
import com.Vallabex.driver.R
import app.base.MainActivityCallbacks
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.viewmodel.MapLocationSelectionViewModel
import com.google.android.gms.maps.model.LatLng

/**
 * Set location on map: the driver moves the map under a fixed pin; the pin's position is
 * reverse-geocoded and confirm hands the place back to location search.
 */
class SetLocationOnMapFragment : HiltMapFragmentBase() {

    @JvmField
    var _binding: SetLocationOnMapBinding? = null

    private val model: MapLocationSelectionViewModel by viewModels()

    fun getViewModel(): MapLocationSelectionViewModel = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = SetLocationOnMapBinding.inflate(inflater, container, false)
        _binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = _binding!!
        b.btConfirm.setOnClickListener(SwitchClickListener(this, 3))
        val addressView = view.findViewById<TextView>(R.id.tvLocationText)
        model.locationText.observe(viewLifecycleOwner) { addressView.text = it }
        val main = activity as? MainActivity
        if (main != null) {
            model.cameraLatLng.observe(viewLifecycleOwner, ViewStateObserver(main, this, 5))
            // Each stop of the camera looks the place under the pin up.
            main.googleMap?.setOnCameraIdleListener {
                main.googleMap?.cameraPosition?.target?.let { model.onCameraIdle(it) }
            }
        }
        RideState.location?.let {
            val start = LatLng(it.latitude, it.longitude)
            b.progressBar4.visibility = View.VISIBLE
            model.cameraLatLng.value = start
            model.onCameraIdle(start)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Main's own camera handling again.
        (activity as? MainActivity)?.let { it.googleMap?.setOnCameraIdleListener(MainActivityCallbacks(it, 1)) }
        _binding = null
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
