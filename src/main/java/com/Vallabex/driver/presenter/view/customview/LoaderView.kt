package com.Vallabex.driver.presenter.view.customview

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The splash screen's loading animation: plays while the login runs, stops when an answer came.
 */
class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    fun startAnimation() {
        playAnimation()
    }

    fun stopAnimation() {
        cancelAnimation()
    }
}
