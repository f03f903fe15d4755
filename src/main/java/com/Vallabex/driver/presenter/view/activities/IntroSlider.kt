package com.Vallabex.driver.presenter.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.IntroSliderAdapter
import app.base.IntroSliderBase
import app.callback.ClickDispatcher
import app.contractor.ViewEventObserver
import com.Vallabex.driver.databinding.ActivityIntroSliderBinding
import com.Vallabex.driver.presenter.IntroSliderData
import com.Vallabex.driver.presenter.viewmodel.IntroSliderViewModel
import utils.ActivityUtils

/**
 * Tutorials: the tutorial videos the server offers; a row opens the player.
 */
class IntroSlider : IntroSliderBase(), IntroSliderAdapter.OnSlideClickListener {

    override val viewModel: IntroSliderViewModel by viewModels()

    lateinit var binding: ActivityIntroSliderBinding

    fun binding(): ActivityIntroSliderBinding = binding

    val slides = ArrayList<IntroSliderData>()

    val adapter: IntroSliderAdapter by lazy { IntroSliderAdapter(this, slides, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 8))
        binding.videoRecyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.introSliderData.observe(this, ViewEventObserver(this, 6))
        viewModel.errorMessage.observe(this) { message ->
            if (message != null) showAlertDialog(null, message, null, true, null)
        }
        viewModel.getTutorials()
    }

    override fun onSlideClick(position: Int) {
        val slide = slides[position]
        startActivity(
            Intent(this, IntroSliderVideoActivity::class.java)
                .putExtra(IntroSliderVideoActivity.EXTRA_VIDEO_ID, slide.id ?: -1)
                .putExtra(IntroSliderVideoActivity.EXTRA_VIDEO_URL, slide.videoUrl)
                .putExtra(IntroSliderVideoActivity.EXTRA_VIDEO_TITLE, slide.title)
        )
        ActivityUtils.applyTransition(this)
    }
}
