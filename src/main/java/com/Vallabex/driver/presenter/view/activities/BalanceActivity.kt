package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.base.BalanceActivityBase
import app.base.ViewClickHandler
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.R
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The older balance screen: the driver's balance and previous due from the profile, the call
 * the other balance figures come from, through the injected repository; back (ViewClickHandler#0)
 * goes back.
 */
class BalanceActivity : BalanceActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_balance)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(ViewClickHandler(this, 0))
        lifecycleScope.launch {
            val body = (repository.fetchDriverProfileV2() as? ApiResult.Success)?.data?.data?.firstOrNull() ?: return@launch
            // As on the weekly summary: osBalance first, "(-)" for what the driver owes.
            val balance = body.osBalance ?: body.balance ?: 0.0
            findViewById<TextView>(R.id.tvBalance).text =
                (if (balance < 0) "(-) \u09F3 " else "+\u09F3 ") + AppUtils.amountFormat.format(abs(balance))
            val dueDate = body.dueDate?.let { AppUtils.displayDateFormat.format(AppUtils.serverDateFormat.parse(it)!!) } ?: ""
            findViewById<TextView>(R.id.tvPreviousDue).text =
                getString(R.string.previous_due_txt, dueDate, AppUtils.amountFormat.format(abs(body.previousDue ?: 0.0)))
        }
    }
}
