package app.repository

import com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory.BookedRidesRespBody

/**
 * Answer of the booked and express ride history calls.
 */
typealias BookedRidesWrapper = BookedRidesRespBody
