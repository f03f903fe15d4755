/*
 * Pairs a ConstraintLayout root with one RecyclerView. With no bind method here, the caller passes
 * both views to the constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RequestsListBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;

   public final RecyclerView recyclerView;

   public RequestsListBinding(@NonNull ConstraintLayout rootLayout,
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
