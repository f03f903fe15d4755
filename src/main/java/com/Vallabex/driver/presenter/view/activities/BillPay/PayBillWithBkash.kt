package com.Vallabex.driver.presenter.view.activities.BillPay

import android.os.Bundle
import androidx.activity.viewModels
import app.billpay.listeners.DialogDismissClickListener
import app.billpay.listeners.PayBillWithBkashObserver
import app.billpay.listeners.PayBillWithBkashTokenObserver
import app.base.ViewClickHandler
import app.callback.AppUtils
import app.callback.ClickHandler
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivityPayBillWithBkashBinding
import com.Vallabex.driver.databinding.BottomSheetBkashConfirmBinding
import com.Vallabex.driver.presenter.viewmodel.BkashBillPayViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Pay with bKash: the saved bKash account or "add account"; a confirm sheet, then the
 * tokenized payment opens the bKash page (PayBillWithBkashTokenObserver).
 */
class PayBillWithBkash : Hilt_PayBillWithBkash() {

    lateinit var binding: ActivityPayBillWithBkashBinding
    override val viewModel: BkashBillPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBillWithBkashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.payableAmount = intent.getStringExtra("payable_amount_gateway")?.toDoubleOrNull() ?: 0.0
        binding.tvPayableAmount.text = getString(R.string.payable_amount, AppUtils.amountFormat.format(viewModel.payableAmount))
        binding.backButton.setOnClickListener(ViewClickHandler(this, 2))
        binding.addAccountButton.setOnClickListener { viewModel.proceed() }
        binding.savedAccountAction.setOnClickListener { showConfirmSheet() }
        viewModel.loading.observe(this, PayBillWithBkashObserver(this, 0))
        viewModel.addAccount.observe(this, PayBillWithBkashObserver(this, 1))
        viewModel.savedAccount.observe(this, PayBillWithBkashObserver(this, 2))
        viewModel.paymentStatus.observe(this, PayBillWithBkashObserver(this, 3))
        viewModel.paymentToken.observe(this, PayBillWithBkashTokenObserver(this, 0))
        viewModel.errorMessage.observe(this, PayBillWithBkashTokenObserver(this, 1))
        refreshSavedAccount()
    }

    fun refreshSavedAccount() {
        viewModel.fetchSavedAccount()
    }

    /** The amount and the account to pay from; confirm pays (ClickHandler#6). */
    fun showConfirmSheet() {
        val dialog = BottomSheetDialog(this)
        val sheet = BottomSheetBkashConfirmBinding.inflate(layoutInflater)
        sheet.tvConfirmAmount.text = getString(R.string.payable_amount, AppUtils.amountFormat.format(viewModel.payableAmount))
        sheet.tvConfirmAccount.text = binding.savedAccountText.text
        sheet.btnConfirmPay.setOnClickListener(ClickHandler(this, dialog, 6))
        sheet.btnCancelPay.setOnClickListener(DialogDismissClickListener(dialog, 0))
        dialog.setContentView(sheet.root)
        dialog.show()
    }
}
