/*
 * Supplies Hilt injection for RideListFragment. Attach creates a FragmentContextWrapper around the
 * host context and injects, at most once, through a lazily built FragmentComponentManager.
 * getContext and the cloned layout inflater return wrapped contexts, so component lookups work
 * from views and code alike. The ViewModel factory delegates to Hilt's fragment factory, which
 * wraps Fragment's default.
 */
package com.Vallabex.driver.presenter.view.activities.CompletedRideList;

import app.history.ui.RideListFragment;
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

public abstract class Hilt_RideListFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by ensureContextWrapper and kept across detach and reattach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds what isFragmentGetContextFixDisabled reported when the wrapper was created.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the manager exists; the second check stops two threads
    // that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach when the flag is false, super.getContext() is null and this
    // returns null rather than a wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
    // Fails when this fragment instance is attached to a different activity than the one its
    // existing wrapper was built for.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      RideListFragment_GeneratedInjector injector = ((RideListFragment_GeneratedInjector) generatedComponent());
      RideListFragment fragment = (RideListFragment) this;
      injector.injectRideListFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Skipped if the Activity overload has already injected.
    if (!injected) {
      injected = true;
      RideListFragment_GeneratedInjector injector = ((RideListFragment_GeneratedInjector) generatedComponent());
      RideListFragment fragment = (RideListFragment) this;
      injector.injectRideListFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is not cached; every inflater request gets its own wrapper around the original
    // inflater.
    return original.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
