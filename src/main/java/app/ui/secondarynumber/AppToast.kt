package app.ui.secondarynumber

import android.content.Context
import android.widget.Toast

/**
 * A short message shown as a toast. duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. With no
 * context (a detached screen) nothing is shown.
 */
open class AppToast(
    private val context: Context?,
    private val message: String?,
    private val duration: Int
) {
    fun show() {
        val ctx = context ?: return
        Toast.makeText(ctx, message.orEmpty(), duration).show()
    }
}
