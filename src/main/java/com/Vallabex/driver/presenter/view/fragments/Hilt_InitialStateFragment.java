/*
 * Handles dependency injection for InitialStateFragment. Attaching wraps the host context via
 * ensureContext and then injects through the component that generatedComponent creates on demand;
 * the injected flag confines this to one run. The wrapper is served by getContext and used by the
 * cloned inflater, and ViewModel creation is routed through DefaultViewModelFactories.
 */
package com.Vallabex.driver.presenter.view.fragments;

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

public abstract class Hilt_InitialStateFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper fragmentContext;

  public boolean contextFixEnabled;

  /**
   * Created on first use by generatedComponent under lock; volatile so the outer null check is
   * reliable.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = fragmentContext;
    // Stops the fragment from being reattached to a new activity while still holding the old
    // activity's wrapper.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (injected) {
      return;
    }
    injected = true;
    ((InitialStateFragment_GeneratedInjector) generatedComponent()).injectInitialStateFragment((InitialStateFragment) this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (injected) {
      // The super call can already inject through onAttach(Activity), so this check avoids
      // injecting twice.
      return;
    }
    injected = true;
    ((InitialStateFragment_GeneratedInjector) generatedComponent()).injectInitialStateFragment((InitialStateFragment) this);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflaterQ = super.onGetLayoutInflater(bundle);
    return layoutInflaterQ.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterQ, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation of the component manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates ViewModel creation to Hilt's fragment factory, wrapping the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    // Later calls leave the first wrapper and flag as they are.
    if (fragmentContext == null) {
      fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final Context getContext() {
    // With no host context and the flag false, null is returned; otherwise the kept wrapper is.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }
}
