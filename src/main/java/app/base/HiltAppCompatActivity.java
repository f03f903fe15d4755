/*
 * Base activity that lazily builds an ActivityComponentManager and uses its generated component
 * both for injection and for the default ViewModel factory. Both constructors register a
 * BalanceActivityCallback that fires when the context becomes available. inject() checks and sets
 * the injected flag, so repeated calls do nothing.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAppCompatActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAppCompatActivity() {
        super();
        addOnContextAvailableListener(new BalanceActivityCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).injectComponent((BaseActivity) this);
        }
    }

    /**
     * Same listener registration as the no-argument constructor, while passing the layout id on to
     * AppCompatActivity.
     */
    public HiltAppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new BalanceActivityCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels are created through Hilt's activity
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
