package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Special instructions (terms) popups; popups is data under the name the express screen reads.
 */
@JsonClass(generateAdapter = true)
data class SpecialInstructionsPopUp(
    @Json(name = "data") @JvmField val data: List<DataPopUP>? = null,
) : BaseResponse() {
    val popups: List<DataPopUP>?
        get() = data
}
