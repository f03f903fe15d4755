package results

import com.Vallabex.driver.data.networkPojo.prefDestination.SetDestinationResponse

/**
 * Result of saving the preferred destination: whether it went through (and the remaining count
 * was reduced) and the server's answer, which carries the arrival time and the destinations left.
 */
class DestinationResult(
    @JvmField val success: Boolean,
    @JvmField val destination: SetDestinationResponse?
)
