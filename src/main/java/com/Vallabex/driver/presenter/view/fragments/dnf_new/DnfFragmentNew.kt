package com.Vallabex.driver.presenter.view.fragments.dnf_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.DnfBinding
import app.driver.coroutines.parseDataCoroutine
import app.ui.dnf.DnfFareTextWatcher
import app.ui.dnf.DnfPhoneTextWatcher
import app.ui.dnf.DnfResultObserver
import app.ui.dnf.DnfUiObserver
import app.ui.dnf.InjectableFragment
import app.ui.observers.SwitchClickListener
import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel

/**
 * DNF fare entry: the driver enters the fare for a walk-in trip (and optionally the
 * customer's phone); the server refuses a fare below its minimum.
 */
class DnfFragmentNew : InjectableFragment() {

    @JvmField
    var _binding: DnfBinding? = null

    lateinit var binding: DnfBinding

    val sheetBinding: DnfBinding? get() = _binding

    private val model: WalkinFareViewModel by viewModels()

    fun getViewModel(): WalkinFareViewModel = model

    val walkinViewModel: WalkinFareViewModel get() = model

    /** The estimate for the trip; 0 until known. */
    var estimatedFare: Double
        get() = customerName
        set(value) {
            customerName = value
        }

    /** "+88" and the typed number, or empty. */
    @JvmField
    var phoneNumber: String = ""
    var fareText: String = ""
    @JvmField
    var fareAmount: Double = 0.0
    var isSubmitting: Boolean = false
    @JvmField
    var isConfirmClicked: Boolean = false

    // The pickup coordinate. The confirm listener passes the submit call's 3rd to 5th arguments
    // (pickup latitude, longitude, estimate) under the names tripDistance, tripDuration and
    // customerName.
    @JvmField
    var tripDistance: Double = 0.0
    @JvmField
    var tripDuration: Double = 0.0
    @JvmField
    var customerName: Double = 0.0

    var pickupLat: Double
        get() = tripDistance
        set(value) {
            tripDistance = value
        }
    var pickupLng: Double
        get() = tripDuration
        set(value) {
            tripDuration = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DnfBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btConfirmDnf.isEnabled = false
        binding.progressBar6.visibility = View.VISIBLE
        model.fareEstimateLiveData.observe(viewLifecycleOwner, DnfResultObserver(this, 0))
        model.dnfError.observe(viewLifecycleOwner, DnfResultObserver(this, 1))
        model.customerResult.observe(viewLifecycleOwner, DnfResultObserver(this, 2))
        model.fareLiveData.observe(viewLifecycleOwner, DnfUiObserver(this, 0))
        model.dnfResult.observe(viewLifecycleOwner, DnfUiObserver(this, 1))
        model.isLoading.observe(viewLifecycleOwner, DnfUiObserver(this, 2))
        model.parseDataCoroutine(arguments).observe(viewLifecycleOwner, DnfUiObserver(this, 3))
        binding.etFare.addTextChangedListener(DnfFareTextWatcher(this))
        binding.phoneEditText.addTextChangedListener(DnfPhoneTextWatcher(this))
        binding.btConfirmDnf.setOnClickListener(SwitchClickListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
