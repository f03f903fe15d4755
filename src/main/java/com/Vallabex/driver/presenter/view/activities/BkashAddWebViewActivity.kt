package com.Vallabex.driver.presenter.view.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.base.HiltBkashAddWebViewActivity
import app.base.ProgressWebViewClient
import app.base.ViewClickHandler
import app.binding.WebPaymentBinding
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.R
import kotlinx.coroutines.launch

/**
 * The bKash page where the driver links a bKash account, from the extra BKASH_ADD_LINK.
 * When the page reaches its callback URL the flow ends with a dialog: wallet added, cancelled or
 * failed.
 */
class BkashAddWebViewActivity : HiltBkashAddWebViewActivity() {

    lateinit var binding: WebPaymentBinding

    /** 0 while the page is open, then 1 added, 2 cancelled, 3 failed. */
    var addStatus = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bkash_add_web_view)
        binding = WebPaymentBinding(findViewById<ConstraintLayout>(R.id.webRoot), findViewById<ProgressBar>(R.id.progressBar), findViewById<WebView>(R.id.webView))
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener(ViewClickHandler(this, 3))
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.settings.javaScriptEnabled = true
        val progress = ProgressWebViewClient(binding)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                if (isCallback(url)) true.also { onCallback(url) } else progress.shouldOverrideUrlLoading(view, url)

            override fun onPageStarted(view: WebView, url: String, favIcon: Bitmap?) {
                progress.onPageStarted(view, url, favIcon)
                if (isCallback(url)) onCallback(url)
            }

            override fun onPageFinished(view: WebView, url: String) = progress.onPageFinished(view, url)
        }
        val link = intent.getStringExtra(EXTRA_LINK)
        if (link.isNullOrEmpty()) showResult(3) else binding.webView.loadUrl(link)
    }

    fun isCallback(url: String): Boolean = url.contains("/agreement/done") || Uri.parse(url).getQueryParameter("status") != null

    /**
     * The callback names its status; without one the server is asked whether an account is
     * saved now.
     */
    fun onCallback(url: String) {
        if (addStatus != 0) return
        when (Uri.parse(url).getQueryParameter("status")) {
            "success" -> showResult(1)
            "cancel" -> showResult(2)
            null -> {
                addStatus = -1
                binding.progressBar.visibility = View.VISIBLE
                lifecycleScope.launch {
                    val saved = repository.fetchSavedBkashAccount()
                    addStatus = 0
                    val added = saved is ApiResult.Success && !saved.data.data.isNullOrEmpty()
                    showResult(if (added) 1 else 3)
                }
            }
            else -> showResult(3)
        }
    }

    fun showResult(status: Int) {
        addStatus = status
        binding.progressBar.visibility = View.GONE
        AppUtils.showWalletAddDialog(this, getString(R.string.bkash_add_header), "", status) { finish() }
    }

    companion object {
        const val EXTRA_LINK = "BKASH_ADD_LINK"
    }
}
