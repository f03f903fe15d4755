package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.base.BkashBillPayActivityBase
import app.base.BkashBillPayClickListener
import app.base.BkashBillPayResultObserver
import app.base.BkashBillPayStatusObserver
import app.base.TermsDialogClickListener
import app.binding.CardContentBinding
import app.callback.AppUtils
import app.callback.ClickHandler
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivityBkashBillPayBinding
import com.Vallabex.driver.presenter.viewmodel.BkashBillPayViewModel

/**
 * bKash bill pay: with a saved bKash account, an amount up to the balance is paid
 * (ClickHandler#7); without one, the terms dialog leads to the bKash agreement page.
 */
class BkashBillPayActivity : BkashBillPayActivityBase() {

    lateinit var binding: ActivityBkashBillPayBinding
    override val viewModel: BkashBillPayViewModel by viewModels()

    /** The dialog the proceed button closes (BkashBillPayClickListener). */
    @JvmField
    var dialog: AlertDialog? = null

    /** The terms dialog; it is also the one proceed closes. */
    var alertDialog: AlertDialog? = null
        set(value) {
            field = value
            dialog = value
        }

    /** The driver's balance, from the profile. */
    var balance: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBkashBillPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(BkashBillPayClickListener(this, 0))
        binding.retryButton.setOnClickListener(TermsDialogClickListener(this, 0))
        binding.payButton.setOnClickListener(ClickHandler(CardContentBinding(binding.amountCard, binding.amountEditText, null, null, 0), this, 7))
        viewModel.loading.observe(this, BkashBillPayStatusObserver(this, 0))
        viewModel.paymentStatus.observe(this, BkashBillPayStatusObserver(this, 1))
        viewModel.paymentToken.observe(this, BkashBillPayResultObserver(this, 0))
        viewModel.savedAccount.observe(this, BkashBillPayResultObserver(this, 1))
        viewModel.addAccount.observe(this, BkashBillPayResultObserver(this, 2))
        viewModel.errorMessage.observe(this) { message -> if (message != null) showAlertDialog("", message, null, true, null) }
        viewModel.driverProfile.observe(this) { profile ->
            balance = profile.data?.firstOrNull()?.balance ?: 0.0
            binding.tvBalance.text = getString(R.string.balance_text, AppUtils.amountFormat.format(balance))
        }
        viewModel.fetchProfile()
        viewModel.fetchSavedAccount()
        intent.getStringExtra(EXTRA_PAYMENT_ID)?.let { viewModel.checkPaymentStatus(it) }
    }

    /** The payment is completed: the screen closes. */
    fun onActionComplete() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val EXTRA_PAYMENT_ID = "paymentID"
    }
}
