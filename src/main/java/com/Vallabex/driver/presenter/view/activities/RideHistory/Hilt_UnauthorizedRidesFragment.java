/*
 * Base fragment for UnauthorizedRidesFragment that ties Hilt field injection to the attach
 * lifecycle and wraps the fragment's context so code using it can reach the fragment's dependency
 * component. Both onAttach overloads first set up the context wrapper through initContext, then
 * inject once, guarded by the injected flag. generatedComponent lazily builds the shared
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapper instead of the
 * raw host context, so initContext must run before the wrapper is read.
 */
package com.Vallabex.driver.presenter.view.activities.RideHistory;

import ridehistory.UnauthorizedRidesFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UnauthorizedRidesFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Wrapper around the host context, created once in initContext and returned by getContext; it
     * stays null until the first attach or getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
     * context; while it is false, getContext returns null once the fragment has no host context.
     */
    public boolean contextFixed;

    /**
     * Volatile so that the double-checked creation in generatedComponent shows other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        // Lets the superclass mark the lifecycle callback as handled
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects attaching again to a different activity, because the stored wrapper would still
        // point at the old one; a first attach, with a null wrapper, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            UnauthorizedRidesFragment fragment = (UnauthorizedRidesFragment) this;
            ((UnauthorizedRidesFragment_GeneratedInjector) generatedComponent())
                    .injectUnauthorizedRidesFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            UnauthorizedRidesFragment fragment = (UnauthorizedRidesFragment) this;
            ((UnauthorizedRidesFragment_GeneratedInjector) generatedComponent())
                    .injectUnauthorizedRidesFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component-aware wrapper lets views inflated by this fragment
        // look up the fragment's dependencies.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after the first call, and the
        // inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt view models get their injected factory,
        // with the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper; later calls keep it even if
            // super.getContext() changes.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so with contextFixed false this
        // returns null, and with it true it returns the earlier wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
}
