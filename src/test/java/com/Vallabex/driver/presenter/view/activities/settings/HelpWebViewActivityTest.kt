package com.Vallabex.driver.presenter.view.activities.settings

import android.content.Intent
import android.view.View
import com.Vallabex.driver.ContractorApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.StandIn

/** A help section's HTML, fetched from the server into the in-memory database and shown from there. */
@RunWith(RobolectricTestRunner::class)
class HelpWebViewActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(section: Int) = Robolectric.buildActivity(
        HelpWebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HelpWebViewActivity::class.java).putExtra("sec_tkn", section)
    ).setup().get()

    @Test
    fun sectionIsCachedAndShown() {
        val activity = open(3)
        val web = shadowOf(activity.binding.webView)
        assertTrue("the page is loaded", StandIn.idleUntil { web.lastLoadData != null })
        assertTrue(web.lastLoadData.data.contains("Battery and background data"))
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        // The page is now kept in the in-memory database, where the screen read it from.
        val kept = (RuntimeEnvironment.getApplication() as ContractorApp).repository.fetchHelp(3)
        var html: String? = null
        kept.observeForever { html = it?.webData }
        assertTrue(StandIn.idleUntil { html != null })
        assertEquals(web.lastLoadData.data, html)
    }

    @Test
    fun unknownSectionClosesWithAnError() {
        val activity = open(99)
        assertTrue(StandIn.idleUntil { activity.isFinishing })
        assertEquals(activity.getString(com.Vallabex.driver.R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
