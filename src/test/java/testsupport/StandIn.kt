package testsupport

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import app.callback.MultiTaskCallable
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import utils.PreferenceHandler

/**
 * Test support: the stand-in server on a free local port, with the app's own base-URL setting pointed at it
 * (the setting the base-URL screen writes), the login's public-IP look-up pointed at it too, and a seeded driver
 * signed in the way the app stores a token.
 */
object StandIn {
    const val TOKEN = "tok-rahim-1001"

    /** [seed]: a seed file of the test's own instead of stubs/data/seed.json. */
    fun start(seed: String? = null): StubServer {
        noSessionEventLeft()
        // Robolectric starts no manifest providers: Picasso's, which gives Picasso.get() its context, as Android would.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val server = StubServer(seed).quiet(true).start(0)
        prefs().saveBaseUrl(server.baseUrl())
        pointPublicIpAt(server)
        return server
    }

    /**
     * Robolectric empties the main looper between tests (Android never does), so a post to the process-wide
     * BaseViewModel.sessionExpired still waiting there stays pending, and LiveData, which posts only when none is
     * pending, would drop every later post in this JVM. Each test starts as a new process: nothing pending, no value.
     */
    private fun noSessionEventLeft() {
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }.set(BaseViewModel.sessionExpired, notSet)
        BaseViewModel.sessionExpired.value = null
    }

    fun prefs(): PreferenceHandler = PreferenceHandler(
        RuntimeEnvironment.getApplication().getSharedPreferences("OB_CONTRACTOR_PREFS", Context.MODE_PRIVATE)
    )

    /** The login's public-IP look-up (setting PUBLIC_IP_URL) goes to the stand-in's /_stub/ip, never outside. */
    fun pointPublicIpAt(server: StubServer) =
        prefs().saveString(MultiTaskCallable.KEY_PUBLIC_IP_URL, server.baseUrl().trimEnd('/') + "/_stub/ip")

    fun signIn(token: String = TOKEN) = prefs().saveString("ACCESS_TOKEN", token)

    /** Runs the main looper while background calls to the server complete, until [done] or the timeout. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }
}
