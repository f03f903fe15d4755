/*
 * Registered by HiltEarningsDetailsActivityBase's constructor, this listener performs the
 * activity's one-time render through the generated component when a context appears. It checks and
 * sets the owner's injected flag, which inject() also uses, so only the first caller renders.
 */
package app.earnings;

import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverEarningsDetails;

public final class EarningsDetailsActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final HiltEarningsDetailsActivityBase owner;

  public EarningsDetailsActivityContextListener(HiltEarningsDetailsActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    HiltEarningsDetailsActivityBase owner = this.owner;
    if (!owner.injected) {
      owner.injected = true;
      ((EarningsDetailsRenderer) owner.generatedComponent()).render((OsDriverEarningsDetails) owner);
    }
  }
}
