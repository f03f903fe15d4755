package com.Vallabex.driver.presenter.view.activities.BillPay

import android.os.Bundle
import app.base.ViewClickHandler
import app.callback.AppUtils
import app.callback.ClickHandler
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivityPayBillGatewaySelectionBinding

/**
 * Gateway selection: bKash is the one gateway; it opens PayBillWithBkash with the amount
 * (ClickHandler#5).
 */
class PayBillGatwaySelectionActivity : Hilt_PayBillGatwaySelectionActivity() {

    lateinit var binding: ActivityPayBillGatewaySelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBillGatewaySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val payableAmount = intent.getStringExtra(PayBillActivity.EXTRA_PAYABLE_AMOUNT) ?: "0"
        binding.tvPayableAmount.text =
            getString(R.string.payable_amount, AppUtils.amountFormat.format(payableAmount.toDoubleOrNull() ?: 0.0))
        binding.backButton.setOnClickListener(ViewClickHandler(this, 1))
        // ClickHandler#5: the amount goes on as given; back does not return here.
        binding.bkashGateway.setOnClickListener(ClickHandler(this, payableAmount, 5))
    }
}
