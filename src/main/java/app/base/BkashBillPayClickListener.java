/*
 * Click listener whose action is fixed by an integer type at construction. Type 0 runs the
 * activity's back handling; any other value calls proceed() on the activity's view model and then
 * dismisses its dialog.
 */
package app.base;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BkashBillPayClickListener implements View.OnClickListener {

   // Selects which click action this listener performs.
   public final int type;
   public final BkashBillPayActivity activity;

   public BkashBillPayClickListener(
         BkashBillPayActivity bkashBillPayActivity,
         int type
   ) {

      this.type = type;
      this.activity = bkashBillPayActivity;
   }

   @Override
   public final void onClick(View view) {

      switch (this.type) {
         case 0:
            ComponentActivity bkashBillPayActivity = this.activity;
            bkashBillPayActivity.onBackPressed();
            return;
         default:
            activity.getViewModel().proceed();
            androidx.appcompat.app.AlertDialog dialog = activity.dialog;
            // checkNotNull throws when the dialog field is null, after proceed() has already run.
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            return;
      }
   }
}
