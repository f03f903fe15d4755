package app.reflect

import core.a_2

interface SuspendableCallable<out R> : AnalyticsParams<R>, a_2<R> {
    /**
     * Re-declared abstract here, so each implementation must supply isSuspend itself.
     */
    override val isSuspend: Boolean
}
