package com.Vallabex.driver.presenter.view.activities

import android.content.Intent
import android.view.View
import org.json.JSONArray
import org.json.JSONObject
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
import java.io.File
import java.net.URL

/** The tutorial videos from the server; the player plays one and reports how far it was watched. */
@RunWith(RobolectricTestRunner::class)
class IntroSliderTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tutorialsAreListedAndOpenThePlayer() {
        val activity = Robolectric.buildActivity(IntroSlider::class.java).setup().get()
        assertTrue(StandIn.idleUntil { activity.slides.size == 3 })
        assertEquals(View.VISIBLE, activity.binding().videoRecyclerView.visibility)
        assertEquals(View.GONE, activity.binding().tvNothingMsg.visibility)
        activity.onSlideClick(1)
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(IntroSliderVideoActivity::class.java.name, player.component!!.className)
        assertEquals(2, player.getIntExtra("video_id", -1))
        assertEquals("https://example.com/videos/accepting.mp4", player.getStringExtra("video_url"))
    }

    @Test
    fun noTutorialsShowsTheNothingMessage() {
        // The stand-in server on a seed without tutorials answers 229.
        server.stop()
        val seed = JSONObject(File("stubs/data/seed.json").readText()).put("tutorials", JSONArray())
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        server = StubServer(file.path).quiet(true).start(0)
        StandIn.prefs().saveBaseUrl(server.baseUrl())
        val activity = Robolectric.buildActivity(IntroSlider::class.java).setup().get()
        assertTrue(StandIn.idleUntil { activity.binding().tvNothingMsg.visibility == View.VISIBLE })
        assertEquals(View.GONE, activity.binding().videoRecyclerView.visibility)
        assertEquals(View.VISIBLE, activity.binding().tvNothingMsg2.visibility)
        assertTrue(activity.slides.isEmpty())
    }

    @Test
    fun playerPlaysTheUrlAndReportsWatchTime() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IntroSliderVideoActivity::class.java)
            .putExtra("video_id", 2)
            .putExtra("video_url", "https://example.com/videos/accepting.mp4")
            .putExtra("video_title", "Accepting a ride")
        val controller = Robolectric.buildActivity(IntroSliderVideoActivity::class.java, intent).setup()
        val activity = controller.get()
        val video = shadowOf(activity.binding.videoView)
        assertEquals("https://example.com/videos/accepting.mp4", video.videoURIString)
        assertTrue(activity.binding.videoView.isPlaying)
        activity.binding.videoView.seekTo(42_000)
        controller.pause()
        assertTrue("the watch time reaches the server", StandIn.idleUntil { watchedSeconds(2) == 42 })
    }

    /** The driver's watch time of a tutorial, as the stand-in server answers the tutorials call. */
    private fun watchedSeconds(videoId: Int): Int {
        val connection = URL(server.baseUrl() + "driver/tutorials").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("access_token=${StandIn.TOKEN}".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        val match = Regex("\\{[^{}]*\"id\"\\s*:\\s*$videoId[,}][^{}]*\\}").find(body) ?: return -1
        return Regex("\"watched_seconds\"\\s*:\\s*(\\d+)").find(match.value)?.groupValues?.get(1)?.toInt() ?: -1
    }
}
