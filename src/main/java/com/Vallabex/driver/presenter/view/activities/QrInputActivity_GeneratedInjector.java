package com.Vallabex.driver.presenter.view.activities;

/**
 * Implemented by the generated activity component; Hilt_QrInputActivity calls it once per activity.
 */
public interface QrInputActivity_GeneratedInjector {
  void injectQrInputActivity(QrInputActivity qrInputActivity);
}
