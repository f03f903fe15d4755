package com.Vallabex.driver.databinding

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R

/** View binding of the help page screen: the web view and its progress bar. */
class ActivityHelpWebViewBinding private constructor(private val rootView: View) : ViewBinding {
    val webView: WebView = rootView.findViewById(R.id.webView)
    val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = ActivityHelpWebViewBinding(root)
    }
}
