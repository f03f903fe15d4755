package com.Vallabex.driver

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.StandIn
import java.io.File
import java.time.Duration

/**
 * Starts the program as Android does (README, "Start the program"): the stand-in server, the
 * manifest's launcher activity, then each screen it opens until none follows; prints the texts the
 * last screen shows and saves it to target/screen.png. -Dstart.token=TOKEN signs a seeded driver in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        // The base URL and the login's public-IP look-up both go to the stand-in: nothing is asked of outside hosts.
        val server = StandIn.start()
        try {
            System.getProperty("start.token")?.takeIf { it.isNotBlank() }?.let { StandIn.signIn(it) }
            val app = RuntimeEnvironment.getApplication()
            // The driver accepts the permissions the launcher asks for.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
            var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var screen = launch(intent)
            val opened = mutableListOf(screen.javaClass.simpleName)
            var quietSince = System.currentTimeMillis()
            val end = quietSince + 30_000
            // Follows the screens started until none is started for three seconds.
            while (System.currentTimeMillis() - quietSince < 3_000 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val next = shadowOf(screen).nextStartedActivity
                if (next != null) {
                    intent = next
                    screen = launch(intent)
                    opened += screen.javaClass.simpleName
                    quietSince = System.currentTimeMillis()
                }
                Thread.sleep(20)
            }
            println("Screens opened: ${opened.joinToString(" -> ")}")
            println("Screen: ${screen.javaClass.simpleName}")
            texts(screen.window.decorView).forEach { println("  $it") }
            println("Picture: ${savePicture(screen).absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts of the visible text views, fields and buttons, in layout order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // An empty field shows its hint.
        view is TextView -> listOfNotNull((view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun savePicture(activity: Activity): File {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
