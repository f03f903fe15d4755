/*
 * Runs the injection callback for a BkashAddWebViewActivity host when its context becomes
 * available, at most once per host.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashAddWebViewActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BkashAddWebViewInjectListener implements OnContextAvailableListener {
  public final HiltBkashAddWebViewActivity host;

  @Override
  public final void onContextAvailable(android.content.Context context) {
    HiltBkashAddWebViewActivity host = this.host;
    // The flag is shared with the host's inject method, so whichever runs first does the work and
    // the other does nothing.
    if (!host.injected25) {
      host.injected25 = true;
      ((BkashAddWebViewCallback) host.generatedComponent()).onBkashWebViewReady((BkashAddWebViewActivity) host);
    }
  }

  public BkashAddWebViewInjectListener(HiltBkashAddWebViewActivity host) {
    this.host = host;
  }
}
