package com.Vallabex.driver.presenter.view.activities.RideHistory

import android.content.Intent
import android.os.Bundle
import app.callback.ClickDispatcher
import com.Vallabex.driver.databinding.ActivityTripHistoryChooserBinding

/**
 * Chooses which history to open: rides (Mode 0) or deliveries (Mode 1, ClickDispatcher#13).
 */
class TripHistoryChooserActivity : Hilt_TripHistoryChooserActivity() {

    lateinit var binding: ActivityTripHistoryChooserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripHistoryChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnRides.setOnClickListener {
            startActivity(Intent(this, DriverRideHistory::class.java).putExtra("Mode", 0))
        }
        binding.btnDeliveries.setOnClickListener(ClickDispatcher(this, 13))
    }
}
