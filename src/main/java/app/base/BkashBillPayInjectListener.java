package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity;
import injection.InjectListener;

public final class BkashBillPayInjectListener implements InjectListener {
  public final BkashBillPayActivityBase host;

  @Override
  public final void inject() {
    BkashBillPayActivityBase host = this.host;
    // bkashBillPayInjected on the host limits bill pay injection to a single run per activity
    // instance.
    if (!host.bkashBillPayInjected) {
      host.bkashBillPayInjected = true;
      ((BkashBillPayInjector) host.generatedComponent()).inject((BkashBillPayActivity) host);
    }
  }

  public BkashBillPayInjectListener(BkashBillPayActivityBase host) {
    this.host = host;
  }
}
