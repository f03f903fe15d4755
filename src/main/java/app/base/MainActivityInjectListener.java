package app.base;

import com.Vallabex.driver.presenter.view.activities.MainActivity;
import injection.InjectListener;

public final class MainActivityInjectListener implements InjectListener {
  public final MainActivityBase host;

  @Override
  public final void inject() {
    MainActivityBase host = this.host;
    // mainActivityInjected on the host limits main activity injection to a single run per
    // instance.
    if (!host.mainActivityInjected) {
      host.mainActivityInjected = true;
      ((MainActivityInjector) host.generatedComponent()).inject((MainActivity) host);
    }
  }

  public MainActivityInjectListener(MainActivityBase host) {
    this.host = host;
  }
}
