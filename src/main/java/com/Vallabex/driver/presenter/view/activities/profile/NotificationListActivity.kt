package com.Vallabex.driver.presenter.view.activities.profile

import notifications.NotificationAdapter

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class NotificationListActivity : Hilt_NotificationListActivity() {
    /** The list's adapter, made on first use. */
    val adapter: Lazy<NotificationAdapter> = lazy { NotificationAdapter() }
}
