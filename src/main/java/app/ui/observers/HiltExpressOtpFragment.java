/*
 * Base fragment that connects the ExpressOtp screen to a Hilt component. On attach it wraps the
 * host context and, on the first attach only, gets the component from a lazily built
 * FragmentComponentManager and calls ExpressOtpInjector.injectExpressOtp. Unlike the sibling
 * bases, the injector call receives no fragment, although the code still casts this to
 * ExpressOtpFragment first. getContext, onGetLayoutInflater and the default ViewModel factory
 * expose the wrapped context or the Hilt factory.
 */
package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Vallabex.driver.presenter.view.fragments.ExpressOtpFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltExpressOtpFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Wrapper around the host context, set on first attach and kept afterwards.
    */
   public FragmentContextWrapper contextWrapper;
   /**
    * Created lazily under componentLock; volatile makes the unlocked null check safe to read
    * across threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Becomes true before injection runs, so repeated attaches do not call the injector again.
    */
   public boolean injected;

   public HiltExpressOtpFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public HiltExpressOtpFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Requires an attached fragment, because the base comes from Fragment.getContext.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      }

   }

   /**
    * Double-checked creation: only the first caller enters the lock and builds the manager, and
    * every caller then asks it for the component.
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
    * Gives null only before any attach; after that the wrapper is returned, even if the fragment
    * has since been detached.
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
    * Routes default ViewModel creation through Hilt, with the standard factory as the base.
    */
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapperActivity = this.contextWrapper;
      boolean areEqual;
      // areEqual is false only when a wrapper already exists and findActivity of it differs from this
      // activity.
      if (wrapperActivity != null && FragmentComponentManager.findActivity(wrapperActivity) != activity) {
         areEqual = false;
      } else {
         areEqual = true;
      }

      dagger.hilt.internal.Preconditions.checkState(areEqual, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ExpressOtpInjector injector = (ExpressOtpInjector)this.generatedComponent();
         // The cast throws ClassCastException unless the concrete class is an ExpressOtpFragment;
         // the resulting value itself is not passed on.
         ExpressOtpFragment fragment = (ExpressOtpFragment)this;
         injector.injectExpressOtp();
      }

   }

   /**
    * Same one-time injection as the Activity overload, without the activity comparison.
    */
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ExpressOtpInjector injector = (ExpressOtpInjector)this.generatedComponent();
         ExpressOtpFragment fragment = (ExpressOtpFragment)this;
         injector.injectExpressOtp();
      }

   }

   /**
    * Wraps the inflater's context afresh on each call so inflated views get a component-aware
    * context.
    */
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
   }
}
