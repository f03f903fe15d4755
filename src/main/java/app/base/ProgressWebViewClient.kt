package app.base

import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebPaymentBinding

class ProgressWebViewClient(private val binding: WebPaymentBinding) : WebViewClient() {

    // Load every URL inside this WebView.
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        view.loadUrl(url)
        return true
    }

    // Show the progress bar while a page loads.
    override  fun onPageStarted(view: WebView , url: String, favIcon: Bitmap?) {
        super.onPageStarted(view, url, favIcon)
        // Shown at every page start, including pages reached through links loaded above.
        binding.progressBar.visibility = View.VISIBLE
    }

    // Flush cookies and hide the progress bar once the page has loaded.
    override fun onPageFinished(view: WebView, url: String) {
        // Writes the cookies this page set to persistent storage.
        CookieSyncManager.getInstance().sync()
        binding.progressBar.visibility = View.GONE
    }
}
