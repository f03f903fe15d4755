package com.Vallabex.driver.presenter.view.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** A thin grey line between rows. */
class Divider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    init {
        setBackgroundColor(Color.LTGRAY)
    }
}
