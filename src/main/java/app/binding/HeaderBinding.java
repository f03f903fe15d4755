/*
 * Groups a header's outer root, an inner content layout and its title text. With no bind method
 * here, callers build it through the constructor from views they found themselves, and getRoot
 * returns the outer root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;

   public final ConstraintLayout contentLayout;

   public final TextView titleView;

   public HeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleView) {
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.titleView = titleView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
