package com.Vallabex.driver.presenter.view.activities

import app.base.GeneratedComponentActivity
import dao.NotificationDao
import domain.Repository

/**
 * Skeleton of the test screen, with its injected members.
 */
class TestActivity : GeneratedComponentActivity() {
    lateinit var repo: Repository
    lateinit var notificationDao: NotificationDao
}
