/*
 * Injects a BkashBillPayActivity through its generated component when its context becomes
 * available, at most once per host.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BkashBillPayInjectListener implements OnContextAvailableListener {
  public final BkashBillPayActivityBase host;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    BkashBillPayActivityBase host = this.host;
    // The flag lives on the host, so a repeated context event still leaves the activity injected
    // only once.
    if (!host.injected2) {
      host.injected2 = true;
      ((BkashBillPayInjector) host.generatedComponent()).inject((BkashBillPayActivity) host);
    }
  }

  public BkashBillPayInjectListener(BkashBillPayActivityBase host) {
    this.host = host;
  }
}
