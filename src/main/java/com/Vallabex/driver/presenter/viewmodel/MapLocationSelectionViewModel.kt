package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.ride.CommonUseCase
import app.domain.ride.GeoLocationUseCase
import app.domain.ride.LocationSearchUseCase
import app.driver.coroutines.searchLocationText
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Set location on map: the map pin's position reverse-geocoded into the place to confirm.
 */
class MapLocationSelectionViewModel(
    val geoLocationUseCase: GeoLocationUseCase,
    val locationSearchUseCase: LocationSearchUseCase,
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** The place under the pin, null until known or when the lookup failed. */
    @JvmField
    var selectedLocation: LocSearchItemData? = null

    /** The address under the pin. */
    val locationText = MutableLiveData<String>()

    /** Where the camera should go (the start position). */
    val cameraLatLng = MutableLiveData<LatLng>()

    private var lookup: Job? = null

    /** The camera stopped at latLng: look its address up. */
    fun onCameraIdle(latLng: LatLng) {
        lookup?.cancel()
        lookup = viewModelScope.launch(Dispatchers.IO) { searchLocationText(this@MapLocationSelectionViewModel, latLng) }
    }
}
