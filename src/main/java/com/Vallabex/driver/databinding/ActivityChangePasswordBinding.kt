package com.Vallabex.driver.databinding

import android.view.View
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the change-password screen: progress and the two password fields. */
class ActivityChangePasswordBinding private constructor(private val rootView: View) : ViewBinding {
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    val oldPasswordInput: TextInputLayout = rootView.findViewById(R.id.oldPasswordInput)
    val newPasswordInput: TextInputLayout = rootView.findViewById(R.id.newPasswordInput)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = ActivityChangePasswordBinding(root)
    }
}
