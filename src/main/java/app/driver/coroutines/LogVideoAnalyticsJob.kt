/*
 * Passes the video id and duration to the repository's acceptRideOffer and ignores its result.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.IntroSliderVM

suspend fun logVideoAnalyticsJob(viewModel: IntroSliderVM, videoId: Int, videoDuration: Int) {

    viewModel.repository.acceptRideOffer(videoId, videoDuration)
}
