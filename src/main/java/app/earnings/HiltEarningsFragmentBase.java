/*
 * Sets up Hilt injection for a fragment that is cast to WeeklyEarningSummaryFragment. Context and
 * inflater are wrapped so that lookups go through the fragment's component, one
 * FragmentComponentManager is created lazily and reused, and Hilt provides the view-model factory.
 * Whichever onAttach overload runs first injects; the first contextWrapper is kept afterwards.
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

public abstract class HiltEarningsFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null only while there is neither a host context nor a wrapper; once a wrapper exists, it is
    // returned even if the host context is gone.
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
      // The check is repeated under the lock because another thread may have built the manager
      // while this one waited; volatile publishes that reference to all threads.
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
    // Wrapping the inflater's result makes views created by this fragment see its component
    // context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper whose activity differs from the new one means the fragment moved between
    // hosts, so the state check fails. The Context overload skips this check.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Guarded by injected so the two overloads cannot both inject. The casts fail unless the
      // component is a FragmentComponent and this is a WeeklyEarningSummaryFragment.
      FragmentComponent component = (FragmentComponent) generatedComponent();
      WeeklyEarningSummaryFragment fragment = (WeeklyEarningSummaryFragment) this;
      component.injectFifteenthFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FragmentComponent component = (FragmentComponent) generatedComponent();
      WeeklyEarningSummaryFragment fragment = (WeeklyEarningSummaryFragment) this;
      component.injectFifteenthFragment();
    }
  }
}
