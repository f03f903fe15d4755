package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.callback.ClickDispatcher
import app.contractor.CallbackDispatcher
import app.contractor.ViewEventObserver
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivityRideDetailsBinding
import com.Vallabex.driver.presenter.viewmodel.RideDetailsViewModel

/**
 * The fare breakdown of one ride or delivery. Extras: e_id (the ride), ride_mode (0 ride,
 * 1 delivery), status. ViewEventObserver#9 fills the screen from the details response.
 */
class RideDetailsActivity : Hilt_RideDetailsActivity() {

    lateinit var binding: ActivityRideDetailsBinding

    /** 0 for a ride, anything else for a delivery; the details response updates it. */
    var rideType = 0

    /** -1 fills the summary rows (total, collected, tip). */
    var balance = 0

    override val viewModel: RideDetailsViewModel
        get() = ViewModelProvider(this)[RideDetailsViewModel::class.java]

    fun binding(): ActivityRideDetailsBinding = binding

    fun toolbarBinding(): ActivityRideDetailsBinding = binding

    fun isParcelRide(): Boolean = rideType != 0

    /** The signed-in driver as the details screen needs it: the driver type of the login. */
    inner class SessionInfo {
        fun driverType(): Int = pref.getInt("DRIVER_TYPE_SP")
    }

    fun sessionInfo() = SessionInfo()

    /** Title and back control of the screen's toolbar; showBack false keeps the back icon visible all the same. */
    fun setupToolbar(toolbar: ActivityRideDetailsBinding, title: String, showBack: Boolean, listener: View.OnClickListener) {
        toolbar.toolbarTitle.text = title
        toolbar.toolbarBack.setOnClickListener(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRideDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        rideType = intExtra("ride_mode")
        balance = intExtra("status")
        setupToolbar(toolbarBinding(), getString(if (rideType == 0) R.string.ride_details else R.string.delivery_details), false, ClickDispatcher(this, 12))
        val model = viewModel
        model.isLoading.observe(this, CallbackDispatcher(this, 11))
        model.rideDetails.observe(this, ViewEventObserver(this, 9))
        model.errorMessage.observe(this) { message -> showAlertDialog(null, message, getString(R.string.ok), true, null) }
        model.loadRideDetails(intExtra("e_id"))
    }

    /** The lists put e_id and status as numbers or as text. */
    @Suppress("DEPRECATION")
    private fun intExtra(key: String): Int = when (val value = intent.extras?.get(key)) {
        is Number -> value.toInt()
        else -> value?.toString()?.toIntOrNull() ?: 0
    }
}
