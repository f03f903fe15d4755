package app.base;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.hilt.HiltGeneratedComponent;
import app.viewmodel.FragmentViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt component holder. Subclasses must be TestActivity, because the listener registered here
 * casts to it.
 */
public abstract class GeneratedComponentActivity extends FragmentActivity implements HiltGeneratedComponent {
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new TestActivityInjectListener(this));
    }

    @Override // app.hilt.HiltGeneratedComponent
    public final Object generatedComponent() {
        // Created lazily with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels are created through the Hilt activity factory.
        return FragmentViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
