package com.Vallabex.driver.presenter.view.activities.OsDriver;

/**
 * Implemented by the generated activity component; Hilt_OsDriverEarningsDetails calls it once per activity.
 */
public interface OsDriverEarningsDetails_GeneratedInjector {
  void injectOsDriverEarningsDetails(OsDriverEarningsDetails osDriverEarningsDetails);
}
