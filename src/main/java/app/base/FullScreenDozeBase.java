/*
 * Injects FullScreenDozeActivity once through its generated injector, either from the
 * context-available callback registered here or from inject(), whichever runs first. The injected
 * flag stops a second pass.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.FullScreenDozeActivity;

public abstract class FullScreenDozeBase extends BaseActivity {
    public boolean injected = false;

    public FullScreenDozeBase() {
        addOnContextAvailableListener(new FullScreenDozeInjectListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FullScreenDozeActivity_GeneratedInjector) generatedComponent()).injectFullScreenDozeActivity((FullScreenDozeActivity) this);
        }
    }
}
