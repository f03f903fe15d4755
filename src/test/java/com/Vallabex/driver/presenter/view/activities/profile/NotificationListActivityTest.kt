package com.Vallabex.driver.presenter.view.activities.profile

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notifications.NotificationViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.StandIn

/** Message pushes are kept in Room and listed newest first; a row opens its details. */
@RunWith(RobolectricTestRunner::class)
class NotificationListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun layOut(list: RecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
    }

    /** A message push, delivered as FCM delivers it. */
    private fun push(title: String, message: String) {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("title", title); putString("message", message) }))
    }

    @Test
    fun pushedNotificationsAreListedAndOpen() {
        push("Older", "The first message")
        Thread.sleep(5)
        push("Weekly bill", "Your weekly bill is ready.")
        val activity = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { activity.adapter.value.items?.size == 2 })
        layOut(activity.binding.rvNotifications)
        val first = activity.binding.rvNotifications.findViewHolderForAdapterPosition(0) as NotificationViewHolder
        assertEquals("Weekly bill", (first.binding.subtitle as TextView).text.toString())
        assertEquals("Your weekly bill is ready.", (first.binding.label as TextView).text.toString())

        first.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationDetailsAcivity::class.java.name, details.component!!.className)
        val shown = Robolectric.buildActivity(NotificationDetailsAcivity::class.java, details).setup().get()
        assertEquals("Weekly bill", shown.binding.tvNotificationTitle.text.toString())
        assertEquals("Your weekly bill is ready.", shown.binding.tvNotificationMessage.text.toString())
        shown.binding.ivBack.performClick()
        assertTrue(shown.isFinishing)
    }

    @Test
    fun noNotificationsShowsThePlaceholder() {
        val activity = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        assertTrue(StandIn.idleUntil { activity.adapter.value.items != null })
        layOut(activity.binding.rvNotifications)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.adapter.value.itemCount)
        assertEquals(0, activity.adapter.value.getItemViewType(0))
        val placeholder = activity.binding.rvNotifications.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.no_notification), placeholder.findViewById<TextView>(R.id.tvNothingMsg).text.toString())
    }
}
