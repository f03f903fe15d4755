/*
 * Carries a ConstraintLayout root, two untyped payloads and a variant number chosen by the caller.
 * getRoot delegates to getRootLayout, and every variant returns the same rootLayout, so the
 * variant never changes the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {
   public final int variant;

   public final ConstraintLayout rootLayout;

   public final Object primaryData;

   public final Object secondaryData;

   @Override
   @NonNull
   public final View getRoot() {
      switch (variant) {
         case 0: return getRootLayout();
         case 1: return getRootLayout();
         default: return getRootLayout();
      }
   }

   @NonNull
   public final ConstraintLayout getRootLayout() {
      switch (variant) {
         case 0: return rootLayout;
         case 1: return rootLayout;
         default: return rootLayout;
      }
   }

   public SwitchableLayoutBinding(@NonNull ConstraintLayout rootLayout, Object primaryData
        , Object secondaryData, int variant) {
      this.variant = variant;
      this.rootLayout = rootLayout;
      this.primaryData = primaryData;
      this.secondaryData = secondaryData;
   }
}
