package com.Vallabex.driver.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the login screen: its progress bar. */
class ActivityLoginBinding private constructor(private val rootView: View) : ViewBinding {
    val loadingProgressbar: ProgressBar = rootView.findViewById(R.id.loadingProgressbar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = ActivityLoginBinding(root)
    }
}
