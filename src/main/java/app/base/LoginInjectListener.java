/*
 * Injects a LoginActivity through its generated component once its context becomes available.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.LoginActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginInjectListener implements OnContextAvailableListener {
  public final HiltLoginActivity host;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    HiltLoginActivity host = this.host;
    // injected26 is the same flag that HiltLoginActivity.inject() checks, so only the first of the
    // two paths injects.
    if (!host.injected26) {
      host.injected26 = true;
      ((LoginInjector) host.generatedComponent()).inject((LoginActivity) host);
    }
  }

  public LoginInjectListener(HiltLoginActivity host) {
    this.host = host;
  }
}
