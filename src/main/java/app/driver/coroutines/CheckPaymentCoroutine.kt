/*
 * Runs a payment-status polling loop on PaymentViewModel. Each successful response is copied into
 * the shared RideState object and into the view model's selectedUser, fare and summary fields
 * before any event is emitted. Results leave through two channels: stateSource carries
 * PaymentEvent values for the screen, while resultFlow receives the decoded PaymentMethod. Each
 * return ends polling right after a terminal event. Otherwise the loop runs until isPolling is
 * cleared elsewhere or isStopped() reports true.
 */
package app.driver.coroutines

import app.callback.RideState
import app.logging.ErrorLogger
import app.payment.PaymentMethod
import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.presenter.viewmodel.PaymentViewModel
import kotlinx.coroutines.delay

/**
 * Polls the server for payment status while polling is active.
 *
 * Emits a [PaymentEvent.Ready] once the selected user's status is 1, otherwise a
 * [PaymentEvent.Summary] followed by a delay before the next poll. Emits
 * [PaymentEvent.Rejected] when the response carries an error and a [PaymentEvent.Failure]
 * for an unsuccessful, empty or user-less response.
 * Exceptions are logged and do not terminate the polling loop.
 */
internal suspend fun PaymentViewModel.checkPaymentCoroutine(
    maxRetries: Int?,
    delayMs: Long,
) {
    isPolling = true

    while (isPolling && !isStopped()) {
        try {
            // When queueIndex is 0, pendingCount is forced to 2 before being sent as the string
            // second argument of checkPaymentStatus.
            if (RideState.queueIndex == 0) {
                RideState.pendingCount = 2
            }

            when (val response = driverApi.checkPaymentStatus(
                rideId(),
                RideState.pendingCount.toString()
            )) {
                is ApiResult.Success -> {
                    val result = response.data
                    if (result != null) {
                        // This runs before the error check, so the server update takes effect even
                        // for a response that is then rejected.
                        driverApi.applyServerUpdate(result)

                        if (result.error != null) {
                            stateSource.emit(PaymentEvent.Rejected)
                            return
                        }

                        val users = result.users
                        if (users.isNullOrEmpty()) {
                            stateSource.emit(PaymentEvent.Failure())
                            return
                        }

                        // users[0] becomes the selected user, and the !! uses below rely on this
                        // assignment made earlier in the same pass.
                        selectedUser = users[0]
                        RideState.currentUser = selectedUser!!

                        // Example: paymentType 1, getWaitingMinutes() returning 2 and
                        // commissionEarned 120.0 give fare 120.0. With paymentType 0, the user's
                        // fareAmount wins whatever the waiting minutes, and a missing amount
                        // becomes 0.0.
                        fare = when {
                            selectedUser!!.paymentType == 0 ->
                                selectedUser!!.fareAmount ?: 0.0
                            driverApi.getWaitingMinutes() == 3 ->
                                users.firstOrNull()?.fareAmount ?: 0.0
                            else ->
                                result.commissionEarned ?: 0.0
                        }
                        // Unlike fare, this ignores paymentType. It uses the first user's
                        // fareAmount only when getWaitingMinutes() is 3, and commissionEarned
                        // otherwise.
                        RideState.estimatedFare =
                            if (driverApi.getWaitingMinutes() == 3)
                                users.firstOrNull()?.fareAmount ?: 0.0
                            else result.commissionEarned ?: 0.0
                        RideState.routeDistance = result.tip ?: 0.0
                        RideState.retryLimit = selectedUser!!.paymentType
                        RideState.engagedCustomerName =
                            selectedUser!!.name ?: RideState.engagedCustomerName
                        RideState.distance = selectedUser!!.durationSeconds ?: 0.0
                        RideState.surcharge = selectedUser!!.surchargeAmount ?: 0.0
                        RideState.averageSpeed = selectedUser!!.distanceMeters ?: 0.0

                        // Cases are tried in order: no block data, or blockedStatus 0, gives 0;
                        // blockedReason "DUE" gives 1; anything else gives 2. Example:
                        // blockedStatus 1 with reason "DUE" gives 1, and with a null reason gives
                        // 2.
                        when {
                            result.blockedStatus == null && result.blockedReason == null -> {
                                RideState.updateCount = 0
                            }
                            result.blockedStatus != null && result.blockedStatus == 0 -> {
                                RideState.updateCount = 0
                            }
                            result.blockedReason == "DUE" -> {
                                RideState.updateCount = 1
                            }
                            else -> {
                                RideState.updateCount = 2
                            }
                        }

                        val paymentMethod =
                            PaymentMethod.LOOKUP.fromCode(selectedUser!!.paymentType)

                        // The method reaches resultFlow only while attemptCount is 0, whereas the
                        // Ready event below carries it in every case.
                        if (RideState.attemptCount == 0) {
                            resultFlow.emit(paymentMethod)
                        }

                        // Example: durationSeconds 150.0 gives minutes 2, since 2.5 is truncated,
                        // and distanceMeters 2500.0 gives distanceKm 2.5. The tip field reuses
                        // result.tip as stored in RideState.routeDistance.
                        summary = FareSummary(
                            fare = fare,
                            customerName = selectedUser!!.name ?: "",
                            minutes = ((selectedUser!!.durationSeconds ?: 0.0) / 60).toInt(),
                            governmentCharge = selectedUser!!.surchargeAmount ?: 0.0,
                            distanceKm = (selectedUser!!.distanceMeters ?: 0.0) / 1000,
                            tip = RideState.routeDistance
                        )
                        if (selectedUser!!.status == 1) {
                            // isUpdate is read before the reset, and retryCount is cleared for any
                            // maxRetries other than 5, including null.
                            val isUpdate = RideState.retryCount == 1
                            if (maxRetries != 5) {
                                RideState.retryCount = 0
                            }
                            stateSource.emit(
                                PaymentEvent.Ready(
                                    paymentMethod = paymentMethod,
                                    summary = summary,
                                    isUpdate = isUpdate
                                )
                            )
                            return
                        }
                        // While the status is not yet 1, the interim summary is shown and the next
                        // poll waits delayMs.
                        stateSource.emit(PaymentEvent.Summary(summary))
                        delay(delayMs)
                    } else {
                        stateSource.emit(PaymentEvent.Failure())
                        return
                    }
                }
                else -> {
                    // With no return here, a non-success result is followed at once by another
                    // request, without the delay.
                    stateSource.emit(PaymentEvent.Failure())
                }
            }
        } catch (e: Exception) {
            // After logging, the loop goes straight to the next check, again without waiting
            // delayMs.
            ErrorLogger.logError(e, "PaymentError")
        }
    }
}
