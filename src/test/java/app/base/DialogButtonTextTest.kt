package app.base

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The server-message dialogs of the bKash, splash, weekly-earning, vehicle and home observers name
 * their button by the id of R.string.dialog_button_ok, which public.xml keeps at 2132017655: it must
 * stay the "OK" string.
 */
@RunWith(RobolectricTestRunner::class)
class DialogButtonTextTest {
    @Test
    fun literalButtonIdIsTheOkString() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("OK", app.getString(2132017655))
        assertEquals("string", app.resources.getResourceTypeName(2132017655))
    }
}
