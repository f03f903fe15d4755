/*
 * Holds the arrival panel's root layout and its three text lines (arrival time, remaining
 * distance, full address), so screens can fill them without looking the views up again. bind walks
 * the inflated root and checks each required child by id. It builds the binding only when all of
 * them are present, and otherwise throws with the resource name of the first id that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.customview.Divider;

public final class ArrivalInfoBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;

   public final TextView arrivalTimeView;

   public final TextView remainingDistanceView;

   public final TextView fullAddressView;

   public ArrivalInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView arrivalTimeView, @NonNull TextView remainingDistanceView,
      @NonNull TextView fullAddressView) {
      this.rootLayout = rootLayout;
      this.arrivalTimeView = arrivalTimeView;
      this.remainingDistanceView = remainingDistanceView;
      this.fullAddressView = fullAddressView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static ArrivalInfoBinding bind(@NonNull View rootView) {
      // Looks up every required child view and reports the first one that is missing.
      int id;
      // The labeled block lets each failed lookup jump straight to the error path while id still
      // holds the id that failed; reaching the return means every lookup succeeded.
      missingId: {
        id = R.id.divider10;
        // The divider is checked for presence only; the binding keeps no reference to it, yet a
        // layout without it still fails to bind.
        Divider divider = ViewBindings.findChildViewById(rootView, R.id.divider10);
        if (divider == null) {
          break missingId;
        }

        // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
        // ClassCastException here, before the text lines are checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.tv_arrival_time3;
        TextView arrivalTimeView = ViewBindings.findChildViewById(rootView, R.id.tv_arrival_time3);
        if (arrivalTimeView == null) {
          break missingId;
        }

        id = R.id.tv_dest_remaining3;
        TextView remainingDistanceView = ViewBindings.findChildViewById(rootView, R.id.tv_dest_remaining3);
        if (remainingDistanceView == null) {
          break missingId;
        }

        id = R.id.tv_full_address_3;
        TextView fullAddressView = ViewBindings.findChildViewById(rootView, R.id.tv_full_address_3);
        if (fullAddressView == null) {
          break missingId;
        }

        return new ArrivalInfoBinding(rootLayout, arrivalTimeView, remainingDistanceView,
            fullAddressView);
      }
      // Only reached through a break. getResourceName turns the numeric id into its full resource
      // name, so a missing tv_full_address_3 is reported by that entry name rather than by a
      // number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /** The arrival time line under the id the screens know it by. */
   public final TextView getTvArrivalTime3() {
      return arrivalTimeView;
   }
}
