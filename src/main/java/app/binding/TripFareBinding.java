/*
 * Binds a trip fare row: cash receivable with and without tip, tip, date and time, distance and
 * time text, and a flag icon. bind checks every required child of the root, including two
 * guidelines, an arrow icon and a line that it does not keep. It then casts the root and builds
 * the object. The constructor also fills four alias fields with the same TextViews, so callers can
 * use either name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;

public final class TripFareBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;

   /**
    * Filled from cash_receivable; cashReceivable is the alias.
    */
   public final TextView cashReceivableText;

   public final TextView cashReceivableWithTipText;

   /**
    * Filled from date_time_week_row; dateTimeText is the alias.
    */
   public final TextView dateTimeWeekText;

   public final ImageView flagIcon;

   /**
    * Filled from ride_distance_time_tv.
    */
   public final TextView rideDistanceTimeText;

   public final TextView tipText;

   // The same views under the names the history adapters use.
   public final TextView cashReceivable;

   public final TextView cashReceivableWhenTipAvailable;

   public final TextView tipTv;

   public final TextView dateTimeText;

   /**
    * Takes six views plus the root and derives the four alias fields itself, so no caller can pass
    * aliases that differ from their originals.
    */
   public TripFareBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView cashReceivableText, @NonNull TextView cashReceivableWithTipText,
      @NonNull TextView dateTimeWeekText, @NonNull ImageView flagIcon,
      @NonNull TextView rideDistanceTimeText, @NonNull TextView tipText) {
      this.rootLayout = rootLayout;
      this.cashReceivableText = cashReceivableText;
      this.cashReceivableWithTipText = cashReceivableWithTipText;
      this.dateTimeWeekText = dateTimeWeekText;
      this.flagIcon = flagIcon;
      this.rideDistanceTimeText = rideDistanceTimeText;
      this.tipText = tipText;
      // The aliases copy references, so setText through cashReceivable or cashReceivableText
      // changes the same view.
      this.cashReceivable = cashReceivableText;
      this.cashReceivableWhenTipAvailable = cashReceivableWithTipText;
      this.tipTv = tipText;
      this.dateTimeText = dateTimeWeekText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static TripFareBinding bind(@NonNull View rootView) {
      // Looks up every required child view and reports the first one that is missing.
      int id;
      // Each lookup stores its id before the null check, so a break leaves id naming the missing
      // view.
      missingId: {
        id = R.id.cash_receivable;
        TextView cashReceivable = ViewBindings.findChildViewById(rootView, R.id.cash_receivable);
        if (cashReceivable == null) {
          break missingId;
        }

        id = R.id.cash_receivable_when_tip_available;
        TextView cashReceivableWhenTipAvailable = ViewBindings.findChildViewById(rootView, R.id.cash_receivable_when_tip_available);
        if (cashReceivableWhenTipAvailable == null) {
          break missingId;
        }

        id = R.id.date_time_week_row;
        TextView dateTimeWeekRow = ViewBindings.findChildViewById(rootView, R.id.date_time_week_row);
        if (dateTimeWeekRow == null) {
          break missingId;
        }

        // guideline25, guideline26, ic_right_arrow and line are checked for presence only; a
        // layout missing any of them throws even though the binding has no field for it.
        id = R.id.guideline25;
        Guideline guideline25 = ViewBindings.findChildViewById(rootView, R.id.guideline25);
        if (guideline25 == null) {
          break missingId;
        }

        id = R.id.guideline26;
        Guideline guideline26 = ViewBindings.findChildViewById(rootView, R.id.guideline26);
        if (guideline26 == null) {
          break missingId;
        }

        id = R.id.ic_flag;
        ImageView icFlag = ViewBindings.findChildViewById(rootView, R.id.ic_flag);
        if (icFlag == null) {
          break missingId;
        }

        id = R.id.ic_right_arrow;
        ImageView icRightArrow = ViewBindings.findChildViewById(rootView, R.id.ic_right_arrow);
        if (icRightArrow == null) {
          break missingId;
        }

        id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, R.id.line);
        if (line == null) {
          break missingId;
        }

        id = R.id.ride_distance_time_tv;
        TextView rideDistanceTimeTv = ViewBindings.findChildViewById(rootView, R.id.ride_distance_time_tv);
        if (rideDistanceTimeTv == null) {
          break missingId;
        }

        id = R.id.tip_tv;
        TextView tipTv = ViewBindings.findChildViewById(rootView, R.id.tip_tv);
        if (tipTv == null) {
          break missingId;
        }

        // The cast comes last, so a root that is not a ConstraintLayout throws ClassCastException
        // only after every child was found.
        return new TripFareBinding((ConstraintLayout) rootView, cashReceivable,
            cashReceivableWhenTipAvailable, dateTimeWeekRow, icFlag, rideDistanceTimeTv, tipTv);
      }
      // For example, if only tip_tv is missing, every earlier lookup succeeded, id holds
      // R.id.tip_tv and the message ends with its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
