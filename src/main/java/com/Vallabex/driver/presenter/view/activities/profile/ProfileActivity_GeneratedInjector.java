package com.Vallabex.driver.presenter.view.activities.profile;

/**
 * Implemented by the generated activity component; Hilt_ProfileActivity calls it once per activity.
 */
public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
