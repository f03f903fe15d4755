/*
 * Base for PayBillWithBkash: the constructor registers a listener, and once a context is available
 * the listener injects dependencies exactly once through the activity's component.
 */
package com.Vallabex.driver.presenter.view.activities.BillPay;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_PayBillWithBkash extends BaseActivity {
  public boolean injected = false;

  public Hilt_PayBillWithBkash() {
    addOnContextAvailableListener(new Hilt_PayBillWithBkash$1((PayBillWithBkash)this));
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the injector runs.
    injected = true;
    ((PayBillWithBkash_GeneratedInjector) generatedComponent()).injectPayBillWithBkash((PayBillWithBkash) this);
  }
}
