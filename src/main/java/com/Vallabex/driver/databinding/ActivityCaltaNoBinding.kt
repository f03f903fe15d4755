package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/**
 * View binding of activity_calta_no.
 */
class ActivityCaltaNoBinding private constructor(
    @JvmField val rootView: LinearLayout,
    @JvmField val btnBack: ImageButton,
    @JvmField val noTripsText: TextView,
    @JvmField val tripList: RecyclerView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val btnClear: Button,
    @JvmField val btnAccept: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCaltaNoBinding {
            val root = inflater.inflate(R.layout.activity_calta_no, null, false)
            return ActivityCaltaNoBinding(
                root as LinearLayout,
                root.findViewById(R.id.btnBack),
                root.findViewById(R.id.noTripsText),
                root.findViewById(R.id.tripList),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.btnClear),
                root.findViewById(R.id.btnAccept)
            )
        }
    }
}
