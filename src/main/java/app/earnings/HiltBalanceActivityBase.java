/*
 * A base activity that registers a context listener at construction and overrides inject(). Both
 * set the same injected flag first, so the component's render call for OsDriverBalanceActivity
 * runs at most once.
 */
package app.earnings;

import app.base.BaseActivity;

import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverBalanceActivity;

public abstract class HiltBalanceActivityBase extends BaseActivity {
  public boolean injected = false;

  public HiltBalanceActivityBase() {
    super();
    addOnContextAvailableListener(new BalanceActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((BalanceRenderer) generatedComponent()).render((OsDriverBalanceActivity) this);
    }
  }
}
