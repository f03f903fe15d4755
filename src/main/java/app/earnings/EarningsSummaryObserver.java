/*
 * Drives the list entry screen of ListEntryPoint from LiveData, with the constructor's variant
 * choosing the role. Variant 0 takes an OsDriverEarningsData and fills the same
 * DailyEarningsBinding type that EarningsDetailsObserver uses. It hides the overtime, dnf income
 * and avgOnlineIncentive rows and writes neither overtime nor dnf income. Any other variant takes
 * a kotlin Pair of start and end date strings and stores them on the ListEntryPoint. The data path
 * builds its date-range header from getStartDate and getEndDate. Checked exceptions from date
 * parsing leave through sneakyThrow unchanged.
 */
package app.earnings;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.DailyEarningsBinding;
import app.callback.AppUtils;
import app.contractor.FormattedTextUtil;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsData;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer type: onChanged casts to OsDriverEarningsData or Pair according to
 * the variant, so a mismatched LiveData throws ClassCastException.
 */
public final class EarningsSummaryObserver implements Observer {
    /**
     * 0 selects data rendering; every other value selects storing the date range.
     */
    public final int variant;
    /**
     * Holds the binding read by the data path and the startDate and endDate fields written by the
     * range path.
     */
    public final ListEntryPoint entryPoint;

