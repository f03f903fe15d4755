package com.Vallabex.driver.data.networkPojo.BookedAndMissedRidesHistory

import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missed, cancelled or unauthorized rides.
 */
@JsonClass(generateAdapter = true)
data class MissedRidesRespBody(
    @Json(name = "rides") @JvmField
    val rides: List<MissedRidesDetails>? = null
) : BaseResponse() {
    /** The rows as the lists read them. */
    val missedRidesDetails: List<MissedRidesDetails> get() = rides.orEmpty()

    /** The server sends each list whole, so there is never a further page. */
    val iPagination: Pagination get() = Pagination

    object Pagination {
        fun canLoadMore(): Boolean = false
    }
}
