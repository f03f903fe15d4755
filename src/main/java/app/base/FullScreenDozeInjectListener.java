package app.base;

import com.Vallabex.driver.presenter.view.activities.FullScreenDozeActivity;
import contextaware.ContextReadyListener;

/**
 * Injects FullScreenDozeActivity once its context is ready.
 */
public final class FullScreenDozeInjectListener implements ContextReadyListener {
    public final FullScreenDozeBase activity;

    public FullScreenDozeInjectListener(FullScreenDozeBase fullScreenDozeBase) {
        this.activity = fullScreenDozeBase;
    }

    @Override // contextaware.ContextReadyListener
    public final void onContextReady() {
        FullScreenDozeBase fullScreenDozeBase = this.activity;
        // Shares the injected flag with inject(), so injection happens at most once per instance.
        if (!fullScreenDozeBase.injected) {
            fullScreenDozeBase.injected = true;
            ((FullScreenDozeActivity_GeneratedInjector) fullScreenDozeBase.generatedComponent()).injectFullScreenDozeActivity((FullScreenDozeActivity) fullScreenDozeBase);
        }
    }
}