    public EarningsSummaryObserver(ListEntryPoint listEntryPoint, int variant) {
        this.variant = variant;
        this.entryPoint = listEntryPoint;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            // Variant 0 renders the earnings data, any other variant stores the selected date range.
            switch (this.variant) {
                case 0:
                    ListEntryPoint listEntryPoint = this.entryPoint;
                    OsDriverEarningsData osDriverEarningsData = (OsDriverEarningsData) obj;
                    Intrinsics.checkNotNullParameter(listEntryPoint, "this$0");
                    // Fails fast if the entry point or the emitted data is null, before any view
                    // changes.
                    Intrinsics.checkNotNullExpressionValue(osDriverEarningsData, "it");
                    DailyEarningsBinding dailyEarningsBinding = listEntryPoint.binding;
                    if (dailyEarningsBinding == null) {
                        // An unset binding throws UninitializedPropertyAccessException naming
                        // "binding"; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Overtime and dnf income pairs go GONE and the dnf incentive pair VISIBLE.
                    // The hidden rows are not written below, so they keep whatever text they held
                    // before.
                    View overtimeLabel = dailyEarningsBinding.overtimeIncentiveTv;
                    Intrinsics.checkNotNullExpressionValue(overtimeLabel, "overtimeIncentiveTv");
                    overtimeLabel.setVisibility(View.GONE);
                    View overtimeAmount = dailyEarningsBinding.overtimeIncentiveValue;
                    Intrinsics.checkNotNullExpressionValue(overtimeAmount, "overtimeIncentiveValue");
                    overtimeAmount.setVisibility(View.GONE);
                    View dnfIncentiveLabel = dailyEarningsBinding.dnfIncentiveTv;
                    Intrinsics.checkNotNullExpressionValue(dnfIncentiveLabel, "dnfIncentiveTv");
                    dnfIncentiveLabel.setVisibility(View.VISIBLE);
                    View dnfIncentiveAmount = dailyEarningsBinding.dnfIncentiveValue;
                    Intrinsics.checkNotNullExpressionValue(dnfIncentiveAmount, "dnfIncentiveValue");
                    dnfIncentiveAmount.setVisibility(View.VISIBLE);
                    View dnfIncomeLabel = dailyEarningsBinding.dnfIncomeTv;
                    Intrinsics.checkNotNullExpressionValue(dnfIncomeLabel, "dnfIncomeTv");
                    dnfIncomeLabel.setVisibility(View.GONE);
                    View dnfIncomeAmount = dailyEarningsBinding.dnfIncomeValue;
                    Intrinsics.checkNotNullExpressionValue(dnfIncomeAmount, "dnfIncomeValue");
                    dnfIncomeAmount.setVisibility(View.GONE);
                    // The avgOnlineIncentive pair is hidden, while the average-online incentive
                    // amount is written further down into averageOnlineValue, a different view.
                    View avgOnlineIncentiveLabel = dailyEarningsBinding.avgOnlineIncentiveTv;
                    Intrinsics.checkNotNullExpressionValue(avgOnlineIncentiveLabel, "avgOnlineIncentiveTv");
                    avgOnlineIncentiveLabel.setVisibility(View.GONE);
                    View avgOnlineIncentiveAmount = dailyEarningsBinding.avgOnlineIncentiveValue;
                    Intrinsics.checkNotNullExpressionValue(avgOnlineIncentiveAmount, "avgOnlineIncentiveValue");
                    avgOnlineIncentiveAmount.setVisibility(View.GONE);
                    TextView dateRangeTv = dailyEarningsBinding.dateRangeTv;
                    AppUtils.Helpers helpers = AppUtils.Helpers;
                    DateFormat displayFormat = AppUtils.outputDateFormat;
                    DateFormat parseFormat = AppUtils.inputDateFormat;
                    // Dates are parsed with inputDateFormat and reprinted with outputDateFormat,
                    // joined by " - ". A value that does not parse throws ParseException after the
                    // visibility changes above.
                    dateRangeTv.setText(displayFormat.format(parseFormat.parse(listEntryPoint.getStartDate())) + " - " + displayFormat.format(parseFormat.parse(listEntryPoint.getEndDate())));
                    TextView totalEarningsTv = dailyEarningsBinding.totalEarningsTv;
                    String str = "৳ ";
                    StringBuilder totalEarningsText = new StringBuilder(str);
                    DecimalFormat valueFormat = AppUtils.valueFormat;
                    Double totalEarnings = osDriverEarningsData.totalEarnings;
                    // The header total uses valueFormat with a spaced "৳ " prefix; the detailed
                    // total near the end uses amountFormat and "৳" with no space.
                    FormattedTextUtil.setFormattedText(valueFormat, totalEarnings != null ? totalEarnings.doubleValue() : 0.0d, totalEarningsText, totalEarningsTv);
                    TextView onlineTimeTv = dailyEarningsBinding.onlineTimeTv;
                    Double onlineTime = osDriverEarningsData.onlineTime;
                    onlineTimeTv.setText(helpers.formatDuration(onlineTime != null ? onlineTime.doubleValue() : 0.0d));
                    // Trips are printed with String.valueOf, with no number format.
                    dailyEarningsBinding.totalTripsTv.setText(String.valueOf(osDriverEarningsData.totalTrips));
                    Double averageOnline = osDriverEarningsData.averageOnline;
                    // Average online duration is formatted by Helpers.formatDuration, with null as
                    // 0.0, and inserted as the single argument of average_online.
                    dailyEarningsBinding.averageOnlineTv.setText(listEntryPoint.getString(R.string.average_online, helpers.formatDuration(averageOnline != null ? averageOnline.doubleValue() : 0.0d)));
                    TextView averageOnlineValue = dailyEarningsBinding.averageOnlineValue;
                    StringBuilder averageOnlineIncentiveText = new StringBuilder("(+)৳");
                    DecimalFormat amountFormat = AppUtils.amountFormat;
                    Double averageOnlineIncentive = osDriverEarningsData.averageOnlineIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, averageOnlineIncentive != null ? averageOnlineIncentive.doubleValue() : 0.0d, averageOnlineIncentiveText, averageOnlineValue);
                    NumberFormat acceptanceFormat = AppUtils.valueFormat;
                    Double acceptanceRate = osDriverEarningsData.acceptanceRate;
                    // A null acceptance rate counts as 0.0. The text is valueFormat output
                    // followed by "%", passed as the one argument of acceptance_percentage.
                    dailyEarningsBinding.acceptanceTv.setText(listEntryPoint.getString(R.string.acceptance_percentage, new StringBuilder().append(acceptanceFormat.format(acceptanceRate != null ? acceptanceRate.doubleValue() : 0.0d)).append('%').toString()));
                    TextView acceptanceValue = dailyEarningsBinding.acceptanceValue;
                    StringBuilder acceptanceIncentiveText = new StringBuilder("(+)৳");
                    Double acceptanceIncentive = osDriverEarningsData.acceptanceIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, acceptanceIncentive != null ? acceptanceIncentive.doubleValue() : 0.0d, acceptanceIncentiveText, acceptanceValue);
                    TextView ratingTv = dailyEarningsBinding.ratingTv;
                    Object[] ratingArgs = new Object[1];
                    NumberFormat ratingFormat = AppUtils.valueFormat;
                    Double averageRating = osDriverEarningsData.averageRating;
                    // The rating uses valueFormat, not amountFormat; null shows as 0.
                    ratingArgs[0] = ratingFormat.format(averageRating != null ? averageRating.doubleValue() : 0.0d);
                    ratingTv.setText(listEntryPoint.getString(R.string.average_driver_rating, ratingArgs));
                    TextView ratingValue = dailyEarningsBinding.ratingValue;
                    StringBuilder ratingIncentiveText = new StringBuilder("(+)৳");
                    Double ratingIncentive = osDriverEarningsData.ratingIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, ratingIncentive != null ? ratingIncentive.doubleValue() : 0.0d, ratingIncentiveText, ratingValue);
                    TextView grossEarningsValue = dailyEarningsBinding.grossEarningsValue;
                    StringBuilder grossEarningsText = new StringBuilder().append('৳');
                    Double grossEarnings = osDriverEarningsData.grossEarnings;
                    FormattedTextUtil.setFormattedText(amountFormat, grossEarnings != null ? grossEarnings.doubleValue() : 0.0d, grossEarningsText, grossEarningsValue);
                    TextView revenueIncentiveTv = dailyEarningsBinding.revenueIncentiveTv;
                    StringBuilder revenueText = new StringBuilder().append('৳');
                    // Revenue is formatted as stored, placed after "৳", and passed as the argument
                    // of the revenue_incentive label; the incentive amount goes into
                    // revenueIncentiveValue.
                    revenueText.append(amountFormat.format(osDriverEarningsData.revenue));
                    revenueIncentiveTv.setText(listEntryPoint.getString(R.string.revenue_incentive, revenueText.toString()));
                    TextView revenueIncentiveValue = dailyEarningsBinding.revenueIncentiveValue;
                    StringBuilder revenueIncentiveText = new StringBuilder("(+)৳");
                    Double revenueIncentive = osDriverEarningsData.revenueIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, revenueIncentive != null ? revenueIncentive.doubleValue() : 0.0d, revenueIncentiveText, revenueIncentiveValue);
                    TextView dnfIncentiveTextView = dailyEarningsBinding.dnfIncentiveTv;
                    Object[] dnfIncentiveArgs = new Object[1];
                    Double dnfCount = osDriverEarningsData.dnfCount;
                    // The count is cast to int, dropping any fraction toward zero: 4.8 shows as
                    // "4" and null as "0".
                    dnfIncentiveArgs[0] = String.valueOf((int) (dnfCount != null ? dnfCount.doubleValue() : 0.0d));
                    dnfIncentiveTextView.setText(listEntryPoint.getString(R.string.dnf_incentive, dnfIncentiveArgs));
                    TextView dnfIncentiveValueView = dailyEarningsBinding.dnfIncentiveValue;
                    StringBuilder dnfIncentiveText = new StringBuilder("(+)৳");
                    Double dnfIncentive = osDriverEarningsData.dnfIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, dnfIncentive != null ? dnfIncentive.doubleValue() : 0.0d, dnfIncentiveText, dnfIncentiveValueView);
                    TextView deductionValue = dailyEarningsBinding.deductionValue;
                    // Deduction is the only "(-)" row here; its prefix is fixed and its value is
                    // passed as stored.
                    StringBuilder deductionText = new StringBuilder("(-)৳");
                    Double deduction = osDriverEarningsData.deduction;
                    FormattedTextUtil.setFormattedText(amountFormat, deduction != null ? deduction.doubleValue() : 0.0d, deductionText, deductionValue);
                    TextView totalEarningsValue = dailyEarningsBinding.totalEarningsValue;
                    StringBuilder totalEarningsAmountText = new StringBuilder().append('৳');
                    Double totalEarningsAmount = osDriverEarningsData.totalEarnings;
                    FormattedTextUtil.setFormattedText(amountFormat, totalEarningsAmount != null ? totalEarningsAmount.doubleValue() : 0.0d, totalEarningsAmountText, totalEarningsValue);
                    TextView bonusValue = dailyEarningsBinding.bonusValue;
                    StringBuilder bonusText = new StringBuilder("(+)৳");
                    Double bonus = osDriverEarningsData.bonus;
                    FormattedTextUtil.setFormattedText(amountFormat, bonus != null ? bonus.doubleValue() : 0.0d, bonusText, bonusValue);
                    return;
                default:
                    ListEntryPoint rangeEntryPoint = this.entryPoint;
                    // The range variant expects a Pair whose two values are start and end date
                    // strings; each is cast to String, so other types throw ClassCastException.
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(rangeEntryPoint, "this$0");
                    String startDate = (String) pair.getFirst();
                    Intrinsics.checkNotNullParameter(startDate, "<set-?>");
                    // startDate is assigned before endDate is checked, so a Pair with a null
                    // second value keeps the new start next to the previous end.
                    rangeEntryPoint.startDate = startDate;
                    String endDate = (String) pair.getSecond();
                    Intrinsics.checkNotNullParameter(endDate, "<set-?>");
                    rangeEntryPoint.endDate = endDate;
                    return;
            }
        } catch (Throwable throwable) {
            // Every throwable, including checked ParseException from the date range, is rethrown
            // as the same object.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
