/*
 * Callback for pushing an on or off state to a listener.
 */
package app.ui.callback

interface ToggleListener {
    fun setChecked(enabled: Boolean)
}
