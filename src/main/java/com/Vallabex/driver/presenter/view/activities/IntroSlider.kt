package com.Vallabex.driver.presenter.view.activities

import app.base.IntroSliderBase
import androidx.recyclerview.widget.RecyclerView
import com.Vallabex.driver.presenter.IntroSliderData
import com.Vallabex.driver.databinding.ActivityIntroSliderBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class IntroSlider : IntroSliderBase() {
    lateinit var binding: ActivityIntroSliderBinding

    /** The tutorials shown in the list. */
    val slides = ArrayList<IntroSliderData>()

    /** The list's adapter, over slides. */
    lateinit var adapter: RecyclerView.Adapter<*>

    fun binding(): ActivityIntroSliderBinding = binding
}
