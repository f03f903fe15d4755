package app.ui.secondarynumber

import androidx.lifecycle.LiveData
import app.domain.ride.OtpUseCase.WaitTime

/**
 * Ride-state and request events the app posts through ContractorApp (rideEvents,
 * rideEventLiveData, eventBus, activityResultBus). status is the ride state the event stands for;
 * the map screens read it (also as code() and stateId()) to decide what to draw: 0 no ride,
 * 5 on the way to the customer, 1001 a ride just accepted (drawn like 5), 4 arrived, 2 started,
 * 6 at payment.
 */
sealed class RideEvents(val status: Int) {

    fun code(): Int = status

    fun stateId(): Int = status

    /** The driver chose to connect to a passenger directly; rideId is that ride. */
    class ConnectToPassenger(val rideId: Int?) : RideEvents(NO_RIDE)

    /**
     * A new ride request for the full-screen request list. timeLeft counts the seconds left to
     * answer it.
     */
    class RideRequest(
        val engagementId: Int,
        val sessionId: Int?,
        val pickupLatitude: Double,
        val pickupLongitude: Double,
        val pickupAddress: String,
        val customerName: String,
        val estimatedFare: Double,
        val customerPhone: String,
        val customerId: Int,
        val dropLatitude: Double,
        val dropLongitude: Double,
        val rideType: Double?,
        val dropAddress: String,
        val customerImage: String,
        val vehicleType: Double?,
        val paymentMode: String,
        val requestType: Int,
        val distance: Double?,
        val promoId: Int?,
        val rating: Double,
        val priority: Int,
        var timeLeft: LiveData<WaitTime>? = null
    ) : RideEvents(NO_RIDE)

    /** The customer cancelled the request engagementId; it leaves the request list once. */
    class CancelRequest(val engagementId: Int, val sessionId: Int?) : RideEvents(NO_RIDE)

    /** The request engagementId is gone (taken or timed out) and leaves the request list. */
    class RemoveRequest(val engagementId: Int) : RideEvents(NO_RIDE)

    /** No ride (any more): the map is cleared and the home state shown. */
    class ErrorEvent : RideEvents(NO_RIDE)

    /** Nothing to resume; the ride state is reset. */
    class Cleared : RideEvents(NO_RIDE)

    /** A ride was accepted: the driver heads to the customer. */
    open class AcceptedEvent internal constructor(status: Int) : RideEvents(status) {
        constructor() : this(TO_CUSTOMER)
    }

    /** The ride being resumed after start-up is in the accepted state. */
    class RequestEvent : AcceptedEvent(TO_CUSTOMER)

    /** A request was just accepted on this device and became the current engagement. */
    class EngagementChanged : AcceptedEvent(JUST_ACCEPTED)

    /** The driver has arrived at the pickup. */
    class ResponseEvent : RideEvents(ARRIVED)

    /** The ride has started; the route goes to the destination. */
    class LogoutEvent : RideEvents(STARTED)

    /** The ride has ended and the payment screen is next. */
    class PaymentEvent : RideEvents(PAYMENT)

    companion object {
        const val NO_RIDE = 0
        const val STARTED = 2
        const val ARRIVED = 4
        const val TO_CUSTOMER = 5
        const val PAYMENT = 6
        const val JUST_ACCEPTED = 1001
    }
}
