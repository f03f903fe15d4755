/*
 * Wraps a ConstraintLayout root around one RecyclerView so callers can reach both. With no bind
 * method, the caller supplies the views, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;

   public final RecyclerView recyclerView;

   public ListContainerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
