package com.Vallabex.driver.presenter.view.activities.BillPay

import android.content.Intent
import android.view.View
import app.callback.AppUtils
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.BkashAddWebViewActivity
import com.Vallabex.driver.presenter.view.activities.BkashPaymentWebViewActivity
import com.Vallabex.driver.presenter.view.activities.payment.PayStubCalls
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Pay bill, gateway selection, pay with bKash and its payment page, the app started from its manifest. */
@RunWith(RobolectricTestRunner::class)
class BillPayScreensTest {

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

    @Test
    fun payBillOffersTheOpenBillsAndPassesTheAmountOn() {
        val due = stub.get("/_stub/drivers/1001").getDouble("previous_due")
        val activity = Robolectric.buildActivity(PayBillActivity::class.java, Intent()).setup().get()
        val shown = "৳" + AppUtils.amountFormat.format(due)
        assertTrue(StandIn.idleUntil { activity.binding.tvAmount.text.toString() == shown && activity.binding.tvBalance.text.isNotEmpty() })
        activity.binding.amountEditText.setText("200")
        activity.binding.submitButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PayBillGatwaySelectionActivity::class.java.name, next.component?.className)
        assertEquals("200.0", next.getStringExtra(PayBillActivity.EXTRA_PAYABLE_AMOUNT))
    }

    @Test
    fun payBillRefusesAZeroAmount() {
        val activity = Robolectric.buildActivity(PayBillActivity::class.java, Intent()).setup().get()
        activity.binding.amountEditText.setText("0")
        activity.binding.submitButton.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.enter_valid_amount), activity.binding.amountEditText.error)
    }

    @Test
    fun gatewaySelectionOpensBkashWithTheAmount() {
        val intent = Intent().putExtra(PayBillActivity.EXTRA_PAYABLE_AMOUNT, "200.0")
        val activity = Robolectric.buildActivity(PayBillGatwaySelectionActivity::class.java, intent).setup().get()
        activity.binding.bkashGateway.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PayBillWithBkash::class.java.name, next.component?.className)
        assertEquals("200.0", next.getStringExtra("payable_amount_gateway"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun payWithSavedBkashAccountOpensTheBkashPage() {
        val intent = Intent().putExtra("payable_amount_gateway", "200.0")
        val activity = Robolectric.buildActivity(PayBillWithBkash::class.java, intent).setup().get()
        assertTrue(StandIn.idleUntil { activity.binding.savedAccountText.text.toString() == "01711000001" })
        assertEquals(View.GONE, activity.binding.addAccountButton.visibility)
        activity.binding.savedAccountAction.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmPay).performClick()
        assertTrue(StandIn.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BkashPaymentWebViewActivity::class.java.name, next.component?.className)
        val link = next.getStringExtra("BKASH_LINK")!!
        assertTrue(stub.page(link).contains("Pay 200.0"))
        // Paid on the page: the 200 comes off the open bill of 450, which stays open for the rest.
        val page = Robolectric.buildActivity(BkashPaymentWebViewActivity::class.java, next).setup().get()
        val callback = stub.press(link.replace("/pay?", "/pay/confirm?") + "&choice=pay")
        assertTrue(shadowOf(page.binding.webView).webViewClient.shouldOverrideUrlLoading(page.binding.webView, callback))
        assertTrue(StandIn.idleUntil { page.paymentSucceeded != null })
        assertEquals(true, page.paymentSucceeded)
        assertEquals(250.0, stub.get("/_stub/drivers/1001").getDouble("previous_due"), 0.01)
    }

    @Test
    fun withoutASavedAccountTheDriverAddsOne() {
        StandIn.signIn(stub.login("01611000004", "nasima123"))
        val intent = Intent().putExtra("payable_amount_gateway", "100.0")
        val activity = Robolectric.buildActivity(PayBillWithBkash::class.java, intent).setup().get()
        assertTrue(StandIn.idleUntil { activity.binding.savedAccountAction.visibility == View.GONE })
        assertEquals(View.VISIBLE, activity.binding.addAccountButton.visibility)
        activity.binding.addAccountButton.performClick()
        assertTrue(StandIn.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BkashAddWebViewActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("BKASH_ADD_LINK")!!.contains("agreementID="))
    }
}
