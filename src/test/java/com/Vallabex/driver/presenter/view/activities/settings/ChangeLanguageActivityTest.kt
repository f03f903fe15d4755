package com.Vallabex.driver.presenter.view.activities.settings

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.TextView
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.LoginActivity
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
import stubserver.StubServer
import testsupport.StandIn
import java.util.Locale

/** English or Bangla; the choice is saved and a screen started later is in it. */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageActivityTest {
    private lateinit var server: StubServer
    private val deviceLocale = Locale.getDefault()

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
        Locale.setDefault(deviceLocale)
    }

    private fun open(): ChangeLanguageActivity {
        val activity = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun banglaIsSavedAndAppliesOnRestart() {
        val controller = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup()
        val first = controller.get()
        assertTrue("English is checked at first", StandIn.idleUntil { first.binding().rbEnglish.isChecked })
        first.binding().rbBangla.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        assertEquals("bn", prefs.getString("Locale.Helper.Selected.Language", null))
        // The screen is rebuilt in Bangla and tells its opener (Settings) to rebuild as well.
        val rebuilt = controller.get()
        assertTrue(rebuilt !== first)
        assertEquals("ভাষা পরিবর্তন", rebuilt.binding().tvTitle.text.toString())
        assertTrue(rebuilt.binding().rbBangla.isChecked)
        assertEquals(Activity.RESULT_OK, shadowOf(rebuilt).resultCode)

        val again = open()
        assertTrue("Bangla is checked", StandIn.idleUntil { again.binding().rbBangla.isChecked })
        assertEquals("ভাষা পরিবর্তন", again.findViewById<TextView>(R.id.tv_title).text.toString())
        // Screens beyond Settings opened later are in Bangla too (Login, as after a log-out).
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("সাইন ইন", login.binding.btnLogin.text.toString())
    }

    @Test
    fun savedEnglishIsCheckedAndBackCloses() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("Locale.Helper.Selected.Language", "en").apply()
        val activity = open()
        assertTrue(StandIn.idleUntil { activity.binding().rbEnglish.isChecked })
        assertEquals("Change language", activity.binding().tvTitle.text.toString())
        activity.binding().ivBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
