package com.Vallabex.driver.presenter.view.activities.RideHistory

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.Vallabex.driver.databinding.ActivityDriverRideHistoryBinding
import ridehistory.CancelledRidesFragment
import ridehistory.CompletedRidesFragment
import ridehistory.MissedRidesFragment
import ridehistory.RideHistoryClickListener
import ridehistory.RideTabClickListener
import ridehistory.UnauthorizedRidesFragment

/**
 * Ride history with four tabs: Completed, Cancelled, Missed and Unauthorized, of rides
 * (extra Mode 0) or deliveries (Mode 1). The tabs read rideType and flag from here.
 */
class DriverRideHistory : Hilt_DriverRideHistory() {

    lateinit var binding: ActivityDriverRideHistoryBinding

    /** 0 rides, 1 deliveries; the completed and cancelled tabs read it. */
    var rideType: Int? = null

    /** The same choice as the missed and unauthorized tabs read it. */
    var flag: Int? = null

    /** The tab shown: 0 completed, 1 cancelled, 2 missed, 3 unauthorized. */
    var selectedTab = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriverRideHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        rideType = intent.getIntExtra("Mode", 0)
        flag = rideType
        binding.ivBack.setOnClickListener(RideHistoryClickListener(this, 2))
        binding.tabCompleted.setOnClickListener(RideHistoryClickListener(this, 0))
        binding.tabCancelled.setOnClickListener(RideTabClickListener(this, 0))
        binding.tabMissed.setOnClickListener(RideHistoryClickListener(this, 1))
        binding.tabUnauthorized.setOnClickListener(RideTabClickListener(this, 1))
        selectTab(0)
    }

    /** Shows the tab's list in the container and marks its title. */
    fun selectTab(tab: Int) {
        if (tab == selectedTab) return
        selectedTab = tab
        val fragment: Fragment = when (tab) {
            0 -> CompletedRidesFragment()
            1 -> CancelledRidesFragment()
            2 -> MissedRidesFragment()
            else -> UnauthorizedRidesFragment()
        }
        listOf(binding.tabCompleted, binding.tabCancelled, binding.tabMissed, binding.tabUnauthorized)
            .forEachIndexed { i, view -> view.setTextColor(Color.parseColor(if (i == tab) "#38AF6D" else "#616161")) }
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commitNow()
    }
}
