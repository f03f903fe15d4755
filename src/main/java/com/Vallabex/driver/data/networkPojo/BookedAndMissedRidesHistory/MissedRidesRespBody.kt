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
    val rides: List<MissedRidesDetails>? = null,
    @Json(name = "can_load_more") @JvmField
    val canLoadMore: Boolean? = null
) : BaseResponse() {
    /** The rows as the lists read them. */
    val missedRidesDetails: List<MissedRidesDetails> get() = rides.orEmpty()

    /** Whether the server holds a further page after this one. */
    val iPagination: Pagination get() = Pagination(canLoadMore == true)

    class Pagination(private val more: Boolean) {
        fun canLoadMore(): Boolean = more
    }
}
