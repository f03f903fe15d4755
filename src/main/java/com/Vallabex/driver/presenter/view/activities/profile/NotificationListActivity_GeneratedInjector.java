package com.Vallabex.driver.presenter.view.activities.profile;

/**
 * Implemented by the generated activity component; Hilt_NotificationListActivity calls it once per activity.
 */
public interface NotificationListActivity_GeneratedInjector {
  void injectNotificationListActivity(NotificationListActivity notificationListActivity);
}
