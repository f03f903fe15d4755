package com.Vallabex.driver.presenter.view.activities.OsDriver;

/**
 * Implemented by the generated fragment component; Hilt_MonthlyOsDriverEaningsFragment calls it once per fragment. The
 * fragment has no injected members, so the call carries no argument.
 */
public interface MonthlyOsDriverEaningsFragment_GeneratedInjector {
  void injectMonthlyOsDriverEaningsFragment();
}
