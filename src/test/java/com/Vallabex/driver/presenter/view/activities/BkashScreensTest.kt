package com.Vallabex.driver.presenter.view.activities

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.payment.PayStubCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.StandIn

/** bKash bill pay, the bKash pages, the bKash number and the generic web view. */
@RunWith(RobolectricTestRunner::class)
class BkashScreensTest {

    private lateinit var server: StubServer
    private lateinit var stub: PayStubCalls

    @Before
    fun setUp() {
        server = StandIn.start()
        stub = PayStubCalls(server)
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun statusText(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView15).text.toString()

    @Test
    fun bkashBillPayPaysUpToTheBalance() {
        val balance = Math.abs(stub.get("/_stub/drivers/1001").getDouble("balance"))
        val activity = Robolectric.buildActivity(BkashBillPayActivity::class.java, Intent()).setup().get()
        assertTrue(StandIn.idleUntil { activity.binding.accountNumberText.text.toString() == "01711000001" && activity.binding.tvBalance.text.isNotEmpty() })
        assertEquals(View.VISIBLE, activity.binding.failureLayout.visibility)
        // A lone decimal point is no amount.
        activity.binding.amountEditText.setText(".")
        activity.binding.payButton.performClick()
        assertNull(shadowOf(activity).peekNextStartedActivity())
        activity.binding.amountEditText.setText((balance + 1).toString())
        activity.binding.payButton.performClick()
        assertNull(shadowOf(activity).peekNextStartedActivity())
        activity.binding.amountEditText.setText(balance.toString())
        activity.binding.payButton.performClick()
        assertTrue(StandIn.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(BkashPaymentWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun bkashBillPayWithoutAccountGoesThroughTheTerms() {
        StandIn.signIn(stub.login("01611000004", "nasima123"))
        val activity = Robolectric.buildActivity(BkashBillPayActivity::class.java, Intent()).setup().get()
        assertTrue(StandIn.idleUntil { activity.binding.retryButton.visibility == View.VISIBLE })
        activity.binding.retryButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.proceed_agreement_btn).performClick()
        assertTrue(StandIn.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BkashAddWebViewActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("BKASH_ADD_LINK")!!.contains("agreementID="))
    }

    private fun addWebView(token: String): Pair<BkashAddWebViewActivity, String> {
        val link = stub.postForm("/driver/bkash/add_account", "access_token" to token).getJSONArray("data").getJSONObject(0).getString("url")
        val intent = Intent().putExtra("BKASH_ADD_LINK", link)
        val activity = Robolectric.buildActivity(BkashAddWebViewActivity::class.java, intent).setup().get()
        assertEquals(link, shadowOf(activity.binding.webView).lastLoadedUrl)
        return activity to link
    }

    @Test
    fun addAccountPageEndsWithTheWalletAdded() {
        val token = stub.login("01611000004", "nasima123")
        StandIn.signIn(token)
        val (activity, link) = addWebView(token)
        // The driver confirms on the bKash page; it links the number and redirects to the callback URL, which the app stops at.
        val callback = stub.press(link.replace("/agreement?", "/agreement/confirm?") + "&number=01611000004")
        assertTrue(callback.contains("/agreement/done?") && callback.endsWith("status=success"))
        assertTrue(shadowOf(activity.binding.webView).webViewClient.shouldOverrideUrlLoading(activity.binding.webView, callback))
        assertTrue(StandIn.idleUntil { activity.addStatus == 1 })
        assertEquals("bKash Wallet Added Successfully", statusText())
        assertEquals("01611000004", stub.get("/_stub/drivers/1004").getString("bkash_number"))
    }

    @Test
    fun addAccountPageCancelled() {
        val token = stub.login("01611000004", "nasima123")
        StandIn.signIn(token)
        val (activity, link) = addWebView(token)
        val callback = stub.press(link.replace("/agreement?", "/agreement/confirm?") + "&choice=cancel")
        assertTrue(shadowOf(activity.binding.webView).webViewClient.shouldOverrideUrlLoading(activity.binding.webView, callback))
        assertEquals(2, activity.addStatus)
        assertEquals("bKash Wallet Add Cancelled", statusText())
        assertTrue(stub.get("/_stub/drivers/1004").isNull("bkash_number"))
    }

    private fun paymentWebView(amount: Int): Pair<BkashPaymentWebViewActivity, String> {
        val link = stub.postForm("/driver/bkash/pay", "access_token" to StandIn.TOKEN, "amount" to amount)
            .getJSONArray("data").getJSONObject(0).getString("url")
        val activity = Robolectric.buildActivity(BkashPaymentWebViewActivity::class.java, Intent().putExtra("BKASH_LINK", link)).setup().get()
        assertEquals(link, shadowOf(activity.binding.webView).lastLoadedUrl)
        return activity to link
    }

    @Test
    fun paymentPageSuccessExecutesThePaymentAndSettlesTheBill() {
        val due = stub.get("/_stub/drivers/1001").getDouble("previous_due")
        val (activity, link) = paymentWebView(450)
        // The driver pays on the bKash page; the app stops at the callback URL and executes the payment.
        val callback = stub.press(link.replace("/pay?", "/pay/confirm?") + "&choice=pay")
        assertTrue(shadowOf(activity.binding.webView).webViewClient.shouldOverrideUrlLoading(activity.binding.webView, callback))
        assertTrue(StandIn.idleUntil { activity.paymentSucceeded != null })
        assertEquals(true, activity.paymentSucceeded)
        assertEquals("Payment Successful", statusText())
        assertEquals(due - 450, stub.get("/_stub/drivers/1001").getDouble("previous_due"), 0.01)
    }

    @Test
    fun paymentPageCancelledLeavesTheBillOpen() {
        val due = stub.get("/_stub/drivers/1001").getDouble("previous_due")
        val (activity, link) = paymentWebView(450)
        val callback = stub.press(link.replace("/pay?", "/pay/confirm?") + "&choice=cancel")
        assertTrue(shadowOf(activity.binding.webView).webViewClient.shouldOverrideUrlLoading(activity.binding.webView, callback))
        assertEquals(false, activity.paymentSucceeded)
        assertEquals("Payment Failed", statusText())
        assertEquals(due, stub.get("/_stub/drivers/1001").getDouble("previous_due"), 0.01)
    }

    @Test
    fun bkashNumberShowsTheSavedAccountAndLinksAnother() {
        val activity = Robolectric.buildActivity(BkashNumberActivity::class.java, Intent()).setup().get()
        assertTrue(StandIn.idleUntil { activity.binding.tvBkashNumber.text.toString() == "01711000001" })
        activity.binding.btnChangeNumber.performClick()
        assertTrue(StandIn.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(BkashAddWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun genericWebViewShowsItsPageAndCloses() {
        val url = server.baseUrl() + "_stub/health"
        val activity = Robolectric.buildActivity(GenericWebView::class.java, Intent().putExtra(GenericWebView.EXTRA_URL, url)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
