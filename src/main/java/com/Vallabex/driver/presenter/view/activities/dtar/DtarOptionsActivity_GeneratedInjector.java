package com.Vallabex.driver.presenter.view.activities.dtar;

/**
 * Implemented by the generated activity component; Hilt_DtarOptionsActivity calls it once per activity.
 */
public interface DtarOptionsActivity_GeneratedInjector {
  void injectDtarOptionsActivity(DtarOptionsActivity dtarOptionsActivity);
}
