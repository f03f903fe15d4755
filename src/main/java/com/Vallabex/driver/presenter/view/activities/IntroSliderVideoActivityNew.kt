package com.Vallabex.driver.presenter.view.activities

import android.view.View
import app.base.ViewClickHandler

/**
 * The tutorial player in its newer form: the same player, closed with the exit transition.
 */
class IntroSliderVideoActivityNew : IntroSliderVideoActivity() {

    override fun closeListener(): View.OnClickListener = ViewClickHandler(this, 11)
}
