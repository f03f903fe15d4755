package com.Vallabex.driver.presenter.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.callback.RideState
import app.ride.data.ExpressReceiverDetails
import app.ui.observers.ArrivedActionObserver
import app.ui.observers.ArrivedBottomSheetCallback
import app.ui.observers.ArrivedStateActionListener
import app.ui.observers.ArrivedStateButtonListener
import app.ui.observers.ArrivedStateObserver
import app.ui.observers.ArrivedStateResetSlideListener
import app.ui.observers.ArrivedStateSlideListener
import com.Vallabex.driver.databinding.FragmentTripStateBinding
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import utils.PreferenceHandler

/**
 * The driver is at the pickup: the ride sheet shows the customer and a slider that starts the
 * ride with the current location; an express delivery starts only once its payment is complete.
 */
class ArrivedState : Hilt_ArrivedState() {
    // Injected by the fragment component.
    lateinit var preferenceHandler: PreferenceHandler

    lateinit var binding: FragmentTripStateBinding

    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /** Main's view model, which runs the ride's server calls. */
    val viewModel: MainActivityViewModel
        @JvmName("mainViewModel") get() = mainViewModel

    fun getViewModel(): MainActivityViewModel = mainViewModel

    /** Whether the driver switched further requests off during this ride. */
    var isToggled = false

    /** Whether the back-to-back switch is on. */
    var backToBackChecked = false

    /** The receiver of an express delivery, once the server has sent it. */
    var expressReceiverDetails: ExpressReceiverDetails? = null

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
        sheet.endRideButton.visibility = View.GONE
        sheet.driverEndRideBtn2.visibility = View.GONE
        sheet.slideToActBtn.visibility = if (express) View.GONE else View.VISIBLE
        sheet.expressSlideToActBtn.visibility = if (express) View.VISIBLE else View.GONE
        sheet.receiverDetailBtn.visibility = if (express) View.VISIBLE else View.GONE
        sheet.customerNameText.text = RideState.engagedCustomerName
        sheet.pickUpText1.text = RideState.pickupAddress
        sheet.slideToActBtn.onSlideCompleteListener = ArrivedStateSlideListener(this)
        sheet.expressSlideToActBtn.onSlideCompleteListener = ArrivedStateResetSlideListener(this)
        sheet.customerCallButton.setOnClickListener(ArrivedStateButtonListener(this, 0))
        binding.secondaryBtn.visibility = View.VISIBLE
        binding.secondaryBtn.setOnClickListener(ArrivedStateActionListener(this, 1))
        sheet.receiverDetailBtn.setOnClickListener { viewModel.fetchExpressReceiverInfo() }
        sheet.contentLayout.setOnClickListener { isToggled = !isToggled }
        BottomSheetBehavior.from(binding.rideBottomSheetContainer)
            .addBottomSheetCallback(ArrivedBottomSheetCallback(this))

        val owner = viewLifecycleOwner
        viewModel.startResult.observe(owner, ArrivedStateObserver(this, 0))
        viewModel.startError.observe(owner, ArrivedStateObserver(this, 1))
        viewModel.errorMessage.observe(owner, ArrivedStateObserver(this, 2))
        viewModel.loading.observe(owner, ArrivedStateObserver(this, 3))
        viewModel.canStartRide.observe(owner, ArrivedActionObserver(this, 1))
        viewModel.checkPaymentResult.observe(owner, ArrivedActionObserver(this, 2))
        viewModel.expressReceiverInfo.observe(owner, ArrivedActionObserver(this, 3))
    }

    /** The express payment is complete: the delivery starts as a ride does. */
    fun startDelivery() {
        viewModel.canStartRide.value = true
    }

    companion object {
        /** Flags of an intent that replaces the whole task. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        /**
         * Starts the ride from the slider: an express delivery first checks its payment (and starts
         * through startDelivery), any other ride goes on to the location and the start call.
         */
        @JvmStatic
        fun startRide(state: ArrivedState) {
            if (RideState.retryCount == 1) {
                state.viewModel.checkPayment()
            } else {
                state.viewModel.canStartRide.value = true
            }
        }
    }
}
