package com.Vallabex.driver.data.networkPojo

import com.Vallabex.driver.presenter.IntroSliderData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The tutorial videos; statusCode 229 means none.
 */
@JsonClass(generateAdapter = true)
data class IntroSliderResponseData(
    @Json(name = "sliders") @JvmField
    val sliders: List<IntroSliderData>? = null
) : BaseResponse()
