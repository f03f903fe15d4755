package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Vallabex.driver.presenter.view.fragments.ArrivedState;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for ArrivedState. It supplies a wrapped context and runs injection once per instance on
 * attach.
 */
public abstract class HiltArrivedStateFragment extends Fragment implements mb.b_2 {
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public volatile f_2 componentManager;
   public final Object componentLock;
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
    * The wrapper is built once and keeps whatever context existed at that time.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
      }

   }

   /**
    * Double-checked locking. volatile publishes the manager safely, and the inner check keeps it
    * to a single instance.
    */
   public final Object d() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new f_2(this);
            }
         }
      }

      return this.componentManager.d();
   }

   /**
    * Null only before attach with no wrapper yet. Afterwards the wrapper is returned, even once
    * detached.
    */
   public final Context getContext() {
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      } else {
         this.ensureContextWrapper();
         return (Context)this.contextWrapper;
      }
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return kb.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager$FragmentContextWrapper wrapperActivity = this.contextWrapper;
      boolean areEqual;
      // False only when an existing wrapper's f_2.b result differs from this activity.
      if (wrapperActivity != null && f_2.b(wrapperActivity) != activity) {
         areEqual = false;
      } else {
         areEqual = true;
      }

      ua.v_2.e(areEqual, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         // Flagged first, so both onAttach overloads inject just once. A thrown injection is not
         // retried.
         this.injected = true;
         ArrivedStateInjector injector = (ArrivedStateInjector)this.d();
         injector.injectArrivedState((ArrivedState)this);
      }

   }

   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ArrivedStateInjector injector = (ArrivedStateInjector)this.d();
         injector.injectArrivedState((ArrivedState)this);
      }

   }

   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
      // Builds a new wrapper around the superclass inflater every time.
      return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(superInflater, this));
   }
}
