/*
 * Holds a list screen's root, RecyclerView, title and subtitle text and progress bar, and exposes
 * the same views again under completed-rides and missed-rides names. The two constructors fill
 * identical fields: the six-argument one stores a caller-chosen mode, and the five-argument one
 * fixes mode at 2. getRoot delegates to getRootLayout, and both return rootLayout for every mode.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
   /**
    * Set once at construction and read only by the two root switches, where no value changes the
    * result.
    */
   public final int mode;

   public final ConstraintLayout rootLayout;

   public final RecyclerView recyclerView;

   public final TextView titleText;

   public final TextView subtitleText;

   public final ProgressBar progressBar;
   // The names the completed and missed lists use for the same views.
   public final TextView noCompletedRidesHeader;
   public final TextView noCompletedRidesHeader2;
   public final TextView noMissedRidesHeader;
   public final TextView noMissedRidesHeader2;
   public final RecyclerView missedRides;
   public final ProgressBar progress;

   public ProgressListBinding(@NonNull ConstraintLayout rootLayout,
       RecyclerView recyclerView,
       TextView titleText,
       TextView subtitleText,
       ProgressBar progressBar,
       int mode) {
     this.mode = mode;
     this.rootLayout = rootLayout;
     this.recyclerView = recyclerView;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
     this.progressBar = progressBar;
     // Chained assignment: both header names point at titleText, so text set as the completed
     // header also shows as the missed header.
     this.noCompletedRidesHeader = this.noMissedRidesHeader = titleText;
     this.noCompletedRidesHeader2 = this.noMissedRidesHeader2 = subtitleText;
     this.missedRides = recyclerView;
     this.progress = progressBar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      switch (mode) {
         case 0: return getRootLayout();
         case 1: return getRootLayout();
         default: return getRootLayout();
      }
   }

   @NonNull
   public final ConstraintLayout getRootLayout() {
      switch (mode) {
         case 0: return rootLayout;
         case 1: return rootLayout;
         default: return rootLayout;
      }
   }

   public ProgressListBinding(@NonNull ConstraintLayout rootLayout,
       RecyclerView recyclerView,
       @NonNull TextView titleText,
       @NonNull TextView subtitleText,
       @NonNull ProgressBar progressBar) {
     // With mode 2 both root switches take their default branch.
     this.mode = 2;
     this.rootLayout = rootLayout;
     this.recyclerView = recyclerView;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
     this.progressBar = progressBar;
     this.noCompletedRidesHeader = this.noMissedRidesHeader = titleText;
     this.noCompletedRidesHeader2 = this.noMissedRidesHeader2 = subtitleText;
     this.missedRides = recyclerView;
     this.progress = progressBar;
   }
}
