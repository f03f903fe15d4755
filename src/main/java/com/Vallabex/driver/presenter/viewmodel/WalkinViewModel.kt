package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.callback.RideState
import app.domain.ride.CommonUseCase
import app.domain.ride.GeoLocationUseCase
import app.domain.ride.LocationSearchUseCase
import app.driver.coroutines.farePreData
import app.driver.coroutines.runRequestSearchLocationText
import app.ride.data.FareEstimate
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Walk-in destination: the destination chosen in location search, its address and the
 * estimate handed to the fare screen. The pickup is the driver's current location.
 */
class WalkinViewModel(
    val geoLocationUseCase: GeoLocationUseCase,
    val locationSearchUseCase: LocationSearchUseCase,
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /** What the screen shows about the chosen destination. */
    class WalkinState(var locationText: String = "")

    private val walkinState = WalkinState()

    fun state(): WalkinState = walkinState

    var fareEstimate: FareEstimate = FareEstimate()

    /** The destination's address text. */
    val addressText = MutableLiveData<String>()

    /** The destination's coordinate; the map camera follows it. */
    val latLng = MutableLiveData<LatLng>()

    /** The reverse-geocoded address of a point. */
    val addressLiveData = MutableLiveData<String>()

    /** Runs block, logging instead of throwing. */
    suspend fun runSafely(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun requestSearchLocationText(status: LatLng) {
        viewModelScope.launch(Dispatchers.IO) { runRequestSearchLocationText(status) }
    }

    /** The estimate with the current location as pickup. */
    fun preData() = liveData<FareEstimate> { farePreData(this@WalkinViewModel) }

    /**
     * The estimate to confirm, or null while no destination is chosen or no location is known.
     */
    suspend fun confirmWalkin(): FareEstimate? {
        val location = RideState.location ?: return null
        fareEstimate.pickupLatitude = location.latitude
        fareEstimate.pickupLongitude = location.longitude
        if (fareEstimate.destinationLatitude == null || fareEstimate.destinationLongitude == null) return null
        // The ride's destination address, which the walk-in OTP request sends (RepositoryImpl.requestRideForCustomer).
        getApplication<Application>().getSharedPreferences("OB_CONTRACTOR_PREFS", Context.MODE_PRIVATE).edit()
            .putString(RideState.destinationKey, fareEstimate.destinationAddress).apply()
        return fareEstimate
    }
}
