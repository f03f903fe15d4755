package com.Vallabex.driver.presenter.view.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.GenericWebViewInjector
import app.base.ProgressWebViewClient
import app.base.ViewClickHandler
import app.binding.WebPaymentBinding
import app.binding.WebProgressBinding
import com.Vallabex.driver.R

/**
 * Shows the page of the extra "url"; the close button finishes (ViewClickHandler#9).
 */
class GenericWebView : BaseActivity() {
    private var injectedHere = false

    lateinit var binding: WebProgressBinding

    /** This screen has no base of its own, so it injects itself through GenericWebViewInjector. */
    override fun inject() {
        if (!injectedHere) {
            injectedHere = true
            (generatedComponent() as GenericWebViewInjector).inject(this)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_web_view)
        binding = WebProgressBinding(findViewById<ConstraintLayout>(R.id.webRoot), findViewById<ProgressBar>(R.id.progressBar), findViewById<WebView>(R.id.webView))
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener(ViewClickHandler(this, 9))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = ProgressWebViewClient(WebPaymentBinding(binding.root, binding.progressBar, binding.webView))
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
