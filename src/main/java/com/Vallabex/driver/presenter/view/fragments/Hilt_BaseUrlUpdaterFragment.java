/*
 * Adds dependency injection to BaseUrlUpdaterFragment, a bottom sheet dialog fragment. On attach,
 * ensureContext wraps the host context once, then the component from generatedComponent injects
 * the fragment, guarded by the injected flag so it runs a single time. The wrapped context is what
 * getContext returns and what onGetLayoutInflater clones the inflater into, and ViewModel creation
 * goes through DefaultViewModelFactories.
 */
package com.Vallabex.driver.presenter.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BaseUrlUpdaterFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper fragmentContext;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, captured with the wrapper;
   * decides getContext's answer once the host context is null.
   */
  public boolean contextFixEnabled;

  /**
   * Lazily created; volatile so a thread that skips the lock in generatedComponent still sees a
   * complete object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = fragmentContext;
    // Rejects reattachment to another activity: the wrapper from the first attach is kept and
    // would otherwise point at the old activity.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (injected) {
      return;
    }
    // Set before injecting, so when this runs inside onAttach(Context)'s super call, that overload
    // then skips injection.
    injected = true;
    BaseUrlUpdaterFragment_GeneratedInjector injector = (BaseUrlUpdaterFragment_GeneratedInjector) generatedComponent();
    BaseUrlUpdaterFragment fragment = (BaseUrlUpdaterFragment) this;
    injector.injectBaseUrlUpdaterFragment(fragment);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (injected) {
      return;
    }
    injected = true;
    BaseUrlUpdaterFragment_GeneratedInjector injector = (BaseUrlUpdaterFragment_GeneratedInjector) generatedComponent();
    BaseUrlUpdaterFragment fragment = (BaseUrlUpdaterFragment) this;
    injector.injectBaseUrlUpdaterFragment(fragment);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflaterQ = super.onGetLayoutInflater(bundle);
    // The cloned inflater gives inflated views this fragment's context wrapper instead of the bare
    // host context.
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
    // Hilt's fragment factory supplies ViewModels, with the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContext() {
    if (fragmentContext == null) {
      fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final Context getContext() {
    // With no host context and the flag false, callers get null; otherwise they get the wrapper
    // from ensureContext.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }
}
