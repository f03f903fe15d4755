package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.GeneratedComponentActivity
import app.model.Notification2
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivityTestBinding
import dao.NotificationDao
import domain.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Debug screen: stores a test notification through the notification DAO and lists what the
 * notification table holds, as the repository reads it.
 */
class TestActivity : GeneratedComponentActivity() {
    lateinit var repo: Repository
    lateinit var notificationDao: NotificationDao

    lateinit var binding: ActivityTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btAddNotification.setOnClickListener {
            val notification = Notification2(
                getString(R.string.test_notification_title),
                getString(R.string.test_notification_message),
                System.currentTimeMillis(),
                false,
                0
            )
            lifecycleScope.launch { withContext(Dispatchers.IO) { notificationDao.insertRecent(notification) } }
        }
        repo.fetchNotifications().observe(this) { list ->
            binding.tvNotifications.text = list.orEmpty().joinToString("\n") { it.title }
        }
    }
}
