package com.Vallabex.driver.presenter.view.activities.OsDriver;

/**
 * Implemented by the generated activity component; Hilt_OsDriverBalanceActivity calls it once per activity.
 */
public interface OsDriverBalanceActivity_GeneratedInjector {
  void injectOsDriverBalanceActivity(OsDriverBalanceActivity osDriverBalanceActivity);
}
