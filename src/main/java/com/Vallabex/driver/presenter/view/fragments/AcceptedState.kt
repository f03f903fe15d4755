package com.Vallabex.driver.presenter.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.callback.RideState
import app.ride.data.ExpressReceiverDetails
import app.ui.observers.AcceptedStateButtonListener
import app.ui.observers.AcceptedStateClickListener
import app.ui.observers.AcceptedStateObserver
import app.ui.observers.AcceptedStateObserverCoroutine
import app.ui.observers.FragmentCheckedChangeListener
import app.ui.observers.RideSheetStateCallback
import com.Vallabex.driver.databinding.FragmentTripStateBinding
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import utils.PreferenceHandler

/**
 * The driver heads to the customer: the ride sheet shows the customer and the pickup, the call
 * button and the arrive button (blocked in power-save mode); an express parcel shows its terms first.
 */
class AcceptedState : Hilt_AcceptedState() {
    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler

    lateinit var binding: FragmentTripStateBinding

    val mainViewModel: MainActivityViewModel by activityViewModels()

    /** Main's view model, which runs the ride's server calls. */
    val viewModel: MainActivityViewModel
        get() = mainViewModel

    val prefs: PreferenceHandler
        get() = preferenceHandler

    fun prefs(): PreferenceHandler = preferenceHandler

    /** Whether the back-to-back switch is on, and the state it had when a request came in. */
    var backToBackChecked = false
    val brState: Boolean
        get() = !backToBackChecked

    /** The express terms sheet while it is shown. */
    var dialog: BottomSheetDialog? = null

    /** The express parcel's receiver, once the server has sent it. */
    var receiverDetails: ExpressReceiverDetails? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTripStateBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheet = binding.rideBottomSheet
        val express = RideState.retryCount == 1
        sheet.slideToActBtn.visibility = View.GONE
        sheet.expressSlideToActBtn.visibility = View.GONE
        sheet.endRideButton.visibility = View.GONE
        sheet.driverEndRideBtn2.visibility = View.GONE
        sheet.startRideButton.visibility = View.GONE
        sheet.driverStartRideBtn2.visibility = View.GONE
        sheet.driverArrivedBtn2.visibility = View.GONE
        sheet.driverArrivedButton.visibility = View.VISIBLE
        sheet.receiverDetailBtn.visibility = if (express) View.VISIBLE else View.GONE
        sheet.customerNameText.text = RideState.engagedCustomerName
        sheet.pickUpText1.text = RideState.pickupAddress
        sheet.driverArrivedButton.setOnClickListener(AcceptedStateButtonListener(this, 2))
        sheet.customerCallButton.setOnClickListener { (activity as com.Vallabex.driver.presenter.view.activities.MainActivity).onCallBtnTapped() }
        sheet.receiverDetailBtn.setOnClickListener { viewModel.fetchExpressReceiverInfo() }
        sheet.contentLayout.setOnCheckedChangeListener(FragmentCheckedChangeListener(this, 0))
        BottomSheetBehavior.from(binding.rideBottomSheetContainer).addBottomSheetCallback(RideSheetStateCallback(this))

        val owner = viewLifecycleOwner
        viewModel.expressTermsPopUp.observe(owner, AcceptedStateObserver(this, 0))
        viewModel.dozeState.observe(owner, AcceptedStateObserver(this, 2))
        viewModel.errorMessage.observe(owner) { if (it != null) AcceptedStateObserver<String>(this, 3).onChanged(it) }
        viewModel.parcelPaymentResult.observe(owner, AcceptedStateObserver(this, 4))
        viewModel.loading.observe(owner, AcceptedStateObserver(this, 5))
        viewModel.expressReceiverInfo.observe(owner, AcceptedStateObserver(this, 6))
    }

    /** The driver is at the pickup (by the button, or after the express terms were agreed). */
    fun markArrived() {
        viewModel.markArrival()
    }

    /** An express parcel paid in cash by its sender: the arrival goes on to the start. */
    fun startRide(accessToken: String) {
        markArrived()
    }

    /** While the doze warning shows, the ride button is tapped on the driver's behalf (AcceptedStateObserverCoroutine). */
    suspend fun pollRiderLocation() = AcceptedStateObserverCoroutine(this)

    /** The parcel's payment page. */
    fun openPaymentPage(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /** Flags of an intent that replaces the whole task. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
