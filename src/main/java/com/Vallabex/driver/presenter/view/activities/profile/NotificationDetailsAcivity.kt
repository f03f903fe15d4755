package com.Vallabex.driver.presenter.view.activities.profile

import android.os.Bundle
import app.base.ViewClickHandler
import app.model.Notification2
import com.Vallabex.driver.databinding.ActivityNotificationDetailsBinding
import com.Vallabex.driver.presenter.view.activities.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date

/**
 * One stored notification (extra "not_details"): its title, date and whole message.
 */
class NotificationDetailsAcivity : BaseActivity() {

    lateinit var binding: ActivityNotificationDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ViewClickHandler(this, 24))
        @Suppress("DEPRECATION")
        val notification = intent.getParcelableExtra<Notification2>("not_details") ?: run {
            finish()
            return
        }
        binding.tvNotificationTitle.text = notification.title
        binding.tvNotificationMessage.text = notification.message
        binding.tvNotificationTime.text = SimpleDateFormat("dd MMM yyyy, hh:mm a").format(Date(notification.time))
    }
}
