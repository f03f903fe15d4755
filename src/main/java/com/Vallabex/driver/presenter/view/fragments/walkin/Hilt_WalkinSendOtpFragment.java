package com.Vallabex.driver.presenter.view.fragments.walkin;

import android.app.Activity;
import app.walkin.Resettable;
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

/**
 * Base for WalkinSendOtpFragment. It injects once on attach and supplies a context wrapper bound to
 * this fragment.
 */
public abstract class Hilt_WalkinSendOtpFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper fragmentContext;

  public boolean contextFixEnabled;

  /**
   * Volatile so readers outside the lock never see a partly constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Both onAttach overloads run for one attach in androidx, so this flag prevents double
   * injection.
   */
  public boolean injected = false;

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = fragmentContext;
    // A wrapper exists only after a first attach. A later attach with a different context fails,
    // as the message states.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (injected) {
      return;
    }
    // Set first, so a throwing injection is never retried.
    injected = true;
    Resettable injector = (Resettable) generatedComponent();
    WalkinSendOtpFragment fragment = (WalkinSendOtpFragment) this;
    injector.reset();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (injected) {
      return;
    }
    injected = true;
    Resettable injector = (Resettable) generatedComponent();
    WalkinSendOtpFragment fragment = (WalkinSendOtpFragment) this;
    injector.reset();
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only the first call builds anything, so the wrapper and the flag keep the first context seen.
   */
  public final void ensureContext() {
    if (fragmentContext == null) {
      fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final Context getContext() {
    // Null only while the superclass has no context and the flag is off; otherwise it returns the
    // wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }
}
