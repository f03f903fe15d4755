package app.ui.secondarynumber

/**
 * App-wide events posted on ContractorApp.appEvents.
 */
sealed class AppEvent {

    /** A ride request was accepted from the full-screen request screen. */
    class RideAccepted : AppEvent()
}
