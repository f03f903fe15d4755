/*
 * Writes observed values for a WeeklyEarningDetailsFragment into that fragment's
 * DailyEarningsBinding. The kind chosen at construction picks the branch: kind 0 treats each value
 * as OsDriverEarningsData and fills every earnings row, while any other kind treats the value as a
 * Boolean loading flag that shows or hides the progress bar. Both branches read the fragment's
 * binding, so values must only arrive after the binding is set. Anything thrown while rendering
 * leaves onChanged unchanged through sneakyThrow.
 */
package app.earnings;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsData;

import java.text.DateFormat;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import app.binding.DailyEarningsBinding;


import androidx.navigation.NavOptions;

import app.callback.AppUtils;
import app.callback.ViewUtilsKt;

import app.contractor.FormattedTextUtil;

public final class OsDriverObserver implements Observer {

    /**
     * 0 selects the earnings-data branch of onChanged; every other value selects the loading-flag
     * branch.
     */
    public final int kind;
    public final WeeklyEarningDetailsFragment owner;

    public OsDriverObserver(WeeklyEarningDetailsFragment weeklyEarningDetailsFragment, int i2) {
        this.kind = i2;
        this.owner = weeklyEarningDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
        switch (this.kind) {
            case 0:
                WeeklyEarningDetailsFragment weeklyEarningDetailsFragment = this.owner;
                OsDriverEarningsData osDriverEarningsData = (OsDriverEarningsData) obj;
                int i2 = WeeklyEarningDetailsFragment.INITIAL;
                // Fails if the fragment given to the constructor was null, before any field is
                // read.
                Intrinsics.checkNotNullParameter(weeklyEarningDetailsFragment, "this$0");
                // A null observed value also fails here, before any view is touched.
                Intrinsics.checkNotNullExpressionValue(osDriverEarningsData, "it");
                DailyEarningsBinding binding = weeklyEarningDetailsFragment.binding;
                // binding is unset until the fragment creates its views.
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding.overtimeIncentiveTv;
                Intrinsics.checkNotNullExpressionValue(view, "overtimeIncentiveTv");
                NavOptions logger = ViewUtilsKt.defaultNavOptions;
                // Sets a fixed layout for this screen on every update, whatever the data: the
                // overtime, dnf income and average-online-incentive rows are hidden, and the dnf
                // incentive rows are shown.
                view.setVisibility(View.GONE);
                View view2 = binding.overtimeIncentiveValue;
                Intrinsics.checkNotNullExpressionValue(view2, "overtimeIncentiveValue");
                view2.setVisibility(View.GONE);
                View view3 = binding.dnfIncentiveTv;
                Intrinsics.checkNotNullExpressionValue(view3, "dnfIncentiveTv");
                view3.setVisibility(View.VISIBLE);
                View view4 = binding.dnfIncentiveValue;
                Intrinsics.checkNotNullExpressionValue(view4, "dnfIncentiveValue");
                view4.setVisibility(View.VISIBLE);
                View view5 = binding.dnfIncomeTv;
                Intrinsics.checkNotNullExpressionValue(view5, "dnfIncomeTv");
                view5.setVisibility(View.GONE);
                View view6 = binding.dnfIncomeValue;
                Intrinsics.checkNotNullExpressionValue(view6, "dnfIncomeValue");
                view6.setVisibility(View.GONE);
                View view7 = binding.avgOnlineIncentiveTv;
                Intrinsics.checkNotNullExpressionValue(view7, "avgOnlineIncentiveTv");
                view7.setVisibility(View.GONE);
                View view8 = binding.avgOnlineIncentiveValue;
                Intrinsics.checkNotNullExpressionValue(view8, "avgOnlineIncentiveValue");
                view8.setVisibility(View.GONE);
                TextView textView = binding.dateTv;
                AppUtils.Helpers helpers = AppUtils.helpers;
                DateFormat displayDateFormat = AppUtils.displayDateFormat;
                DateFormat dateFormat = AppUtils.dateFormat;
                String str = weeklyEarningDetailsFragment.dateSelected;
                // dateSelected must be set before data arrives. If it is null, the visibility
                // changes above are already applied and the branch throws after this block.
                if (str != null) {
                    // Parses the stored string with dateFormat and reformats it with
                    // displayDateFormat. If dateFormat cannot parse the string, a ParseException
                    // is raised and every field below keeps its old text.
                    textView.setText(displayDateFormat.format(dateFormat.parse(str)));
                    TextView textView2 = binding.baseSalaryTv;
                    StringBuilder r2 = new StringBuilder("\u09f3 ");
                    DecimalFormat decimalFormat = AppUtils.priceFormat;
                    Double totalBaseSalary = osDriverEarningsData.totalBaseSalary;
                    // Each nullable Double amount falls back to 0.0, so a missing field shows as
                    // zero instead of failing. The prefix builder and target view are passed to
                    // setFormattedText together with the format and value.
                    FormattedTextUtil.setFormattedText(decimalFormat, totalBaseSalary != null ? totalBaseSalary.doubleValue() : 0.0d, r2, textView2);
                    TextView textView3 = binding.timeOnlineValue;
                    Double timeOnline = osDriverEarningsData.timeOnline;
                    // A missing timeOnline is shown as whatever formatHoursMinutes returns for
                    // 0.0.
                    textView3.setText(helpers.formatHoursMinutes(timeOnline != null ? timeOnline.doubleValue() : 0.0d));
                    binding.tripCountValue.setText(String.valueOf(osDriverEarningsData.tripCount));
                    TextView textView4 = binding.onlineHourTv;
                    Object[] objArr = new Object[1];
                    Double onlineHours = osDriverEarningsData.onlineHours;
                    objArr[0] = helpers.formatHoursMinutes(onlineHours != null ? onlineHours.doubleValue() : 0.0d);
                    // getString places the formatted hours into the online_hour resource's
                    // placeholder.
                    textView4.setText(weeklyEarningDetailsFragment.getString(R.string.online_hour, objArr));
                    TextView textView5 = binding.onlineIncentiveValue;
                    // Incentive rows put a (+) marker before the symbol, the penalty row uses (-),
                    // and the total and base-salary rows show the symbol alone.
                    StringBuilder r3 = new StringBuilder("(+)\u09f3");
                    DecimalFormat decimalFormat2 = AppUtils.amountFormat;
                    Double onlineIncentive = osDriverEarningsData.onlineIncentive;
                    FormattedTextUtil.setFormattedText(decimalFormat2, onlineIncentive != null ? onlineIncentive.doubleValue() : 0.0d, r3, textView5);
                    TextView textView6 = binding.avgDriverRatingTv;
                    Object[] objArr2 = new Object[1];
                    DecimalFormat decimalFormat3 = AppUtils.priceFormat;
                    Double driverRating = osDriverEarningsData.driverRating;
                    // The rating uses priceFormat rather than amountFormat, and it has no symbol.
                    objArr2[0] = decimalFormat3.format(driverRating != null ? driverRating.doubleValue() : 0.0d);
                    textView6.setText(weeklyEarningDetailsFragment.getString(R.string.average_driver_rating, objArr2));
                    TextView textView7 = binding.driverRatingIncentiveValue;
                    StringBuilder r4 = new StringBuilder("(+)\u09f3");
                    DecimalFormat decimalFormat4 = AppUtils.amountFormat;
                    Double driverRatingIncentive = osDriverEarningsData.driverRatingIncentive;
                    FormattedTextUtil.setFormattedText(decimalFormat4, driverRatingIncentive != null ? driverRatingIncentive.doubleValue() : 0.0d, r4, textView7);
                    TextView textView8 = binding.acceptanceIncentiveValue;
                    StringBuilder r5 = new StringBuilder("(+)\u09f3");
                    DecimalFormat decimalFormat5 = AppUtils.amountFormat;
                    Double acceptanceIncentive = osDriverEarningsData.acceptanceIncentive;
                    FormattedTextUtil.setFormattedText(decimalFormat5, acceptanceIncentive != null ? acceptanceIncentive.doubleValue() : 0.0d, r5, textView8);
                    TextView textView9 = binding.acceptancePercentageTv;
                    Object[] objArr3 = new Object[1];
                    StringBuilder sb = new StringBuilder();
                    DecimalFormat decimalFormat6 = AppUtils.priceFormat;
                    Double acceptanceRate = osDriverEarningsData.acceptanceRate;
                    // Example: an acceptanceRate that priceFormat renders as 92.5 becomes "92.5%"
                    // before it goes into the acceptance_percentage string.
                    sb.append(decimalFormat6.format(acceptanceRate != null ? acceptanceRate.doubleValue() : 0.0d));
                    sb.append('%');
                    objArr3[0] = sb.toString();
                    textView9.setText(weeklyEarningDetailsFragment.getString(R.string.acceptance_percentage, objArr3));
                    TextView textView10 = binding.totalAmountValue;
                    StringBuilder sb2 = new StringBuilder().append('\u09f3');
                    DecimalFormat decimalFormat7 = AppUtils.amountFormat;
                    Double totalAmount = osDriverEarningsData.totalAmount;
                    FormattedTextUtil.setFormattedText(decimalFormat7, totalAmount != null ? totalAmount.doubleValue() : 0.0d, sb2, textView10);
                    TextView textView11 = binding.revenueIncentiveTv;
                    Object[] objArr4 = new Object[1];
                    StringBuilder r6 = new StringBuilder().append('\u09f3');
                    DecimalFormat decimalFormat8 = AppUtils.amountFormat;
                    Double revenueIncentive = osDriverEarningsData.revenueIncentive;
                    // Here the symbol and amount are joined first and then substituted into
                    // revenue_incentive, instead of going through setFormattedText.
                    r6.append(decimalFormat8.format(revenueIncentive != null ? revenueIncentive.doubleValue() : 0.0d));
                    objArr4[0] = r6.toString();
                    textView11.setText(weeklyEarningDetailsFragment.getString(R.string.revenue_incentive, objArr4));
                    TextView textView12 = binding.onlinePeakHourIncentiveValue;
                    StringBuilder r7 = new StringBuilder("(+)\u09f3");
                    DecimalFormat decimalFormat9 = AppUtils.amountFormat;
                    // onlinePeakHourIncentive is passed to format directly, without the 0.0
                    // fallback used for the other amounts.
                    r7.append(decimalFormat9.format(osDriverEarningsData.onlinePeakHourIncentive));
                    textView12.setText(r7.toString());
                    TextView textView13 = binding.dnfIncentiveTv;
                    Object[] objArr5 = new Object[1];
                    Double dnf = osDriverEarningsData.dnf;
                    // The int cast truncates toward zero, so a dnf of 3.9 shows as 3 and a missing
                    // dnf as 0.
                    objArr5[0] = String.valueOf((int) (dnf != null ? dnf.doubleValue() : 0.0d));
                    textView13.setText(weeklyEarningDetailsFragment.getString(R.string.dnf_incentive, objArr5));
                    TextView textView14 = binding.dnfIncentiveValue;
                    StringBuilder r8 = new StringBuilder("(+)\u09f3");
                    DecimalFormat decimalFormat10 = AppUtils.amountFormat;
                    Double dnfIncentive = osDriverEarningsData.dnfIncentive;
                    FormattedTextUtil.setFormattedText(decimalFormat10, dnfIncentive != null ? dnfIncentive.doubleValue() : 0.0d, r8, textView14);
                    TextView textView15 = binding.penaltyValue;
                    StringBuilder r9 = new StringBuilder("(-)\u09f3");
                    DecimalFormat decimalFormat11 = AppUtils.amountFormat;
                    Double penalty = osDriverEarningsData.penalty;
                    FormattedTextUtil.setFormattedText(decimalFormat11, penalty != null ? penalty.doubleValue() : 0.0d, r9, textView15);
                    TextView textView16 = binding.totalBaseSalaryValue;
                    StringBuilder sb3 = new StringBuilder().append('\u09f3');
                    DecimalFormat decimalFormat12 = AppUtils.amountFormat;
                    // totalBaseSalary is read a second time for this row. The base salary row at
                    // the top formats it with priceFormat, while this one uses amountFormat.
                    Double totalBaseSalary3 = osDriverEarningsData.totalBaseSalary;
                    FormattedTextUtil.setFormattedText(decimalFormat12, totalBaseSalary3 != null ? totalBaseSalary3.doubleValue() : 0.0d, sb3, textView16);
                    TextView textView17 = binding.tipsValue;
                    StringBuilder r10 = new StringBuilder("(+)\u09f3");
                    DecimalFormat decimalFormat13 = AppUtils.amountFormat;
                    Double tipsAmount = osDriverEarningsData.tipsAmount;
                    FormattedTextUtil.setFormattedText(decimalFormat13, tipsAmount != null ? tipsAmount.doubleValue() : 0.0d, r10, textView17);
                    // Returns after the last field, so the dateSelected failure below is reached
                    // only when the date is null.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dateSelected");
                throw null;
            default:
                // Loading-flag branch: the progress bar is shown only for Boolean.TRUE.
                Boolean bool = (Boolean) obj;
                int i3 = WeeklyEarningDetailsFragment.INITIAL;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // areEqual tolerates null, so both false and null take the hide path below instead
                // of failing.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    DailyEarningsBinding binding2 = owner.binding;
                    if (binding2 != null) {
                        View progressBar = binding2.progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        NavOptions logger2 = ViewUtilsKt.defaultNavOptions;
                        progressBar.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A loading change that arrives before the binding is set throws here rather
                    // than being ignored.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DailyEarningsBinding binding3 = owner.binding;
                if (binding3 != null) {
                    View progressBar2 = binding3.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                    NavOptions logger3 = ViewUtilsKt.defaultNavOptions;
                    progressBar2.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
        } catch (Throwable thrown) {
            // Rethrows exactly the Throwable that was caught. The throw keyword only tells the
            // compiler that this path ends, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions such as ParseException pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original Throwable is thrown as it is,
        // keeping its type and stack trace.
        throw (T) thrown;
    }
}
