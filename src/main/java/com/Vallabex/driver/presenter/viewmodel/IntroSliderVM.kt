package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import app.callback.AppUtils
import utils.PreferenceHandler
import app.domain.ride.CommonUseCase
import app.driver.coroutines.logVideoAnalyticsJob
import domain.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The tutorial player's state: reports how long a video was watched.
 */
class IntroSliderVM(
    val repository: Repository,
    val preferenceHandler: PreferenceHandler,
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    /**
     * Sends the watch time of a video. It runs on the application scope, so the report still goes
     * out when the player closes; a failed report is only logged.
     */
    fun logVideo(videoId: Int, watchedSeconds: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                logVideoAnalyticsJob(this@IntroSliderVM, videoId, watchedSeconds)
            } catch (e: Exception) {
                AppUtils.logError(e)
            }
        }
    }
}
