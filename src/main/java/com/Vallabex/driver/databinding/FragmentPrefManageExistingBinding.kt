package com.Vallabex.driver.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the preferred-destination manage screen: its progress bar. */
class FragmentPrefManageExistingBinding private constructor(private val rootView: View) : ViewBinding {
    val progressBar10: ProgressBar = rootView.findViewById(R.id.progressBar10)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = FragmentPrefManageExistingBinding(root)
    }
}
