/*
 * Hilt base class that PrefManageExistingFragment extends, with the same flow as the confirmation
 * base. It wraps the context in a FragmentContextWrapper and builds the FragmentComponentManager
 * lazily under a lock. On the first attach it injects through
 * PrefFragmentInjector.injectTwentyFourthFragment. The ViewModel factory and the inflater are
 * routed through Hilt. The wrapper is created before injection on both attach paths, and the
 * injected flag keeps injection to a single run.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPrefManageExistingFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or getContext call from the then-current base context, and
     * reused afterwards.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so whichever onAttach overload runs second skips injection.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    public HiltPrefManageExistingFragment() {
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the fragment is unattached and no wrapper has been made yet.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            // The cast holds because createContextWrapper is given this fragment and its result is
            // stored as the fragment wrapper type.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent creates the component on first use. Its result is cast to
            // PrefFragmentInjector, whose injectTwentyFourthFragment performs the injection.
            PrefFragmentInjector injector = (PrefFragmentInjector) generatedComponent();
            PrefManageExistingFragment fragment = (PrefManageExistingFragment) this;
            injector.injectTwentyFourthFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // Fails with IllegalStateException if an earlier wrapper resolves to a different activity,
        // meaning the fragment was kept across activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            PrefFragmentInjector injector = (PrefFragmentInjector) generatedComponent();
            PrefManageExistingFragment fragment = (PrefManageExistingFragment) this;
            injector.injectTwentyFourthFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the framework default, which it receives as the fallback
        // argument.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater carries a component-aware context, so views inflated by the
        // fragment get the wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is cheap once set, and the locked re-check
        // prevents two managers being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Constructor taking a layout resource id for Fragment(int). It starts uninjected, like the
     * no-argument form.
     */
    public HiltPrefManageExistingFragment(int i) {
        super(i);
        injected = false;
    }

}
