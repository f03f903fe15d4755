/*
 * GeneratedComponentActivity registers this context-available callback in its constructor. On the
 * first context it casts the activity to TestActivity and injects it through TestActivityInjector,
 * then sets the shared injected flag. The flag prevents a repeat injection if the callback fires
 * again.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.TestActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class TestActivityInjectListener implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public TestActivityInjectListener(GeneratedComponentActivity generatedComponentActivity) {
        this.activity = generatedComponentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        GeneratedComponentActivity generatedComponentActivity = this.activity;
        if (!generatedComponentActivity.injected) {
            generatedComponentActivity.injected = true;
            ((TestActivityInjector) generatedComponentActivity.generatedComponent()).inject((TestActivity) generatedComponentActivity);
        }
    }
}
