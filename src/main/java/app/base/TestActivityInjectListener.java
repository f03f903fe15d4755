package app.base;

import com.Vallabex.driver.presenter.view.activities.TestActivity;
import contextaware.ContextReadyListener;

/**
 * Registered by GeneratedComponentActivity; injects it as a TestActivity when the context is
 * ready.
 */
public final class TestActivityInjectListener implements ContextReadyListener {
    public final GeneratedComponentActivity activity;

    public TestActivityInjectListener(GeneratedComponentActivity generatedComponentActivity) {
        this.activity = generatedComponentActivity;
    }

    @Override // contextaware.ContextReadyListener
    public final void onContextReady() {
        GeneratedComponentActivity generatedComponentActivity = this.activity;
        // The cast below throws unless the instance is a TestActivity.
        if (!generatedComponentActivity.injected) {
            generatedComponentActivity.injected = true;
            ((TestActivityInjector) generatedComponentActivity.generatedComponent()).inject((TestActivity) generatedComponentActivity);
        }
    }
}
