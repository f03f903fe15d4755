package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.VehicleListAdapter
import app.base.VehicleLocationCallback
import app.base.VehicleSelectionClickListener
import app.base.VehicleSelectionErrorObserver
import app.base.VehicleSelectionObserver
import app.callback.ClickDispatcher
import app.callback.SuccessCallback
import app.dispatch.CallbackDispatcher
import app.domain.ride.RideLocationUseCase
import com.Vallabex.driver.data.networkPojo.AllowedCarType
import com.Vallabex.driver.databinding.ActivityVehicleSelectionBinding
import com.Vallabex.driver.presenter.viewmodel.VehicleSelectionViewModel
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import org.json.JSONObject
import utils.PreferenceHandler
import usecase.OsDriverRepository

/**
 * Vehicle selection (going online): the driver picks one of the assigned vehicles from the list
 * or scans the QR code on it; with the current location the server switches the car type and the
 * screen answers RESULT_OK with CHANGE_CAR_TYPE_API_SUCCESS = 1.
 */
class VehicleSelectionActivity : Hilt_VehicleSelectionActivity(), VehicleListAdapter.OnVehicleSelectedListener {
    // Injected by the activity component, besides pref and repository.
    lateinit var sp: PreferenceHandler
    lateinit var osDriverRepository: OsDriverRepository

    override val viewModel: VehicleSelectionViewModel by lazy {
        ViewModelProvider(this)[VehicleSelectionViewModel::class.java]
    }

    lateinit var binding: ActivityVehicleSelectionBinding

    val adapter: VehicleListAdapter by lazy { VehicleListAdapter(this, sp) }

    @JvmField
    var carTypes: List<AllowedCarType>? = null

    @JvmField
    val layoutManager: Lazy<LinearLayoutManager> = lazy { LinearLayoutManager(this) }

    /** The scanned text comes back through CallbackDispatcher's default branch. */
    @JvmField
    val scanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { CallbackDispatcher(this, 0).onActivityResult(it) }

    val allowedCarTypes: List<AllowedCarType>?
        get() = carTypes

    val rideLocationUseCase: RideLocationUseCase by lazy {
        RideLocationUseCase(osDriverRepository.repository, osDriverRepository.preferenceHandler, osDriverRepository.context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener(ClickDispatcher(this, 16))
        binding.btnScanQr.setOnClickListener(VehicleSelectionClickListener(this, 0))
        viewModel.changeCarTypeResult.observe(this, VehicleSelectionObserver(this, 0))
        viewModel.allowedCarTypeResult.observe(this, VehicleSelectionObserver(this, 1))
        viewModel.isLoading.observe(this, VehicleSelectionObserver(this, 2))
        viewModel.changeCarTypeError.observe(this, VehicleSelectionErrorObserver(this, 0))
        viewModel.errorMessage.observe(this, VehicleSelectionErrorObserver(this, 1))
        loadVehicleList()
    }

    fun loadVehicleList() {
        viewModel.loadVehicles()
    }

    /** A tapped row goes online with that vehicle, as a scanned code with its vehicle_id does. */
    override fun onVehicleSelected(position: Int, id: Int, type: AllowedCarType) {
        requestLocation(VehicleLocationCallback(this, JSONObject().put("vehicle_id", type.id ?: type.vehicleId ?: -1)))
    }

    /** One current fix for the selection; null when location is off or not permitted. */
    fun requestLocation(callback: SuccessCallback<Any?>) = getCurrentLocation(callback)

    /** The server said the session expired: the shared dialog leads back to login. */
    fun onSessionExpired() {
        showSessionExpiredDialog()
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
