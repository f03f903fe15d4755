package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of activity_full_screen_request: the request cards and the progress bar. */
class ActivityFullScreenRequestBinding private constructor(private val rootView: View) : ViewBinding {
    val requestRecycler: RecyclerView = rootView.findViewById(R.id.requestRecycler)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityFullScreenRequestBinding(inflater.inflate(R.layout.activity_full_screen_request, null, false))
    }
}
