package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.binding.DriverTripBinding
import com.Vallabex.driver.R

/** View binding of fragment_trip_state: the ride sheet (its container and its views) of a trip state. */
class FragmentTripStateBinding private constructor(private val rootView: View) : ViewBinding {
    val rideBottomSheetContainer: FrameLayout = rootView.findViewById(R.id.rideBottomSheet)
    val rideBottomSheet: DriverTripBinding = DriverTripBinding.bind(rideBottomSheetContainer.getChildAt(0))
    val rideStatusBtn: Button = rootView.findViewById(R.id.rideStatusBtn)
    val secondaryBtn: Button = rootView.findViewById(R.id.secondaryBtn)
    val backToBackLay = BackToBackLay(rootView.findViewById(R.id.backToBackLay))

    /** The back-to-back card: its end-ride button. */
    class BackToBackLay(val root: View) {
        val bToBEndRideBtn: Button = root.findViewById(R.id.bToBEndRideBtn)
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentTripStateBinding(inflater.inflate(R.layout.fragment_trip_state, parent, false))
    }
}
