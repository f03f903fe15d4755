package com.Vallabex.driver.presenter.view.activities

import app.base.ConnectPassengerActivityBase
import androidx.lifecycle.ViewModelProvider
import com.Vallabex.driver.databinding.ActivityConnectPassengerBinding
import com.Vallabex.driver.presenter.viewmodel.ConnectPassengerViewModel

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class ConnectPassengerActivity : ConnectPassengerActivityBase() {
    lateinit var binding: ActivityConnectPassengerBinding

    /** True while a request of this screen is running. */
    var isLoading = false

    fun binding(): ActivityConnectPassengerBinding = binding

    fun viewModel(): ConnectPassengerViewModel = ViewModelProvider(this)[ConnectPassengerViewModel::class.java]

    override val viewModel: ConnectPassengerViewModel
        get() = viewModel()
}
