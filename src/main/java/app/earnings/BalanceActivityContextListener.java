/*
 * Registered by HiltBalanceActivityBase's constructor, this listener runs the activity's one-time
 * render once a context is available. It shares the owner's injected flag with inject(), so render
 * never runs twice.
 */
package app.earnings;

import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverBalanceActivity;

public final class BalanceActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final HiltBalanceActivityBase owner;

  public BalanceActivityContextListener(HiltBalanceActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    HiltBalanceActivityBase owner = this.owner;
    if (!owner.injected) {
      owner.injected = true;
      ((BalanceRenderer) owner.generatedComponent()).render((OsDriverBalanceActivity) owner);
    }
  }
}
