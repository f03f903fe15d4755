package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A popup of the special-instructions answer; targetIds lists ride types, e.g. "1,4".
 */
@JsonClass(generateAdapter = true)
data class DataPopUP(
    @Json(name = "popup_type") @JvmField
    val popupType: String? = null,
    @Json(name = "target_ids") @JvmField
    val targetIds: String? = null,
    @Json(name = "title") @JvmField
    val title: String? = null,
    @Json(name = "html_content") @JvmField
    val htmlContent: String? = null
)
