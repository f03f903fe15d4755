package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/**
 * View binding of activity_dtar_options.
 */
class ActivityDtarOptionsBinding private constructor(
    @JvmField val rootView: LinearLayout,
    @JvmField val btnBack: ImageButton,
    @JvmField val btnAttendance: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityDtarOptionsBinding {
            val root = inflater.inflate(R.layout.activity_dtar_options, null, false)
            return ActivityDtarOptionsBinding(
                root as LinearLayout,
                root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnAttendance)
            )
        }
    }
}
