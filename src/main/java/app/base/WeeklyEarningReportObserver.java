/*
 * Updates WeeklyEarningSummaryActivity from one of three LiveData payloads, chosen by the type
 * given at construction: 0 for a WeeklyDriverEarningReport, 1 for OsDriverBalanceData, and any
 * other value for a Boolean that toggles the progress bar. The report case stores the response in
 * DriverSession and, on ACTION_COMPLETE, fills the date range, total earnings, trip count and
 * online time. The balance case fills the date range, the previous-due line and the balance, and
 * sets isPayable and dueAmount on the activity. Checked exceptions leave onChanged unwrapped
 * through rethrow.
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
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance.OsDriverBalanceData;
import com.Vallabex.driver.data.networkPojo.Summary;
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport;
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReportData;
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningSummaryActivity;

import kotlin.jvm.internal.Intrinsics;

import java.text.Format;
import java.text.NumberFormat;

public final class WeeklyEarningReportObserver implements Observer {

   // Selects which of the activity's LiveData values this observer handles.
   public final int type;
   /**
    * Activity whose binding and fields every case writes directly.
    */
   public final WeeklyEarningSummaryActivity activity;

   public WeeklyEarningReportObserver(
         WeeklyEarningSummaryActivity weeklyEarningSummaryActivity, int type
   ) {

      this.type = type;
      this.activity = weeklyEarningSummaryActivity;
   }

   /**
    * Each instance handles one payload type chosen by type; the cast in each case throws
    * ClassCastException if the observed LiveData holds something else.
    */
   @Override
   public final void onChanged(Object obj) {
      try {
         switch (this.type) {
            case 0: {
               WeeklyEarningSummaryActivity weeklyEarningSummaryActivity = this.activity;
               WeeklyDriverEarningReport weeklyDriverEarningReport = (WeeklyDriverEarningReport) obj;
               Integer flag = weeklyDriverEarningReport.flag;
               // Stored before the flag is checked, so even error responses replace the session
               // copy.
               DriverSession.weeklyEarningReport = weeklyDriverEarningReport;
               // A null flag, or one equal to INVALID_ACCESS_TOKEN's code, matches nothing here,
               // so the method returns without touching the screen; this observer shows no
               // session-expired dialog.
               if (flag != null && ResponseCode.INVALID_ACCESS_TOKEN.getCode() != flag) {
                  if (ResponseCode.SHOW_ERROR_MESSAGE.getCode() == flag) {
                     // SHOW_ERROR_MESSAGE and SHOW_MESSAGE both show the response message in the
                     // same alert dialog.
                     weeklyEarningSummaryActivity.showAlertDialog("", weeklyDriverEarningReport.message, String.valueOf(R.string.dialog_button_ok), false, null);
                  } else if (ResponseCode.SHOW_MESSAGE.getCode() == flag) {
                     weeklyEarningSummaryActivity.showAlertDialog("", weeklyDriverEarningReport.message, String.valueOf(R.string.dialog_button_ok), false, null);
                  } else if (ResponseCode.ACTION_COMPLETE.getCode() == flag) {
                     // Both dates are parsed with the activity's inputDateFormat and re-rendered
                     // with its displayDateFormat, joined by a spaced hyphen. A ParseException
                     // from either parse escapes through rethrow.
                     weeklyEarningSummaryActivity.getBinding().dateRangeTv.setText(weeklyEarningSummaryActivity.displayDateFormat.format(weeklyEarningSummaryActivity.inputDateFormat.parse(weeklyEarningSummaryActivity.getStartDate())) + " - " + weeklyEarningSummaryActivity.displayDateFormat.format(weeklyEarningSummaryActivity.inputDateFormat.parse(weeklyEarningSummaryActivity.getEndDate())));
                     TextView textView = weeklyEarningSummaryActivity.getBinding().totalEarningTv;
                     StringBuilder sb = new StringBuilder();
                     sb.append("\u09F3 ");
                     Format amountFormat = weeklyEarningSummaryActivity.amountFormat;
                     WeeklyDriverEarningReportData weeklyDriverEarningReportData = weeklyDriverEarningReport.data;
                     Summary summary3;
                     // If amountFormat is null the text becomes the prefix followed by null. If
                     // data or summary is missing, null is passed to format, which NumberFormat
                     // rejects with IllegalArgumentException.
                     textView.setText(sb.append(amountFormat != null ? amountFormat.format((weeklyDriverEarningReportData == null || (summary3 = weeklyDriverEarningReportData.summary) == null) ? null : summary3.getSumDriverCommissionEarnings()) : null).toString());
                     TextView textView2 = weeklyEarningSummaryActivity.getBinding().totalTripsTv;
                     Format amountFormat2 = weeklyEarningSummaryActivity.amountFormat;
                     WeeklyDriverEarningReportData weeklyDriverEarningReportData2 = weeklyDriverEarningReport.data;
                     Summary summary;
                     Integer sumCompletedRides = (weeklyDriverEarningReportData2 == null || (summary = weeklyDriverEarningReportData2.summary) == null) ? null : summary.getSumCompletedRides();
                     // Completed rides go through the same amount formatter, so the count is
                     // rendered with its number settings.
                     textView2.setText(amountFormat2 != null ? amountFormat2.format(sumCompletedRides) : null);
                     Number onlineDuration = null;
                     WeeklyDriverEarningReportData weeklyDriverEarningReportData3 = weeklyDriverEarningReport.data;
                     if (weeklyDriverEarningReportData3 != null) {
                        Summary summary2 = weeklyDriverEarningReportData3.summary;
                        if (summary2 != null) {
                           onlineDuration = summary2.getSumOnlineDurationSeconds();
                        }
                     }
                     // The online-hours views are shown only when the summary has online seconds;
                     // otherwise both are set to GONE.
                     if (onlineDuration != null) {
                        weeklyEarningSummaryActivity.getBinding().onlineHoursTitleTv.setVisibility(View.VISIBLE);
                        weeklyEarningSummaryActivity.getBinding().onlineHoursTv.setVisibility(View.VISIBLE);
                        TextView textView3 = weeklyEarningSummaryActivity.getBinding().onlineHoursTv;
                        AppUtils.Helpers helpers = AppUtils.helpers;
                        int seconds = 0;
                        WeeklyDriverEarningReportData weeklyDriverEarningReportData4 = weeklyDriverEarningReport.data;
                        if (weeklyDriverEarningReportData4 != null) {
                           Summary summary4 = weeklyDriverEarningReportData4.summary;
                           if (summary4 != null) {
                              Integer sumOnlineDurationSeconds = summary4.getSumOnlineDurationSeconds();
                              if (sumOnlineDurationSeconds != null) {
                                 seconds = sumOnlineDurationSeconds;
                              }
                           }
                        }
                        // seconds equals the sum just checked as non-null; formatSecondsAsDuration
                        // turns the seconds count into display text.
                        textView3.setText(helpers.formatSecondsAsDuration(seconds));
                     } else {
                        weeklyEarningSummaryActivity.getBinding().onlineHoursTitleTv.setVisibility(View.GONE);
                        weeklyEarningSummaryActivity.getBinding().onlineHoursTv.setVisibility(View.GONE);
                     }
                     Integer updateCount = weeklyDriverEarningReport.updateCount;
                     // RideState.updateCount changes only when the report carries a value.
                     if (updateCount != null) {
                        RideState.updateCount = updateCount;
                     }
                  }
               }
               return;
            }
            case 1: {
               // Balance payload: the date range is recomputed here too, so this case fills it
               // even without a completed report.
               OsDriverBalanceData osDriverBalanceData = (OsDriverBalanceData) obj;
               activity.getBinding().dateRangeTv.setText(activity.displayDateFormat.format(activity.inputDateFormat.parse(activity.getStartDate())) + " - " + activity.displayDateFormat.format(activity.inputDateFormat.parse(activity.getEndDate())));
               String str3 = osDriverBalanceData.dueDate;
               // A null dueDate is treated as empty, and an empty date selects the else branch,
               // which still shows the amount with an empty date argument.
               if (!Intrinsics.areEqual(str3 == null ? "" : str3, "")) {
                  TextView textView6 = activity.getBinding().previousDueTv;
                  Object[] args = new Object[2];
                  args[0] = AppUtils.displayDateFormat.format(AppUtils.serverDateFormat.parse(osDriverBalanceData.dueDate)).toString();
                  NumberFormat amountFormat = AppUtils.amountFormat;
                  Double previousDue = osDriverBalanceData.previousDue;
                  // Math.abs drops the sign, so a previousDue of -80.0 shows as 80.0, and a
                  // missing one as 0.0.
                  args[1] = amountFormat.format(Math.abs(previousDue != null ? previousDue.doubleValue() : 0.0)).toString();
                  textView6.setText(activity.getString(R.string.previous_due_txt, args));
               } else {
                  TextView textView5 = activity.getBinding().previousDueTv;
                  Object[] args = new Object[2];
                  args[0] = "";
                  NumberFormat amountFormat = AppUtils.amountFormat;
                  Double previousDue = osDriverBalanceData.previousDue;
                  args[1] = amountFormat.format(Math.abs(previousDue != null ? previousDue.doubleValue() : 0.0)).toString();
                  textView5.setText(activity.getString(R.string.previous_due_txt, args));
               }
               Double balance = osDriverBalanceData.balance;
               // A missing balance counts as 0.0, and zero is not negative, so both take the
               // positive branch with the pay button hidden.
               if ((balance != null ? balance.doubleValue() : 0.0d) < 0.0d) {
                  TextView textView7 = activity.getBinding().balanceTv;
                  StringBuilder sb2 = new StringBuilder();
                  // No space follows the currency sign in this case's prefixes, unlike the profile
                  // observer's balance text.
                  sb2.append("(-) \u09F3");
                  Format amountFormat = AppUtils.amountFormat;
                  Double balance2 = osDriverBalanceData.balance;
                  // balance is non-null in this branch, so the absolute value is always formatted.
                  textView7.setText(sb2.append(amountFormat.format(balance2 != null ? Double.valueOf(Math.abs(balance2.doubleValue())) : null)).toString());
                  activity.getBinding().balanceLayout.setBackgroundColor(Color.parseColor("#E9533A"));
                  activity.isPayable = true;
                  activity.getBinding().payToVallabexBtn.setVisibility(View.VISIBLE);
                  activity.getBinding().payToVallabexIv.setBackgroundResource(R.drawable.ic_pay_to_vallabex);
                  activity.getBinding().payToVallabexTv.setTextColor(Color.parseColor("#000000"));
                  Double d3 = osDriverBalanceData.balance;
                  // Here dueAmount is the magnitude: a balance of -200.0 stores 200.0.
                  activity.dueAmount = d3 != null ? Math.abs(d3.doubleValue()) : 0.0d;
               } else {
                  TextView textView8 = activity.getBinding().balanceTv;
                  StringBuilder sb3 = new StringBuilder();
                  sb3.append("(+) \u09F3");
                  Format amountFormat = AppUtils.amountFormat;
                  Double balance2 = osDriverBalanceData.balance;
                  // A null balance formats as 0.0 in this branch. dueAmount is not written, so it
                  // keeps any earlier value.
                  textView8.setText(sb3.append(amountFormat.format(balance2 != null ? Double.valueOf(Math.abs(balance2.doubleValue())) : Double.valueOf(0.0d))).toString());
                  activity.getBinding().balanceLayout.setBackgroundColor(Color.parseColor("#38af6d"));
                  activity.isPayable = false;
                  // INVISIBLE keeps the button's space in the layout.
                  activity.getBinding().payToVallabexBtn.setVisibility(View.INVISIBLE);
                  activity.getBinding().payToVallabexIv.setBackgroundResource(R.drawable.ic_pay_to_vallabex_disable);
                  activity.getBinding().payToVallabexTv.setTextColor(Color.parseColor("#C4C4C4"));
               }
               return;
            }
            default: {
               Boolean bool = (Boolean) obj;
               // Only Boolean.TRUE shows the progress bar; false and null both hide it with GONE.
               if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                  View view = activity.getBinding().progressBar;
                  view.setVisibility(View.VISIBLE);
               } else {
                  View view2 = activity.getBinding().progressBar;
                  view2.setVisibility(View.GONE);
               }
               return;
            }
         }
      } catch (Throwable throwable) {
         // Every Throwable is rethrown as the same object, checked ones included, without
         // wrapping.
         throw rethrow(throwable);
      }
   }

   // Rethrows checked exceptions (such as ParseException) unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to erased T lets the original Throwable, including a checked
      // ParseException, leave a method that declares none. The RuntimeException return type only
      // serves the throw rethrow(...) call site.
      throw (T) thrown;
   }
}
