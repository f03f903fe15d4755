package com.Vallabex.driver.presenter.view.activities.review;

/**
 * Implemented by the generated activity component; Hilt_FeedbackActivity calls it once per activity.
 */
public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
