/*
 * Updates WeeklyEarningSummaryActivity's views and fields from one of two LiveData payloads,
 * chosen by the type given at construction: 0 for a DriverProfileV2 response, any other value for
 * OsDriverEarningsData. For a profile, the response is stored in DriverSession first. Its flag
 * then selects a session-expired dialog, a message dialog or the bkash and balance update, and the
 * previous-due line is written whatever the flag was. The balance update prefers osBalance over
 * balance and sets isPayable and dueAmount on the activity. Checked exceptions, such as those from
 * date parsing, leave onChanged unwrapped through rethrow.
 */
package app.base;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.callback.AppUtils;
import app.callback.DriverSession;
import app.callback.RideState;
import app.ui.secondarynumber.ResponseCode;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.DriverProfileV2;
import com.Vallabex.driver.data.networkPojo.DriverProfileV2Body;
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsData;
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningSummaryActivity;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.List;

public final class WeeklyEarningProfileObserver implements Observer {

   // Selects which of the activity's LiveData values this observer handles.
   public final int type;
   /**
    * Activity whose binding views and public fields every branch writes to directly.
    */
   public final WeeklyEarningSummaryActivity activity;

   public WeeklyEarningProfileObserver(
         WeeklyEarningSummaryActivity weeklyEarningSummaryActivity, int type
   ) {

      this.type = type;
      this.activity = weeklyEarningSummaryActivity;
   }

