/*
 * Injects a MainActivity by calling injectMainActivity on its generated component when the context
 * becomes available.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.MainActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjectListener implements OnContextAvailableListener {
  public final MainActivityBase host;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    MainActivityBase host = this.host;
    // The injected3 flag on the host makes later context events skip injection, so it happens at
    // most once.
    if (!host.injected3) {
      host.injected3 = true;
      ((MainActivityInjector) host.generatedComponent()).injectMainActivity((MainActivity) host);
    }
  }

  public MainActivityInjectListener(MainActivityBase host) {
    this.host = host;
  }
}
