package com.Vallabex.driver.presenter.view.activities.review;

/**
 * Implemented by the generated activity component; Hilt_ReviewActivity calls it once per activity.
 */
public interface ReviewActivity_GeneratedInjector {
  void injectReviewActivity(ReviewActivity reviewActivity);
}
