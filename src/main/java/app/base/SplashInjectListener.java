/*
 * SplashScreenBase registers this context-available callback in its constructor. When a context
 * first becomes available, it injects SplashScreenActivity through SplashScreenInjector unless
 * inject() already did. The shared injected flag keeps injection to one pass.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashInjectListener implements OnContextAvailableListener {
    public final SplashScreenBase activity;

    public SplashInjectListener(SplashScreenBase splashScreenBase) {
        this.activity = splashScreenBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        SplashScreenBase splashScreenBase = this.activity;
        if (!splashScreenBase.injected) {
            splashScreenBase.injected = true;
            ((SplashScreenInjector) splashScreenBase.generatedComponent()).inject((SplashScreenActivity) splashScreenBase);
        }
    }
}
