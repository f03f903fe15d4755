package com.Vallabex.driver.presenter.view.activities

import android.view.View
import com.Vallabex.driver.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.StandIn

/** J47: the older balance screen opens under the app's start and its back control closes it. */
@RunWith(RobolectricTestRunner::class)
class BalanceActivityTest {
    @Test
    fun backClosesTheScreen() {
        StandIn.signIn()
        val screen = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(screen.isFinishing)
    }
}
