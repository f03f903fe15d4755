/*
 * Gives a fragment Hilt injection: its context and layout inflater are wrapped around the
 * fragment, one FragmentComponentManager is built lazily, and Hilt supplies the view-model
 * factory. Injection runs once, on attach. The wrapper created first is kept for the fragment's
 * life, which ties the fragment to the first activity it attached to.
 */
package app.earnings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBalanceFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only before any host context or wrapper exists; after detach, the kept wrapper
    // is still returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads from each building a manager, and
      // volatile makes the finished one visible to every thread.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component-aware context instead of the plain
    // inflater's.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a wrapper already exists for a different activity, meaning the fragment was
    // reattached to a new host. Only this overload makes the check.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // injected stops the other overload from injecting again. The casts throw ClassCastException
      // unless the component is a BalanceFragmentComponent and this is a
      // WeeklyEarningDetailsFragment.
      BalanceFragmentComponent component = (BalanceFragmentComponent) generatedComponent();
      WeeklyEarningDetailsFragment fragment = (WeeklyEarningDetailsFragment) this;
      component.injectWeeklyEarningDetailsFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      BalanceFragmentComponent component = (BalanceFragmentComponent) generatedComponent();
      WeeklyEarningDetailsFragment fragment = (WeeklyEarningDetailsFragment) this;
      component.injectWeeklyEarningDetailsFragment();
    }
  }
}
