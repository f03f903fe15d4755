package com.Vallabex.driver.presenter.view.activities.profile

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ViewClickHandler
import app.contractor.CallbackDispatcher
import com.Vallabex.driver.databinding.ActivityNotificationListBinding
import notifications.NotificationAdapter

/**
 * The notifications stored on the phone, newest first; a row opens its details.
 */
class NotificationListActivity : Hilt_NotificationListActivity() {

    lateinit var binding: ActivityNotificationListBinding

    /** Every stored notification, not only the first few. */
    val adapter: Lazy<NotificationAdapter> = lazy { NotificationAdapter(false, 3) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ViewClickHandler(this, 25))
        binding.rvNotifications.layoutManager = LinearLayoutManager(this)
        binding.rvNotifications.adapter = adapter.value
        repository.fetchNotifications().observe(this, CallbackDispatcher(this, 18))
    }
}
