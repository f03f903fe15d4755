package app.callback

/**
 * reviewFlag is 1 while a submitted rating still has to be followed by the screen change it
 * belongs to; the review click handler clears it.
 */
object AppState {

    @JvmField
    var reviewFlag: Int = 0
}
