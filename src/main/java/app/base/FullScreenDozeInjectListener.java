/*
 * FullScreenDozeBase registers this context-available callback in its constructor. When a context
 * first becomes available, it calls injectFullScreenDozeActivity on the generated component unless
 * inject() already ran. Both paths check and set the same injected flag, so the fields are
 * injected only once.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.FullScreenDozeActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class FullScreenDozeInjectListener implements OnContextAvailableListener {
    public final FullScreenDozeBase activity;

    public FullScreenDozeInjectListener(FullScreenDozeBase fullScreenDozeBase) {
        this.activity = fullScreenDozeBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        FullScreenDozeBase fullScreenDozeBase = this.activity;
        if (!fullScreenDozeBase.injected) {
            fullScreenDozeBase.injected = true;
            ((FullScreenDozeActivity_GeneratedInjector) fullScreenDozeBase.generatedComponent()).injectFullScreenDozeActivity((FullScreenDozeActivity) fullScreenDozeBase);
        }
    }
}
