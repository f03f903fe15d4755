package app.contractor

import androidx.lifecycle.Observer

/**
 * Hands a loaded result to the screen that asked for it; kind picks the handler as in
 * ViewEventObserver (3: the daily ride list of RideListFragment).
 */
class ResultCallbackDispatcher(private val target: Any, private val kind: Int) : Observer<Any?> {

    private val handler = ViewEventObserver(target, kind)

    override fun onChanged(value: Any?) {
        // A list that has not loaded yet has nothing to show.
        if (value != null) handler.onChanged(value)
    }
}
