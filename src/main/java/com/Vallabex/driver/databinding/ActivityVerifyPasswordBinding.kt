package com.Vallabex.driver.databinding

import android.view.View
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the verify-password screen: progress and the password field. */
class ActivityVerifyPasswordBinding private constructor(private val rootView: View) : ViewBinding {
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    val passwordLayout: TextInputLayout = rootView.findViewById(R.id.passwordLayout)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = ActivityVerifyPasswordBinding(root)
    }
}
