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
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.base.ProgressWebViewClient
import app.base.ViewClickHandler
import app.binding.BkashPaymentBinding
import app.binding.WebPaymentBinding
import app.callback.AppUtils
import app.ui.secondarynumber.ApiResult
import app.ui.secondarynumber.ResponseCode
import com.Vallabex.driver.R
import kotlinx.coroutines.launch

/**
 * The bKash payment page, from the extra BKASH_LINK. When the page reaches its callback URL
 * with status success, the payment is executed on the server; the flow ends with "payment
 * successful" or "payment failed".
 */
class BkashPaymentWebViewActivity : BaseActivity() {

    lateinit var binding: BkashPaymentBinding

    /** null while the page is open, then whether the payment went through. */
    var paymentSucceeded: Boolean? = null
    private var handled = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BkashPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener(ViewClickHandler(this, 5))
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.settings.javaScriptEnabled = true
        val progress = ProgressWebViewClient(WebPaymentBinding(binding.rootView, binding.progressBar, binding.webView))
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
        if (link.isNullOrEmpty()) showResult(false, getString(R.string.something_went_wrong)) else binding.webView.loadUrl(link)
    }

    fun isCallback(url: String): Boolean = Uri.parse(url).getQueryParameter("status") != null

    /** success: the payment is executed with its id; cancel or failure ends it unpaid. */
    fun onCallback(url: String) {
        if (handled) return
        handled = true
        val uri = Uri.parse(url)
        val paymentId = uri.getQueryParameter("paymentID")
        if (uri.getQueryParameter("status") != "success" || paymentId == null) {
            showResult(false, uri.getQueryParameter("status") ?: "")
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = repository.tokenizeBkashPayment(
                repository.getAccessToken().orEmpty(), paymentId, uri.getQueryParameter("trxID") ?: paymentId
            )
            binding.progressBar.visibility = View.GONE
            if (result is ApiResult.Success && result.data.flag == ResponseCode.ACTION_COMPLETE.code) {
                showResult(true, result.data.message ?: "")
            } else if (result is ApiResult.Success && result.data.flag == ResponseCode.INVALID_ACCESS_TOKEN.code) {
                showSessionExpiredDialog()
            } else {
                val message = (result as? ApiResult.Success)?.data?.message ?: (result as? ApiResult.Failure)?.exception?.message
                showResult(false, message ?: "")
            }
        }
    }

    fun showResult(success: Boolean, details: String) {
        paymentSucceeded = success
        AppUtils.showDigitalPaymentDialog(this, details, success) {
            setResult(if (success) RESULT_OK else RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        const val EXTRA_LINK = "BKASH_LINK"
    }
}
