/*
 * Base for PayBillGatwaySelectionActivity that registers an injection listener at construction;
 * when a context appears, inject() passes the activity once to its component's injector.
 */
package com.Vallabex.driver.presenter.view.activities.BillPay;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_PayBillGatwaySelectionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PayBillGatwaySelectionActivity() {
    // The cast means only a PayBillGatwaySelectionActivity may extend this class; any other
    // subclass would fail here with ClassCastException.
    addOnContextAvailableListener(new Hilt_PayBillGatwaySelectionActivity$1((PayBillGatwaySelectionActivity)this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((PayBillGatwaySelectionActivity_GeneratedInjector) generatedComponent()).injectPayBillGatwaySelectionActivity((PayBillGatwaySelectionActivity) this);
  }
}
