package com.Vallabex.driver.presenter.view.activities.OsDriver

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.ViewClickHandler
import app.contractor.ViewEventObserver
import app.earnings.BalanceObserver
import com.Vallabex.driver.databinding.ActivityOsDriverBalanceBinding
import com.Vallabex.driver.presenter.viewmodel.OsDriverEarningViewModel

/**
 * The salaried driver's balance statement: earnings, incentive, commission, penalty, bonus,
 * payment, adjustment, closing balance and previous due. BalanceObserver fills it.
 */
class OsDriverBalanceActivity : Hilt_OsDriverBalanceActivity() {

    private lateinit var binding: ActivityOsDriverBalanceBinding

    fun getBinding(): ActivityOsDriverBalanceBinding = binding

    override val viewModel: OsDriverEarningViewModel
        get() = ViewModelProvider(this)[OsDriverEarningViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOsDriverBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ViewClickHandler(this, 14))
        val model = viewModel
        model.balance.observe(this) { data -> if (data != null) BalanceObserver(this, 0).onChanged(data) }
        model.isLoading.observe(this, BalanceObserver(this, 1))
        model.errorMessage.observe(this, ViewEventObserver(this, 8))
        model.loadBalance()
    }
}
