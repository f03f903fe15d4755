package com.Vallabex.driver.presenter.view.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.HiltIntroSliderVideoActivity
import com.Vallabex.driver.databinding.ActivityIntroSliderVideoBinding
import com.Vallabex.driver.presenter.viewmodel.IntroSliderVM

/**
 * Plays one tutorial video from its URL and reports to the server how far it was watched.
 */
open class IntroSliderVideoActivity : HiltIntroSliderVideoActivity() {

    override val viewModel: IntroSliderVM by viewModels()

    lateinit var binding: ActivityIntroSliderVideoBinding

    val videoId: Int by lazy { intent.getIntExtra(EXTRA_VIDEO_ID, -1) }

    /** The furthest point reached in the video, in milliseconds. */
    var watchedMs = 0
        private set

    /** The watch time reported last, so a report is sent only when it grew. */
    private var reportedSeconds = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroSliderVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener(closeListener())
        binding.tvVideoTitle.text = intent.getStringExtra(EXTRA_VIDEO_TITLE)
        val url = intent.getStringExtra(EXTRA_VIDEO_URL)
        if (url.isNullOrEmpty()) {
            showAlertDialog(null, null, null, false, null)
            return
        }
        binding.videoView.setOnCompletionListener { player ->
            watchedMs = maxOf(watchedMs, player?.duration ?: binding.videoView.duration)
            reportWatchTime()
        }
        binding.videoView.setVideoURI(Uri.parse(url))
        binding.videoView.start()
    }

    open fun closeListener(): View.OnClickListener = View.OnClickListener { onBackPressed() }

    override fun onPause() {
        super.onPause()
        watchedMs = maxOf(watchedMs, binding.videoView.currentPosition)
        binding.videoView.pause()
        reportWatchTime()
    }

    private fun reportWatchTime() {
        val seconds = watchedMs / 1000
        if (videoId < 0 || seconds <= reportedSeconds) return
        reportedSeconds = seconds
        viewModel.logVideo(videoId, seconds)
    }

    companion object {
        const val EXTRA_VIDEO_ID = "video_id"
        const val EXTRA_VIDEO_URL = "video_url"
        const val EXTRA_VIDEO_TITLE = "video_title"
    }
}
