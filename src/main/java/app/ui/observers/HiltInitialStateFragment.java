/*
 * Base fragment that connects InitialStateFragment to a Hilt component. Both onAttach overloads
 * wrap the host context and inject exactly once, through the InitialStateInjector obtained from a
 * lazily built FragmentComponentManager. The Activity overload also rejects reattachment to a
 * different activity. Unlike the other overrides here, onAttach(Context) is not final, so a
 * subclass can override it and must call super to keep injection on that path.
 */
package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltInitialStateFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Holds the wrapped host context from the first attach onward; the reattach check reads it.
    */
   public FragmentContextWrapper contextWrapper;
   /**
    * Lazily built manager; volatile so the double-checked read outside the lock sees a complete
    * object.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Flipped to true just before injecting, which makes injection run at most once per instance.
    */
   public boolean injected;

   public HiltInitialStateFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public HiltInitialStateFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Depends on Fragment.getContext, so it is meaningful only after super.onAttach.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      }

   }

   /**
    * Lock-protected lazy creation of the manager; every later call just returns its component.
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
    * Returns null only while there is neither a host nor a wrapper; once wrapped, it keeps
    * returning the wrapper.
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
    * Wraps the default factory so ViewModels obtained through it can be built by Hilt.
    */
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapperActivity = this.contextWrapper;
      boolean areEqual;
      // areEqual turns false only if an existing wrapper's FragmentComponentManager.findActivity result is not this activity.
      if (wrapperActivity != null && FragmentComponentManager.findActivity(wrapperActivity) != activity) {
         areEqual = false;
      } else {
         areEqual = true;
      }

      dagger.hilt.internal.Preconditions.checkState(areEqual, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         InitialStateInjector injector = (InitialStateInjector)this.generatedComponent();
         injector.injectInitialState((InitialStateFragment)this);
      }

   }

   /**
    * Not final, unlike the other overrides in this class; an override that skips super would skip
    * both wrapping and injection on this path.
    */
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         InitialStateInjector injector = (InitialStateInjector)this.generatedComponent();
         injector.injectInitialState((InitialStateFragment)this);
      }

   }

   /**
    * Wraps the inflater's own context for each call so that views inflated by this fragment
    * resolve through its component.
    */
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
   }
}
