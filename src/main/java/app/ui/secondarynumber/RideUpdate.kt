package app.ui.secondarynumber

/**
 * Updates about the current ride pushed by the server while the main screen is open.
 */
sealed class RideUpdate {

    /** A message from the operator, shown as an alert. */
    class Alert(val message: String?) : RideUpdate()

    /** The ride was ended by the operator. */
    class Ended : RideUpdate()

    /**
     * The engagement engagementId was cancelled (message says why); rideRequestId is the request
     * to reject on the server.
     */
    class Engagement(
        val engagementId: Int,
        val message: String?,
        val rideRequestId: Int?
    ) : RideUpdate()

    /** The ride is finished elsewhere; the app restarts at the splash screen. */
    class Finished : RideUpdate()

    /** The express ride's payment is due; the payment sheet is shown. */
    class Payment : RideUpdate()
}