   /**
    * Casts obj to the payload type for this instance's case, so an instance must only observe
    * LiveData of the matching type; anything else fails with ClassCastException, which is
    * rethrown.
    */
   @Override
   public final void onChanged(Object obj) {
      try {
         switch (this.type) {
            case 0: {
               WeeklyEarningSummaryActivity weeklyEarningSummaryActivity = this.activity;
               DriverProfileV2 driverProfileV2 = (DriverProfileV2) obj;
               Integer flag = driverProfileV2.flag;
               // Stored before the flag is checked, so DriverSession keeps the latest response
               // even when it reports an error or an expired token.
               DriverSession.driverProfile = driverProfileV2;
               // flag is unboxed for the comparison, so the null check must come first. Trace: a
               // null flag skips this branch and matches the next one through flag == null, which
               // shows the message dialog; a flag equal to ACTION_COMPLETE's code reaches the
               // final else.
               if (flag != null && ResponseCode.INVALID_ACCESS_TOKEN.getCode() == flag) {
                  weeklyEarningSummaryActivity.showSessionExpiredDialog();
               } else if (flag == null || ResponseCode.ACTION_COMPLETE.getCode() != flag) {
                  weeklyEarningSummaryActivity.showAlertDialog("", driverProfileV2.message, String.valueOf(R.string.dialog_button_ok), false, null);
               } else {
                  List<DriverProfileV2Body> bodies = driverProfileV2.data;
                  DriverProfileV2Body body;
                  // Takes bkashNumber from the first element of data only; a null or empty list or
                  // a null first element yields null. Later reads of data repeat the same
                  // first-element guard.
                  weeklyEarningSummaryActivity.bkashNumber = (bodies != null && !bodies.isEmpty() && (body = bodies.get(0)) != null) ? body.bkashNumber : null;
                  // Set to TRUE on every successful response, even when bkashNumber came out null.
                  weeklyEarningSummaryActivity.isBkashLinked = Boolean.TRUE;
                  // Switches the bkash icon, its tint, the number text and the history arrow to
                  // their enabled look.
                  weeklyEarningSummaryActivity.getBinding().bkashNumberIv.setBackgroundResource(R.drawable.ic_bkash_number_enabled);
                  weeklyEarningSummaryActivity.getBinding().bkashNumberIv.setColorFilter(Color.parseColor("#2869E2"));
                  weeklyEarningSummaryActivity.getBinding().bkashNumberTv.setTextColor(Color.parseColor("#000000"));
                  View bkashHistoryArrowIv = weeklyEarningSummaryActivity.getBinding().bkashHistoryArrowIv;
                  bkashHistoryArrowIv.setVisibility(View.VISIBLE);
                  List<DriverProfileV2Body> bodies1 = driverProfileV2.data;
                  DriverProfileV2Body body1;
                  // A non-null osBalance on the first element decides the source: it drives the
                  // balance display, otherwise the code falls back to the balance field in the
                  // else branch.
                  Double osBalance = (bodies1 != null && !bodies1.isEmpty() && (body1 = bodies1.get(0)) != null) ? body1.osBalance : null;
                  if (osBalance != null) {
                     List<DriverProfileV2Body> bodies2 = driverProfileV2.data;
                     DriverProfileV2Body body2;
                     Double osBalance2;
                     // Read again from data; in this branch it equals osBalance, since osBalance
                     // was just seen to be non-null.
                     double balanceValue = (bodies2 != null && !bodies2.isEmpty() && (body2 = bodies2.get(0)) != null && (osBalance2 = body2.osBalance) != null) ? osBalance2 : 0.0;
                     // Zero counts as settled: 0.0 takes this branch, hiding the pay button and
                     // showing the amount with the positive prefix; only a strictly negative value
                     // makes the balance payable.
                     if (balanceValue >= 0.0d) {
                        weeklyEarningSummaryActivity.isPayable = false;
                        // INVISIBLE hides the button but keeps its space in the layout, unlike
                        // GONE.
                        weeklyEarningSummaryActivity.getBinding().payToVallabexBtn.setVisibility(View.INVISIBLE);
                        weeklyEarningSummaryActivity.getBinding().payToVallabexIv.setBackgroundResource(R.drawable.ic_pay_to_vallabex_disable);
                        weeklyEarningSummaryActivity.getBinding().payToVallabexTv.setTextColor(Color.parseColor("#C4C4C4"));
                        TextView textView = weeklyEarningSummaryActivity.getBinding().balanceTv;
                        StringBuilder sb = new StringBuilder();
                        // The positive prefix is a plus and the U+09F3 currency sign, followed by
                        // a space.
                        sb.append("+\u09F3 ");
                        NumberFormat amountFormat = weeklyEarningSummaryActivity.amountFormat;
                        String formatted;
                        // When the activity's amountFormat is null, formatted stays null and
                        // StringBuilder.append writes the four letters null after the prefix.
                        if (amountFormat != null) {
                           List<DriverProfileV2Body> bodies3 = driverProfileV2.data;
                           DriverProfileV2Body body3;
                           Double osBalance3;
                           double value = (bodies3 != null && !bodies3.isEmpty() && (body3 = bodies3.get(0)) != null && (osBalance3 = body3.osBalance) != null) ? osBalance3 : 0.0;
                           formatted = amountFormat.format(value);
                        } else {
                           formatted = null;
                        }
                        textView.setText(sb.append(formatted).toString());
                        weeklyEarningSummaryActivity.getBinding().balanceLayout.setBackgroundColor(Color.parseColor("#38af6d"));
                     } else {
                        List<DriverProfileV2Body> bodies3 = driverProfileV2.data;
                        DriverProfileV2Body body3;
                        Double osBalance3;
                        double value = (bodies3 != null && !bodies3.isEmpty() && (body3 = bodies3.get(0)) != null && (osBalance3 = body3.osBalance) != null) ? osBalance3 : 0.0;
                        // dueAmount keeps the sign here: an osBalance of -150.5 stores -150.5,
                        // while the text below shows its absolute value.
                        weeklyEarningSummaryActivity.dueAmount = value;
                        weeklyEarningSummaryActivity.isPayable = true;
                        weeklyEarningSummaryActivity.getBinding().payToVallabexBtn.setVisibility(View.VISIBLE);
                        weeklyEarningSummaryActivity.getBinding().payToVallabexIv.setBackgroundResource(R.drawable.ic_pay_to_vallabex);
                        weeklyEarningSummaryActivity.getBinding().payToVallabexTv.setTextColor(Color.parseColor("#000000"));
                        TextView textView2 = weeklyEarningSummaryActivity.getBinding().balanceTv;
                        StringBuilder sb2 = new StringBuilder();
                        // Negative prefix; the amount after it is formatted from Math.abs, so
                        // -150.5 is shown as the prefix plus the formatted 150.5 rather than with
                        // a doubled minus.
                        sb2.append("(-) \u09F3 ");
                        NumberFormat amountFormat = weeklyEarningSummaryActivity.amountFormat;
                        String formatted;
                        if (amountFormat != null) {
                           List<DriverProfileV2Body> bodies4 = driverProfileV2.data;
                           DriverProfileV2Body body4;
                           Double osBalance4;
                           double value2 = (bodies4 != null && !bodies4.isEmpty() && (body4 = bodies4.get(0)) != null && (osBalance4 = body4.osBalance) != null) ? osBalance4 : 0.0;
                           formatted = amountFormat.format(Math.abs(value2));
                        } else {
                           formatted = null;
                        }
                        textView2.setText(sb2.append(formatted).toString());
                        weeklyEarningSummaryActivity.getBinding().balanceLayout.setBackgroundColor(Color.parseColor("#E9533A"));
                     }
                  } else {
                     // Fallback when osBalance is null: the same payable test and display use the
                     // first element's balance field instead, with null or missing data read as
                     // 0.0.
                     List<DriverProfileV2Body> bodies2 = driverProfileV2.data;
                     DriverProfileV2Body body2;
                     Double balance2;
                     double balanceValue = (bodies2 != null && !bodies2.isEmpty() && (body2 = bodies2.get(0)) != null && (balance2 = body2.balance) != null) ? balance2 : 0.0;
                     // Example: a missing balance becomes 0.0 here, so the screen shows the
                     // positive prefix, hides the pay button and leaves isPayable false.
                     if (balanceValue >= 0.0d) {
                        weeklyEarningSummaryActivity.isPayable = false;
                        weeklyEarningSummaryActivity.getBinding().payToVallabexBtn.setVisibility(View.INVISIBLE);
                        weeklyEarningSummaryActivity.getBinding().payToVallabexIv.setBackgroundResource(R.drawable.ic_pay_to_vallabex_disable);
                        weeklyEarningSummaryActivity.getBinding().payToVallabexTv.setTextColor(Color.parseColor("#C4C4C4"));
                        TextView textView3 = weeklyEarningSummaryActivity.getBinding().balanceTv;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("+\u09F3 ");
                        NumberFormat amountFormat = weeklyEarningSummaryActivity.amountFormat;
                        String formatted;
                        if (amountFormat != null) {
                           List<DriverProfileV2Body> bodies3 = driverProfileV2.data;
                           DriverProfileV2Body body3;
                           Double balance3;
                           double value = (bodies3 != null && !bodies3.isEmpty() && (body3 = bodies3.get(0)) != null && (balance3 = body3.balance) != null) ? balance3 : 0.0;
                           formatted = amountFormat.format(value);
                        } else {
                           formatted = null;
                        }
                        textView3.setText(sb3.append(formatted).toString());
                        weeklyEarningSummaryActivity.getBinding().balanceLayout.setBackgroundColor(Color.parseColor("#38af6d"));
                     } else {
                        List<DriverProfileV2Body> bodies3 = driverProfileV2.data;
                        DriverProfileV2Body body3;
                        Double balance3;
                        double value = (bodies3 != null && !bodies3.isEmpty() && (body3 = bodies3.get(0)) != null && (balance3 = body3.balance) != null) ? balance3 : 0.0;
                        // As in the osBalance path, dueAmount gets the signed negative value, e.g.
                        // -80.0, not its magnitude.
                        weeklyEarningSummaryActivity.dueAmount = value;
                        weeklyEarningSummaryActivity.isPayable = true;
                        weeklyEarningSummaryActivity.getBinding().payToVallabexBtn.setVisibility(View.VISIBLE);
                        weeklyEarningSummaryActivity.getBinding().payToVallabexIv.setBackgroundResource(R.drawable.ic_pay_to_vallabex);
                        weeklyEarningSummaryActivity.getBinding().payToVallabexTv.setTextColor(Color.parseColor("#000000"));
                        TextView textView4 = weeklyEarningSummaryActivity.getBinding().balanceTv;
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("(-) \u09F3 ");
                        NumberFormat amountFormat = weeklyEarningSummaryActivity.amountFormat;
                        String formatted;
                        if (amountFormat != null) {
                           List<DriverProfileV2Body> bodies4 = driverProfileV2.data;
                           DriverProfileV2Body body4;
                           Double balance4;
                           double value2 = (bodies4 != null && !bodies4.isEmpty() && (body4 = bodies4.get(0)) != null && (balance4 = body4.balance) != null) ? balance4 : 0.0;
                           formatted = amountFormat.format(Math.abs(value2));
                        } else {
                           formatted = null;
                        }
                        textView4.setText(sb4.append(formatted).toString());
                        weeklyEarningSummaryActivity.getBinding().balanceLayout.setBackgroundColor(Color.parseColor("#E9533A"));
                     }
                  }
                  // Runs only on an ACTION_COMPLETE response, after either balance path.
                  weeklyEarningSummaryActivity.getBinding().bkashTranxId.setVisibility(View.GONE);
               }
               // The previous-due line is written after the if/else chain, so it runs for every
               // flag, including the session-expired and message-dialog cases.
               List<DriverProfileV2Body> dueBodies = driverProfileV2.data;
               DriverProfileV2Body dueBody;
               String dueDate;
               // Any break in the chain (no data, empty list, null first element or null dueDate)
               // leaves dueDate as the empty string, which selects the else branch below.
               if (dueBodies == null || dueBodies.isEmpty() || (dueBody = dueBodies.get(0)) == null || (dueDate = dueBody.dueDate) == null) {
                  dueDate = "";
               }
               if (!Intrinsics.areEqual(dueDate, "")) {
                  TextView textView6 = weeklyEarningSummaryActivity.getBinding().previousDueTv;
                  Object[] args = new Object[2];
                  DateFormat displayDateFormat = AppUtils.displayDateFormat;
                  DateFormat serverDateFormat = AppUtils.serverDateFormat;
                  List<DriverProfileV2Body> dueBodies1 = driverProfileV2.data;
                  DriverProfileV2Body dueBody1;
                  String dueDate1 = (dueBodies1 != null && !dueBodies1.isEmpty() && (dueBody1 = dueBodies1.get(0)) != null) ? dueBody1.dueDate : null;
                  // dueDate1 is the same non-empty dueDate just tested. serverDateFormat.parse
                  // throws ParseException on text it cannot read, and that checked exception
                  // escapes through rethrow.
                  args[0] = displayDateFormat.format(serverDateFormat.parse(dueDate1)).toString();
                  // This uses the shared AppUtils.amountFormat, not the activity's, and does not
                  // null-check it.
                  NumberFormat amountFormat = AppUtils.amountFormat;
                  double previousDue = 0.0;
                  List<DriverProfileV2Body> dueBodies2 = driverProfileV2.data;
                  if (dueBodies2 != null && !dueBodies2.isEmpty()) {
                     DriverProfileV2Body dueBody2 = dueBodies2.get(0);
                     if (dueBody2 != null) {
                        Double previousDueValue = dueBody2.previousDue;
                        if (previousDueValue != null) {
                           previousDue = previousDueValue;
                        }
                     }
                  }
                  // The sign of previousDue is dropped: -80.0 and 80.0 both format as 80.0, and a
                  // missing value formats as 0.0.
                  args[1] = amountFormat.format(Math.abs(previousDue)).toString();
                  // previous_due_txt receives two format arguments: the display date (or the empty
                  // string) and the formatted amount.
                  textView6.setText(weeklyEarningSummaryActivity.getString(R.string.previous_due_txt, args));
               } else {
                  TextView textView7 = weeklyEarningSummaryActivity.getBinding().previousDueTv;
                  Object[] args = new Object[2];
                  // With no due date the first argument is the empty string, but the amount is
                  // still formatted and shown.
                  args[0] = "";
                  NumberFormat amountFormat = AppUtils.amountFormat;
                  double previousDue = 0.0;
                  List<DriverProfileV2Body> dueBodies1 = driverProfileV2.data;
                  if (dueBodies1 != null && !dueBodies1.isEmpty()) {
                     DriverProfileV2Body dueBody1 = dueBodies1.get(0);
                     if (dueBody1 != null) {
                        Double previousDueValue = dueBody1.previousDue;
                        if (previousDueValue != null) {
                           previousDue = previousDueValue;
                        }
                     }
                  }
                  args[1] = amountFormat.format(Math.abs(previousDue)).toString();
                  textView7.setText(weeklyEarningSummaryActivity.getString(R.string.previous_due_txt, args));
               }
               return;
            }
            default: {
               // Any type other than 0 lands here and expects an OsDriverEarningsData payload.
               OsDriverEarningsData osDriverEarningsData = (OsDriverEarningsData) obj;
               TextView textView8 = activity.getBinding().totalEarningTv;
               StringBuilder sb5 = new StringBuilder();
               // Unlike the balance texts, no space follows the currency sign here, and the amount
               // uses AppUtils.earningsFormat.
               sb5.append('\u09F3');
               AppUtils.Helpers helpers = AppUtils.helpers;
               textView8.setText(sb5.append(AppUtils.earningsFormat.format(osDriverEarningsData.totalEarnings)).toString());
               // Both online-hours views are shown only when onlineHours is present; otherwise
               // GONE removes them from the layout, so no earlier value stays visible.
               if (osDriverEarningsData.onlineHours != null) {
                  activity.getBinding().onlineHoursTitleTv.setVisibility(View.VISIBLE);
                  activity.getBinding().onlineHoursTv.setVisibility(View.VISIBLE);
                  TextView textView9 = activity.getBinding().onlineHoursTv;
                  Double onlineHours = osDriverEarningsData.onlineHours;
                  textView9.setText(helpers.formatHoursMinutes(onlineHours != null ? onlineHours.doubleValue() : 0.0d));
               } else {
                  activity.getBinding().onlineHoursTitleTv.setVisibility(View.GONE);
                  activity.getBinding().onlineHoursTv.setVisibility(View.GONE);
               }
               Integer updateCount = osDriverEarningsData.updateCount;
               // A null updateCount leaves RideState.updateCount at its previous value.
               if (updateCount != null) {
                  RideState.updateCount = updateCount;
               }
               activity.getBinding().totalTripsTv.setText(String.valueOf(osDriverEarningsData.totalTrips));
               return;
            }
         }
      } catch (Throwable throwable) {
         // Every Throwable, checked or not, is rethrown as the same object without wrapping.
         throw rethrow(throwable);
      }
   }

   // Rethrows checked exceptions (such as ParseException) unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked, so the original Throwable is thrown as is while the
      // compiler treats it as unchecked. The RuntimeException return type only lets callers write
      // throw rethrow(...).
      throw (T) thrown;
   }
}
