package app.base;

import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;
import contextaware.ContextReadyListener;

/**
 * Injects SplashScreenActivity once its context is ready.
 */
public final class SplashInjectListener implements ContextReadyListener {
    public final SplashScreenBase activity;

    public SplashInjectListener(SplashScreenBase splashScreenBase) {
        this.activity = splashScreenBase;
    }

    @Override // contextaware.ContextReadyListener
    public final void onContextReady() {
        SplashScreenBase splashScreenBase = this.activity;
        // Shares the injected flag with inject(), so only the first path injects.
        if (!splashScreenBase.injected) {
            splashScreenBase.injected = true;
            ((SplashScreenInjector) splashScreenBase.generatedComponent()).inject((SplashScreenActivity) splashScreenBase);
        }
    }
}
