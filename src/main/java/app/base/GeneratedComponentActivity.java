/*
 * FragmentActivity base that owns a Hilt ActivityComponentManager and exposes its component
 * through generatedComponent(). Its constructor registers TestActivityInjectListener, which casts
 * this activity to TestActivity when injecting, so a subclass of any other type fails with a cast
 * error. The default ViewModel factory is wrapped by DefaultViewModelFactories so Hilt view models
 * can be resolved.
 */
package app.base;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GeneratedComponentActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    /**
     * Being volatile lets the unsynchronized first null check in generatedComponent() see a fully
     * built manager created on another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new TestActivityInjectListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
