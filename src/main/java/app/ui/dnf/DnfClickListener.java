/*
 * Handles clicks on DnfFragmentNew views with one of two back-navigation paths, chosen by an
 * integer fixed at construction. This lets one listener class stand in for both back actions. Each
 * click reads the fragment's current activity or binding, so the result depends on the fragment's
 * state at click time.
 */
package app.ui.dnf;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;

import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew;

import app.binding.DnfBinding;

/**
 * kind 0 goes back through the host activity. Any other kind pops the back stack of the nav
 * controller found from the bound root view.
 */
public final class DnfClickListener implements View.OnClickListener {
   /**
    * Only 0 is tested, so every nonzero value takes the nav-controller branch.
    */
   public final int kind;
   public final DnfFragmentNew fragment;

   @Override
   public final void onClick(View it) {
      switch (kind) {
         case 0: {
            Fragment fragment = this.fragment;
            ComponentActivity activity = fragment.getActivity();
            // A fragment that is not attached returns no activity here, and the click then does
            // nothing.
            if (activity != null) {
               activity.onBackPressed();
            }
            return;
         }
         default: {
            DnfBinding binding = this.fragment._binding;
            // If the binding or its root view is null, the click has no effect.
            if (binding != null) {
               ConstraintLayout rootView = binding.rootView;
               if (rootView != null) {
                  Navigation.findNavController(rootView).popBackStack();
               }
            }
            return;
         }
      }
   }

   public DnfClickListener(DnfFragmentNew fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
