/*
 * Base class for CancelledRidesFragment that connects the fragment to a Hilt component. On attach
 * it creates a context wrapper and triggers injection once. getContext and the layout inflater
 * hand out contexts wrapped around this fragment, and view models come from Hilt's fragment
 * factory. contextWrapper, componentManager and injected hold the shared state, each initialised
 * on first use.
 */
package com.Vallabex.driver.presenter.view.activities.RideHistory;

import ridehistory.CancelledRidesFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CancelledRidesFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once on the first attach or getContext call; the Activity overload of onAttach
     * compares it with the activity on later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled for the base context; while false, getContext
     * returns null for a detached fragment.
     */
    public boolean usesContextFix;
    /**
     * Volatile so the unlocked check in generatedComponent only sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, which keeps a second attach through either overload from injecting
     * twice.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an earlier wrapper belongs to a different activity than
        // this one. A first attach, with no wrapper, passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The lazily created component is cast to this fragment's injector type.
            CancelledRidesFragment_GeneratedInjector cancelledRidesFragment_GeneratedInjector = (CancelledRidesFragment_GeneratedInjector) generatedComponent();
            // The cast is to the CancelledRidesFragment imported above and throws
            // ClassCastException if this instance is not one.
            CancelledRidesFragment cancelledRidesFragment = (CancelledRidesFragment) this;
            cancelledRidesFragment_GeneratedInjector.injectCancelledRidesFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does not compare an existing wrapper with the new context.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CancelledRidesFragment_GeneratedInjector cancelledRidesFragment_GeneratedInjector = (CancelledRidesFragment_GeneratedInjector) generatedComponent();
            CancelledRidesFragment cancelledRidesFragment = (CancelledRidesFragment) this;
            cancelledRidesFragment_GeneratedInjector.injectCancelledRidesFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper of the original inflater and this fragment, so views
        // inflated from it get the wrapped context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: once the manager is set, reads skip the lock, and the re-check
        // inside it prevents a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the framework default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Does work only on the first call and is a no-op once the wrapper exists.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Filled only with the first wrapper, so until then it keeps its default of false.
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: a detached fragment with usesContextFix false gets null; otherwise the wrapper
        // is returned, built first if absent.
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
