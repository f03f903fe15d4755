/*
 * Base fragment that connects the ArrivedState screen to a Hilt component. Each onAttach overload
 * wraps the host context, and the first attach builds or reuses the FragmentComponentManager,
 * casts its component to ArrivedStateInjector and injects the fragment as an ArrivedState. The
 * Activity overload also refuses a second attach to a different activity. Context lookups, layout
 * inflation and the default ViewModel factory all go through the wrapped context or through Hilt.
 */
package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Vallabex.driver.presenter.view.fragments.ArrivedState;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltArrivedStateFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Lazily created wrapper around the host context; it persists after detach and is reused on
    * reattach.
    */
   public FragmentContextWrapper contextWrapper;
   /**
    * Double-checked lazy field; volatile so the unlocked first read never sees a half-built
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Guards one-time injection; it is flipped before injecting, so a second attach skips the
    * injector.
    */
   public boolean injected;

   public HiltArrivedStateFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public HiltArrivedStateFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Only creates the wrapper when none exists; it relies on super.getContext(), which is set once
    * the fragment is attached.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      }

   }

   /**
    * The first caller builds the manager under componentLock; later callers return its component
    * without locking.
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
    * Returns null only when the fragment has never been attached; otherwise it always returns the
    * wrapper, never the raw host context.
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
    * Delegates to Hilt's fragment factory, passing the default factory as the fallback.
    */
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapperActivity = this.contextWrapper;
      boolean areEqual;
      // False only when an existing wrapper's FragmentComponentManager.findActivity result differs from this activity.
      if (wrapperActivity != null && FragmentComponentManager.findActivity(wrapperActivity) != activity) {
         areEqual = false;
      } else {
         areEqual = true;
      }

      dagger.hilt.internal.Preconditions.checkState(areEqual, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ArrivedStateInjector injector = (ArrivedStateInjector)this.generatedComponent();
         injector.injectArrivedState((ArrivedState)this);
      }

   }

   /**
    * Skips the activity comparison done by the other overload, but otherwise runs the same
    * wrap-then-inject-once sequence.
    */
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ArrivedStateInjector injector = (ArrivedStateInjector)this.generatedComponent();
         injector.injectArrivedState((ArrivedState)this);
      }

   }

   /**
    * Each call builds a new wrapper around the inflater's context rather than reusing
    * contextWrapper.
    */
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
   }
}
