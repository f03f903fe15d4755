package com.Vallabex.driver.presenter.view.activities

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.StandIn

/** The test screen and the Room round trip: a notification saved through the DAO is listed back. */
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun notificationIsSavedAndListedThroughRoom() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { activity.binding.tvNotifications.text.isEmpty() })
        activity.binding.btAddNotification.performClick()
        assertTrue(StandIn.idleUntil { activity.binding.tvNotifications.text.isNotEmpty() })
        assertEquals("Test notification", activity.binding.tvNotifications.text.toString())
    }
}
