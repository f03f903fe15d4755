package com.Vallabex.driver.presenter.view.activities.BillPay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import app.billpay.listeners.AmountEditorActionListener
import app.callback.ClickDispatcher
import app.contractor.CallbackDispatcher
import app.contractor.ViewEventObserver
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivityPayBillBinding
import com.Vallabex.driver.presenter.viewmodel.BkashBillPayViewModel
import kotlin.math.abs

/**
 * Pay bill: the amount due (from the profile, CallbackDispatcher#1) and the balance
 * (ViewEventObserver#1); the amount typed, or else the amount due, goes on to the gateway
 * selection.
 */
class PayBillActivity : Hilt_PayBillActivity() {

    lateinit var binding: ActivityPayBillBinding
    override val viewModel: BkashBillPayViewModel by viewModels()

    /** The amount due, from the profile. */
    var amount: Double = 0.0
    var currentBalance: Double = 0.0

    fun binding(): ActivityPayBillBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ClickDispatcher(this, 3))
        binding.amountEditText.setOnEditorActionListener(AmountEditorActionListener(this))
        binding.submitButton.setOnClickListener { submitAmount() }
        viewModel.driverProfile.observe(this, CallbackDispatcher(this, 1))
        viewModel.balance.observe(this, ViewEventObserver(this, 1))
        viewModel.errorMessage.observe(this) { message -> if (message != null) showAlertDialog("", message, null, true, null) }
        viewModel.fetchProfile()
        viewModel.fetchBalance()
    }

    /** An amount above zero is needed; an empty field means the whole amount due. */
    fun submitAmount() {
        val typed = binding.amountEditText.text?.toString()?.trim().orEmpty()
        val payable = if (typed.isEmpty()) abs(amount) else typed.toDoubleOrNull() ?: 0.0
        if (payable <= 0.0) {
            binding.amountEditText.error = getString(R.string.enter_valid_amount)
            Toast.makeText(this, R.string.enter_valid_amount, Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent(this, PayBillGatwaySelectionActivity::class.java).putExtra(EXTRA_PAYABLE_AMOUNT, payable.toString()))
    }

    fun hideSoftKeyboard(view: View) {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        const val EXTRA_PAYABLE_AMOUNT = "payable_amount"
    }
}
