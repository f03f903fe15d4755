/*
 * Base for PayBillActivity that sets up dependency injection: the constructor registers a
 * listener, and when a context exists the listener calls inject().
 */
package com.Vallabex.driver.presenter.view.activities.BillPay;

import com.Vallabex.driver.presenter.view.activities.BaseActivity;

public abstract class Hilt_PayBillActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PayBillActivity() {
    addOnContextAvailableListener(new Hilt_PayBillActivity$1((PayBillActivity)this));
  }

  @Override
  public final void inject() {
    // Later calls return here, so the injector runs at most once per instance.
    if (injected) {
      return;
    }
    injected = true;
    ((PayBillActivity_GeneratedInjector) generatedComponent()).injectPayBillActivity((PayBillActivity) this);
  }
}
