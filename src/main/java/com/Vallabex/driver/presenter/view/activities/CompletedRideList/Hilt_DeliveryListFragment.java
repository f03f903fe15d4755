/*
 * Supplies Hilt injection for DeliveryListFragment. On attach it wraps the host context in a
 * FragmentContextWrapper, then injects through a FragmentComponentManager built lazily and shared
 * by all calls. getContext and the layout inflater both return wrapped contexts, so views and
 * lookups see the fragment's component. The ViewModel factory comes from Hilt's fragment factory,
 * built around Fragment's default factory.
 */
package com.Vallabex.driver.presenter.view.activities.CompletedRideList;

import app.history.ui.DeliveryListFragment;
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

public abstract class Hilt_DeliveryListFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureContextWrapper and never cleared, so a later attach reuses this wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stores the result of isFragmentGetContextFixDisabled; getContext reads it to decide whether a
   * detached fragment still returns its old wrapper.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile lets threads that skip the lock see a fully built manager,
    // and the lock keeps two threads from each creating one.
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
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with it true the method falls through and returns the wrapper kept from attach.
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
    // A fragment reattached to a different activity fails this check, because the wrapper would
    // still point at the first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The injected flag lets only the first onAttach overload that runs perform injection.
    if (!injected) {
      injected = true;
      DeliveryListFragment_GeneratedInjector injector = ((DeliveryListFragment_GeneratedInjector) generatedComponent());
      DeliveryListFragment fragment = (DeliveryListFragment) this;
      injector.injectDeliveryListFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      DeliveryListFragment_GeneratedInjector injector = ((DeliveryListFragment_GeneratedInjector) generatedComponent());
      DeliveryListFragment fragment = (DeliveryListFragment) this;
      injector.injectDeliveryListFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the original inflater, so views inflated here
    // resolve through the fragment's component.
    return original.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
