package com.Vallabex.driver.presenter.view.activities

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.base.FullScreenDozeBase
import app.base.ViewClickHandler
import com.Vallabex.driver.databinding.ActivityFullScreenDozeBinding

/**
 * Shown full screen, over the lock screen, when a doze push says the phone stopped pinging. Its
 * button restarts the app through the splash screen (ViewClickHandler#8).
 */
class FullScreenDozeActivity : FullScreenDozeBase() {

    lateinit var binding: ActivityFullScreenDozeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityFullScreenDozeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dozeOpenAppButton.setOnClickListener(ViewClickHandler(this, 8))
    }
}
