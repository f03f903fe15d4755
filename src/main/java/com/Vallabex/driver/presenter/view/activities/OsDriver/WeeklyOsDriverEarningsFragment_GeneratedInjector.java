package com.Vallabex.driver.presenter.view.activities.OsDriver;

/**
 * Implemented by the generated fragment component; Hilt_WeeklyOsDriverEarningsFragment calls it once per fragment. The
 * fragment has no injected members, so the call carries no argument.
 */
public interface WeeklyOsDriverEarningsFragment_GeneratedInjector {
  void injectWeeklyOsDriverEarningsFragment();
}
