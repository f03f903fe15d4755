package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PaymentHistoryAdapter
import app.base.PaymentHistoryActivityBase
import app.base.ViewClickHandler
import app.contractor.CallbackDispatcher
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.PaymentHistory
import com.Vallabex.driver.databinding.ActivityPaymentHistoryBinding
import com.Vallabex.driver.presenter.viewmodel.PaymentHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Payments to and from the company grouped by date, newest first. The grouping is
 * CallbackDispatcher#10.
 */
class PaymentHistoryActivity : PaymentHistoryActivityBase() {

    lateinit var binding: ActivityPaymentHistoryBinding
    var paymentHistories: MutableList<PaymentHistory>? = ArrayList()
    lateinit var linearLayoutManager: LinearLayoutManager
    var paymentListAdapter: PaymentHistoryAdapter? = null

    /** The server's dateOfPayment (its day; the time after it is ignored), the date header text, and the header order (same as the header). */
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateFormatterWithMonthName = SimpleDateFormat("dd MMMM yyyy", Locale.US)
    val dateFormat = dateFormatterWithMonthName

    override val viewModel: PaymentHistoryViewModel
        get() = ViewModelProvider(this)[PaymentHistoryViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.ivBack.setOnClickListener(ViewClickHandler(this, 16))
        binding.progressBar.visibility = View.VISIBLE
        val model = viewModel
        model.paymentHistory.observe(this) { binding.progressBar.visibility = View.GONE }
        model.paymentHistory.observe(this, CallbackDispatcher(this, 10))
        model.errorMessage.observe(this) { message ->
            binding.progressBar.visibility = View.GONE
            showAlertDialog(null, message, getString(R.string.ok), true, null)
        }
        model.loadPaymentHistory()
    }
}
