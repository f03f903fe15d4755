/*
 * Base fragment that connects the AcceptedState screen to a Hilt component. On attach it checks
 * that the fragment is not being attached to a different activity and wraps the host context. On
 * the first attach only, it asks the lazily built FragmentComponentManager for its component,
 * casts that to AcceptedStateInjector and injects the fragment. getContext and onGetLayoutInflater
 * both hand out a wrapping context, and the default ViewModel factory is routed through Hilt. The
 * concrete subclass must be an AcceptedState, because the injection step casts this to it.
 */
package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Vallabex.driver.presenter.view.fragments.AcceptedState;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltAcceptedStateFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Created once by ensureContextWrapper and kept across later attaches; onAttach(Activity)
    * compares its activity with the new one.
    */
   public FragmentContextWrapper contextWrapper;
   /**
    * Built lazily under componentLock with a double check; volatile so a thread that skips the
    * lock sees a fully published manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Set before the injector call, so a repeated onAttach, or a call to the other overload, does
    * not inject a second time.
    */
   public boolean injected;

   public HiltAcceptedStateFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public HiltAcceptedStateFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Takes its base from Fragment.getContext, so it must run after super.onAttach has given the
    * fragment a host.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      }

   }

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
    * Before the first attach there is no host and no wrapper, so this returns null; once the
    * wrapper exists it is returned even if the host is gone.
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
    * Wraps the standard factory so ViewModels obtained through it can be built by Hilt.
    */
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapperActivity = this.contextWrapper;
      boolean areEqual;
      // areEqual is false only if a wrapper already exists and findActivity of it is not this activity.
      if (wrapperActivity != null && FragmentComponentManager.findActivity(wrapperActivity) != activity) {
         areEqual = false;
      } else {
         areEqual = true;
      }

      dagger.hilt.internal.Preconditions.checkState(areEqual, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         AcceptedStateInjector injector = (AcceptedStateInjector)this.generatedComponent();
         injector.injectAcceptedState((AcceptedState)this);
      }

   }

   /**
    * Same injection as the Activity overload, but without the check for a different activity.
    */
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         AcceptedStateInjector injector = (AcceptedStateInjector)this.generatedComponent();
         injector.injectAcceptedState((AcceptedState)this);
      }

   }

   /**
    * Rewraps the inflater's own context so views inflated by this fragment see a context tied to
    * its component.
    */
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
   }
}
