package com.Vallabex.driver.presenter.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.callback.RideState
import app.ride.data.ExpressReceiverDetails
import app.ui.observers.HiltStartedStateFragment
import app.ui.observers.FragmentCheckedChangeListener
import app.ui.observers.StartedBottomSheetCallback
import app.ui.observers.StartedStateActionListener
import app.ui.observers.StartedEndRideSlideListener
import app.ui.observers.StartedLocationSlideListener
import app.ui.observers.StartedStateEndRideCoroutine
import app.ui.observers.StartedStateLocationCallback
import app.ui.observers.StartedStateObserver
import app.ui.observers.StartedStateObserver2
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.databinding.FragmentTripStateBinding
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.PreferenceHandler

/**
 * The ride is under way: the ride sheet's slider ends it with an accurate location (three tries);
 * the end call returns the fare and the ride goes on to payment. An express delivery ends with the
 * receiver's OTP instead.
 */
class StartedState : HiltStartedStateFragment() {
    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler

    lateinit var binding: FragmentTripStateBinding

    @get:JvmName("mainViewModelInstance")
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /** Main's view model, which runs the ride's server calls. */
    val viewModel: MainActivityViewModel
        @JvmName("mainViewModel") get() = mainViewModel

    fun viewModel(): MainActivityViewModel = mainViewModel

    fun getMainViewModel(): MainActivityViewModel = mainViewModel

    val preferences: PreferenceHandler get() = preferenceHandler

    var isToggled = false
    var backToBackChecked = false

    /** The ride status the page shows first (StartedScreenDelayCoroutine). */
    var initialScreenValue: Any? = null
    var locationRetryCount = 0
    var receiverContact: String? = null
    var expressReceiverDetails: ExpressReceiverDetails? = null

    /** A back-to-back request that waits for this ride to end. */
    var pendingResult: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTripStateBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheet = binding.rideBottomSheet
        val express = RideState.retryCount == 1
        sheet.driverArrivedButton.visibility = View.GONE
        sheet.driverArrivedBtn2.visibility = View.GONE
        sheet.slideToActBtn.visibility = View.GONE
        sheet.expressSlideToActBtn.visibility = View.GONE
        sheet.endRideButton.visibility = View.GONE
        sheet.driverEndRideBtn2.visibility = View.VISIBLE
        sheet.receiverDetailBtn.visibility = if (express) View.VISIBLE else View.GONE
        sheet.customerNameText.text = RideState.engagedCustomerName
        sheet.pickUpText1.text = RideState.destinationAddress
        sheet.driverEndRideBtn2.onSlideCompleteListener = StartedLocationSlideListener(this)
        sheet.endRideButton.onSlideCompleteListener = StartedEndRideSlideListener(this)
        sheet.customerCallButton.setOnClickListener(StartedStateActionListener(this, 2))
        binding.secondaryBtn.visibility = View.VISIBLE
        binding.secondaryBtn.setOnClickListener(StartedStateActionListener(this, 0))
        sheet.contentLayout.setOnCheckedChangeListener(FragmentCheckedChangeListener(this, 1))
        binding.backToBackLay.bToBEndRideBtn.setOnClickListener(StartedStateActionListener(this, 3))
        BottomSheetBehavior.from(binding.rideBottomSheetContainer)
            .addBottomSheetCallback(StartedBottomSheetCallback(this))

        val owner = viewLifecycleOwner
        viewModel.receiverInfo.observe(owner, StartedStateObserver2(this, 0))
        viewModel.backToBackVisible.observe(owner, StartedStateObserver2(this, 1))
        viewModel.unauthorizedRide.observe(owner, StartedStateObserver2(this, 2))
        viewModel.endRideResult.observe(owner, StartedStateObserver2(this, 3))
        viewModel.endRideEvent.observe(owner, StartedStateObserver2(this, 4))
        viewModel.expressOtpResult.observe(owner, StartedStateObserver2(this, 5))
        viewModel.checkUnauthorizedRide()
        // The trip is under way: the location service reports its ride data (RideLocationUseCase, status 3).
        viewModel.setTripStatus(3)
        // A cancelled back-to-back ride (ActivityEventObserver2) takes its bar off this page.
        (requireActivity().application as ContractorApp).backToBackCancelledLiveData.observe(owner, StartedStateObserver(this, 1))
        // The slider asks for the end (viewModel().endRide()); the location comes first.
        viewModel.endRideRequested.observe(owner) { requested ->
            if (requested == true) {
                viewModel.endRideRequested.value = false
                val rideId = viewModel.getRideId()
                if (rideId.isNullOrEmpty()) (activity as MainActivity).showSessionExpiredDialog()
                else if (binding.backToBackLay.root.visibility == View.VISIBLE)
                    lifecycleScope.launch(Dispatchers.Main, block = StartedStateEndRideCoroutine(this, rideId))
                else fetchEndRideLocation(this, rideId)
            }
        }
    }

    /** Logs how accurate and how old the end-ride location was. */
    fun logLocationAccuracy(accuracy: String, ageSeconds: String) {
        timber.log.Timber.tag("ENDRIDELOCATION").d("accuracy $accuracy age $ageSeconds s")
    }

    /** The unauthorized-ride sheet's End: the ride ends, and its payment is the unauthorized one. */
    fun onDialogConfirmed() {
        RideState.attemptCount = 1
        viewModel.endRide()
    }

    /** An authorized ride goes on as it is. */
    fun continueRide() {}

    /** Opens the back-to-back request that waited for this ride to end. */
    fun processPendingRequest() {
        val pending = pendingResult ?: return
        pendingResult = null
        (activity?.application as? com.Vallabex.driver.ContractorApp)?.backToBackRideLiveData?.postValue(pending)
    }

    companion object {
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        /** One try at the end-ride location; StartedStateLocationCallback tries again up to three times. */
        @JvmStatic
        fun fetchEndRideLocation(state: StartedState, rideId: String) {
            state.locationRetryCount++
            (state.activity as MainActivity).getCurrentLocation(StartedStateLocationCallback(state, rideId))
        }
    }
}
