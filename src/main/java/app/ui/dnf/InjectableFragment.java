/*
 * Base fragment that wires Hilt injection into DnfFragmentNew. getContext, both onAttach overloads
 * and onGetLayoutInflater all go through ensureContextWrapper, so they share one wrapper built
 * from the host context. onAttach then lazily builds a single FragmentComponentManager through
 * generatedComponent(), casts its component to DnfInjector and calls inject2. The shared injected
 * flag limits injection to one run for the fragment instance, whichever overload runs first.
 */
package app.ui.dnf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * volatile together with lock gives double-checked locking. Readers skip the lock once the
    * manager exists, and the second check inside the lock stops two threads from creating two
    * managers.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;

   public InjectableFragment() {
   }

   public InjectableFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   /**
    * The wrapper is built once. Later calls keep the first wrapper even if the underlying context
    * changes.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context parentContext = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach both are null, so null is returned instead of wrapping a missing context.
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // The check passes on the first attach, when there is no wrapper yet. It fails when a
      // re-attach brings an activity different from the one the existing wrapper belongs to.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
      // activity, so both overloads can run for one attach. This flag makes the second call skip
      // injection.
      if (!this.injected) {
         this.injected = true;
         DnfInjector injector = (DnfInjector) this.generatedComponent();
         DnfFragmentNew fragment = (DnfFragmentNew) this;
         injector.inject2();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         DnfInjector injector = (DnfInjector) this.generatedComponent();
         DnfFragmentNew fragment = (DnfFragmentNew) this;
         injector.inject2();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is rebuilt on a Hilt wrapper context, so views inflated for this fragment
      // resolve components through the fragment.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
