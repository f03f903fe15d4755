package com.Vallabex.driver.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of fragment_base_url_updater: the base URL field, the ride-end accuracy, the update and staging buttons. */
class FragmentBaseUrlUpdaterBinding private constructor(private val rootView: View) : ViewBinding {
    val etBaseUrl: EditText = rootView.findViewById(R.id.etBaseUrl)
    val accuracyInput: EditText = rootView.findViewById(R.id.accuracyInput)
    val updateButton: Button = rootView.findViewById(R.id.updateButton)
    val stagingButton: Button = rootView.findViewById(R.id.stagingButton)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentBaseUrlUpdaterBinding(inflater.inflate(R.layout.fragment_base_url_updater, parent, false))
    }
}
