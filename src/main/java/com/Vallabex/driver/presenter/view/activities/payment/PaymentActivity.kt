package com.Vallabex.driver.presenter.view.activities.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import actions.PaymentActions
import app.callback.AppUtils
import app.driver.coroutines.FareSummary
import app.driver.coroutines.PaymentEvent
import app.payment.PaymentMethod
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivityPaymentBinding
import com.Vallabex.driver.presenter.viewmodel.PaymentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uidata.PaymentUiData

/**
 * The payment screen, also the base of the cash, digital and unauthorized payment screens:
 * polls the ride's payment state, shows the fare summary and answers RESULT_OK to the main screen
 * once the ride is paid.
 */
open class PaymentActivity : Hilt_PaymentActivity() {

    lateinit var binding: ActivityPaymentBinding
    override val viewModel: PaymentViewModel by viewModels()

    /** The server has said the ride is paid. */
    var paymentReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The trip is over only once it is paid: there is no way back from here.
        binding.backButton.visibility = View.GONE
        binding.btnCashReceived.visibility = View.GONE
        binding.btnStartPayment.visibility = View.GONE
        setupViews()
        lifecycleScope.launch { viewModel.stateSource.collect { onPaymentEvent(it) } }
        lifecycleScope.launch { viewModel.resultFlow.collect { onPaymentMethod(it) } }
        lifecycleScope.launch {
            viewModel.driverStateSource.collect { if (it is PaymentActions.ParsedData) showPaymentInfo(it.paymentInfo) }
        }
        viewModel.parsePreviousData(intent)
        startPaymentCheck()
    }

    /** The views of this screen; subclasses set their own title and buttons. */
    open fun setupViews() {
        binding.tvTitle.text = getString(R.string.payment_processing)
    }

    open fun startPaymentCheck() {
        viewModel.startPolling()
    }

    /** The method the server names for the customer; the base screen has nothing to switch. */
    open fun onPaymentMethod(method: PaymentMethod) = Unit

    open fun onPaymentEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.Summary -> event.summary?.let { showSummary(it) }
            is PaymentEvent.Ready -> {
                event.summary?.let { showSummary(it) }
                paymentReady = true
                binding.tvPaymentMessage.text = getString(R.string.payment_received)
                onPaymentReady(event)
            }
            // The server refused the check (e.g. the ride has not ended): the screen closes.
            PaymentEvent.Rejected -> showAlertDialog("", getString(R.string.something_went_wrong), null, false, null)
            // No usable answer: the check starts again after the usual pause.
            is PaymentEvent.Failure -> lifecycleScope.launch {
                delay(PaymentViewModel.POLL_DELAY_MS)
                startPaymentCheck()
            }
        }
    }

    open fun onPaymentReady(event: PaymentEvent.Ready) {
        finishPayment()
    }

    fun showSummary(summary: FareSummary) {
        binding.tvCustomerName.text = summary.customerName
        binding.tvFare.text = getString(R.string.fare_amount, AppUtils.amountFormat.format(summary.fare))
        binding.tvMinutes.text = getString(R.string.fare_minutes, summary.minutes)
        binding.tvDistance.text = getString(R.string.fare_distance, AppUtils.amountFormat.format(summary.distanceKm))
        binding.tvGovernmentCharge.text = getString(R.string.fare_government_charge, AppUtils.amountFormat.format(summary.governmentCharge))
        binding.tvTip.text = getString(R.string.fare_tip, AppUtils.amountFormat.format(summary.tip))
    }

    fun showPaymentInfo(info: PaymentUiData) {
        showSummary(
            FareSummary(
                info.fare ?: 0.0, info.customerName ?: "", info.minutes ?: 0,
                info.governmentCharge ?: 0.0, info.distanceKm ?: 0.0, info.tip ?: 0.0
            )
        )
    }

    /**
     * The customer pays another way than this screen shows: the matching screen takes over and
     * answers the main screen in this one's place.
     */
    fun onPaymentMethodSelected(method: PaymentMethod) {
        val screen = if (method == PaymentMethod.Cash) CashPaymentActivity::class.java else DigitalPaymentActivity::class.java
        if (screen == javaClass) return
        viewModel.stopPolling()
        startActivity(Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        finish()
    }

    /** The ride is paid: the main screen goes on to the rating. */
    fun finishPayment() {
        viewModel.stopPolling()
        setResult(RESULT_OK)
        finish()
    }
}
