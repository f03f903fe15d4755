/*
 * Supplies SetLocationOnMapFragment with its Hilt wiring: a context wrapper, a lazily created
 * component manager, injection on attach, and Hilt's view model factory. getContext and
 * onGetLayoutInflater both hand out the wrapper, so views and code in the fragment resolve through
 * Hilt. Either onAttach overload may arrive first. Because the injected flag is set before the
 * call and never reset, injectTwentyThirdFragment runs only once per instance.
 */
package app.locationsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Vallabex.driver.presenter.view.fragments.locationSearch.SetLocationOnMapFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMapFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    @Nullable
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent() gives other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation in generatedComponent; after the first creation,
     * callers return without entering it.
     */
    public final Object componentLock = new Object();
    /**
     * Stays true across detach and re-attach, so a reused instance keeps its first injection.
     */
    public boolean injected = false;

    public HiltMapFragmentBase() {
        super();
    }

    public HiltMapFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created lazily, once, from super.getContext(). Re-attaching to another activity is
            // refused by the precondition in onAttach(Activity) rather than handled by making a
            // new wrapper.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Null is returned only before any wrapper has been made. After that, the same wrapper
        // comes back even when the fragment is no longer attached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // A ClassCastException follows if the component does not implement
            // LocationSearchResultInjector, or if the instance is not a SetLocationOnMapFragment.
            LocationSearchResultInjector injector = (LocationSearchResultInjector) generatedComponent();
            SetLocationOnMapFragment fragment = (SetLocationOnMapFragment) this;
            injector.injectTwentyThirdFragment();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the Hilt wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(@NonNull Activity activity) {
        // AndroidX routes super.onAttach(Context) to this overload for activity hosts, so this
        // path usually performs the injection and the flag makes the other path skip it.
        super.onAttach(activity);
        // A fragment that is attached again must belong to the same activity as before.
        FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            LocationSearchResultInjector injector = (LocationSearchResultInjector) generatedComponent();
            SetLocationOnMapFragment fragment = (SetLocationOnMapFragment) this;
            injector.injectTwentyThirdFragment();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware view models come from Hilt's factory; any others fall back to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
