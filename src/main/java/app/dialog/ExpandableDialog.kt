package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Lets a block of a screen (topView, contentView, bottomView, all laid out in the screen) be shown
 * full screen and back. Going full screen is done by the expand button's click listener
 * (SwitchClickListener): it keeps the three views' layout params, takes them out of the screen and
 * shows contentView alone in fullscreenDialog. exitFullscreen, or closing the dialog, puts all
 * three back where they were.
 */
class ExpandableDialog(
    context: Context,
    @JvmField val topView: View,
    @JvmField val contentView: View,
    @JvmField val bottomView: View
) {
    @JvmField
    var topViewParams: ViewGroup.LayoutParams? = null

    @JvmField
    var contentViewParams: ViewGroup.LayoutParams? = null

    @JvmField
    var bottomViewParams: ViewGroup.LayoutParams? = null

    @JvmField
    var isFullscreen = false

    @JvmField
    val fullscreenDialog: Dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    // Where each view sits in the screen, taken when the dialog is made.
    private val topSlot = Slot(topView)
    private val contentSlot = Slot(contentView)
    private val bottomSlot = Slot(bottomView)

    init {
        // Back or any other way of closing the full screen dialog returns the views too.
        fullscreenDialog.setOnDismissListener { if (isFullscreen) restore() }
    }

    fun exitFullscreen() {
        if (!isFullscreen) return
        restore()
        fullscreenDialog.dismiss()
    }

    private fun restore() {
        isFullscreen = false
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        // Put back in screen order so the saved indexes stay valid.
        listOf(
            Triple(topSlot, topView, topViewParams),
            Triple(contentSlot, contentView, contentViewParams),
            Triple(bottomSlot, bottomView, bottomViewParams)
        ).sortedBy { it.first.index }.forEach { (slot, view, params) ->
            val parent = slot.parent ?: return@forEach
            if (view.parent == null) {
                val index = slot.index.coerceAtMost(parent.childCount)
                if (params != null) parent.addView(view, index, params) else parent.addView(view, index)
            }
        }
    }

    private class Slot(view: View) {
        val parent: ViewGroup? = view.parent as? ViewGroup
        val index: Int = parent?.indexOfChild(view) ?: -1
    }
}
