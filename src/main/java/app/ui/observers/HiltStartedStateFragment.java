/*
 * Base fragment that connects the StartedState screen to a Hilt component. When attached, it wraps
 * the host context and, on the first attach only, asks the lazily built FragmentComponentManager
 * for its component, casts it to StartedStateInjector and injects this fragment as a StartedState.
 * The Activity overload also fails a precondition if the fragment comes back under a different
 * activity. Context access, inflation and the default ViewModel factory are all routed through the
 * wrapper or through Hilt.
 */
package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Vallabex.driver.presenter.view.fragments.StartedState;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltStartedStateFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Created on the first attach and reused; its activity is compared against a later
    * onAttach(Activity).
    */
   public FragmentContextWrapper contextWrapper;
   /**
    * Volatile lazily built manager, guarded by componentLock for the first creation.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Prevents double injection; set before the injector is called.
    */
   public boolean injected;

   public HiltStartedStateFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public HiltStartedStateFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Creates the wrapper once, taking the base from Fragment.getContext after attach.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      }

   }

   /**
    * Builds the manager under componentLock if absent, then returns its component.
    */
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Before any attach there is no host and no wrapper, so this returns null; after that it
    * returns the wrapper.
    */
   public final Context getContext() {
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.ensureContextWrapper();
         return (Context)this.contextWrapper;
      }
   }

   /**
    * Uses Hilt's fragment factory, with the default one as the fallback.
    */
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapperActivity = this.contextWrapper;
      boolean areEqual;
      // False only when a wrapper exists and findActivity of it is a different activity.
      if (wrapperActivity != null && FragmentComponentManager.findActivity(wrapperActivity) != activity) {
         areEqual = false;
      } else {
         areEqual = true;
      }

      dagger.hilt.internal.Preconditions.checkState(areEqual, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         StartedStateInjector injector = (StartedStateInjector)this.generatedComponent();
         injector.injectStartedState((StartedState)this);
      }

   }

   /**
    * Same wrap-and-inject-once flow as the Activity overload, without the activity check.
    */
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         StartedStateInjector injector = (StartedStateInjector)this.generatedComponent();
         injector.injectStartedState((StartedState)this);
      }

   }

   /**
    * Each call wraps the inflater's context so inflated views get a component-aware context.
    */
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
   }
}
