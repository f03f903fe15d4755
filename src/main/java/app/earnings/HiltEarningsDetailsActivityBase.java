/*
 * A base activity that hooks a context listener in its constructor and overrides inject(). Both
 * check and set one injected flag before rendering, so the generated component renders
 * OsDriverEarningsDetails at most once.
 */
package app.earnings;

import app.base.BaseActivity;

import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverEarningsDetails;

public abstract class HiltEarningsDetailsActivityBase extends BaseActivity {
  public boolean injected = false;

  public HiltEarningsDetailsActivityBase() {
    super();
    addOnContextAvailableListener(new EarningsDetailsActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((EarningsDetailsRenderer) generatedComponent()).render((OsDriverEarningsDetails) this);
    }
  }
}
