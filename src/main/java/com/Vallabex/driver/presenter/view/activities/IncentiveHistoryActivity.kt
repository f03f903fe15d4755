package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.IncentiveHistoryAdapter
import app.base.IncentiveHistoryInjector
import app.base.ViewClickHandler
import app.contractor.CallbackDispatcher
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.Incentive
import com.Vallabex.driver.databinding.ActivityIncentiveHistoryBinding
import com.Vallabex.driver.presenter.viewmodel.IncentiveHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The driver's incentives grouped by date, newest date first, with their total. The
 * grouping is CallbackDispatcher#6.
 */
class IncentiveHistoryActivity : BaseActivity() {
    private var injectedHere = false

    lateinit var binding: ActivityIncentiveHistoryBinding
    var incentives: MutableList<Incentive>? = ArrayList()
    var linearLayoutManager: LinearLayoutManager? = null
    var incentiveAdapter: IncentiveHistoryAdapter? = null

    /** The server's updatedDate (its day; any time after it is ignored), the date header text, and the header order (same as the header). */
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateFormatterWithMonthName = SimpleDateFormat("dd MMMM yyyy", Locale.US)
    val dateFormat = dateFormatterWithMonthName

    override val viewModel: IncentiveHistoryViewModel
        get() = ViewModelProvider(this)[IncentiveHistoryViewModel::class.java]

    /** This screen has no base of its own, so it injects itself through IncentiveHistoryInjector. */
    override fun inject() {
        if (!injectedHere) {
            injectedHere = true
            (generatedComponent() as IncentiveHistoryInjector).inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncentiveHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ViewClickHandler(this, 10))
        binding.progressBar.visibility = View.VISIBLE
        val model = viewModel
        model.incentiveHistory.observe(this, CallbackDispatcher(this, 6))
        model.errorMessage.observe(this) { message ->
            binding.progressBar.visibility = View.GONE
            showAlertDialog(null, message, getString(R.string.ok), true, null)
        }
        model.getIncentiveHistory()
    }
}
