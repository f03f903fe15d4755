/*
 * Feeds LiveData updates into the weekly view of a WeeklyEarningSummaryFragment, and one class
 * stands in for two observers, chosen by the constructor's variant. Variant 0 takes an
 * OsDriverEarningsData and fills a DailyEarningsBinding. It first makes the overtime, dnf
 * incentive and dnf income rows visible, then builds the date range from the fragment's start and
 * end dates, then writes the totals, online time, trips and each incentive with its label. Any
 * other variant takes a Boolean and shows or hides the progress bar. Both paths read the
 * fragment's binding field and throw if it is unassigned, so updates must arrive only after the
 * binding is set.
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

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer type: onChanged gets Object and casts it to OsDriverEarningsData or
 * Boolean according to the variant, so a mismatched LiveData throws ClassCastException.
 */
public final class EarningsDetailsObserver implements Observer {
    /**
     * 0 selects data rendering; every other value selects the progress-bar toggle.
     */
    public final int variant;
    /**
     * The fragment's binding, string resources and start and end dates are read afresh on each
     * update.
     */
    public final WeeklyEarningSummaryFragment fragment;

    public EarningsDetailsObserver(WeeklyEarningSummaryFragment weeklyEarningSummaryFragment, int variant) {
        this.variant = variant;
        this.fragment = weeklyEarningSummaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            // Variant 0 renders the earnings data, any other variant shows or hides the progress bar.
            switch (this.variant) {
                case 0:
                    WeeklyEarningSummaryFragment weeklyEarningSummaryFragment = this.fragment;
                    OsDriverEarningsData osDriverEarningsData = (OsDriverEarningsData) obj;
                    Intrinsics.checkNotNullParameter(weeklyEarningSummaryFragment, "this$0");
                    // Fails fast if the fragment or the emitted data is null, before any view
                    // changes, so a null emission throws instead of clearing the screen.
                    Intrinsics.checkNotNullExpressionValue(osDriverEarningsData, "it");
                    DailyEarningsBinding dailyEarningsBinding = weeklyEarningSummaryFragment.binding;
                    if (dailyEarningsBinding == null) {
                        // An unset binding throws UninitializedPropertyAccessException naming
                        // "binding"; the throw null after it is never reached and only ends the
                        // branch.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // These three label/value pairs are set VISIBLE on every data update.
                    // EarningsSummaryObserver sets the overtime and dnf income pairs to GONE on
                    // the same binding type, so visibility is set on each update rather than left
                    // to the layout.
                    View overtimeLabel = dailyEarningsBinding.overtimeIncentiveTv;
                    Intrinsics.checkNotNullExpressionValue(overtimeLabel, "overtimeIncentiveTv");
                    overtimeLabel.setVisibility(View.VISIBLE);
                    View overtimeAmount = dailyEarningsBinding.overtimeIncentiveValue;
                    Intrinsics.checkNotNullExpressionValue(overtimeAmount, "overtimeIncentiveValue");
                    overtimeAmount.setVisibility(View.VISIBLE);
                    View dnfIncentiveLabel = dailyEarningsBinding.dnfIncentiveTv;
                    Intrinsics.checkNotNullExpressionValue(dnfIncentiveLabel, "dnfIncentiveTv");
                    dnfIncentiveLabel.setVisibility(View.VISIBLE);
                    View dnfIncentiveAmount = dailyEarningsBinding.dnfIncentiveValue;
                    Intrinsics.checkNotNullExpressionValue(dnfIncentiveAmount, "dnfIncentiveValue");
                    dnfIncentiveAmount.setVisibility(View.VISIBLE);
                    View dnfIncomeLabel = dailyEarningsBinding.dnfIncomeTv;
                    Intrinsics.checkNotNullExpressionValue(dnfIncomeLabel, "dnfIncomeTv");
                    dnfIncomeLabel.setVisibility(View.VISIBLE);
                    View dnfIncomeAmount = dailyEarningsBinding.dnfIncomeValue;
                    Intrinsics.checkNotNullExpressionValue(dnfIncomeAmount, "dnfIncomeValue");
                    dnfIncomeAmount.setVisibility(View.VISIBLE);
                    TextView dateRangeTv = dailyEarningsBinding.dateRangeTv;
                    AppUtils.Helpers helpers = AppUtils.Helpers;
                    DateFormat displayFormat = AppUtils.outputDateFormat;
                    DateFormat parseFormat = AppUtils.inputDateFormat;
                    // Both dates are parsed with inputDateFormat and reprinted with
                    // outputDateFormat, joined by " - ". A date that fails to parse throws
                    // ParseException after the row visibility above has already changed, and the
                    // fields below are left as they were.
                    dateRangeTv.setText(displayFormat.format(parseFormat.parse(weeklyEarningSummaryFragment.getStartDate())) + " - " + displayFormat.format(parseFormat.parse(weeklyEarningSummaryFragment.getEndDate())));
                    TextView totalEarningsTv = dailyEarningsBinding.totalEarningsTv;
                    String str = "৳ ";
                    StringBuilder totalEarningsText = new StringBuilder(str);
                    DecimalFormat valueFormat = AppUtils.valueFormat;
                    Double totalEarnings = osDriverEarningsData.totalEarnings;
                    // The header total uses valueFormat with a "৳ " prefix that includes a space.
                    // The detailed total further down uses amountFormat with "৳" and no space. A
                    // null total shows as 0 in both.
                    FormattedTextUtil.setFormattedText(valueFormat, totalEarnings != null ? totalEarnings.doubleValue() : 0.0d, totalEarningsText, totalEarningsTv);
                    TextView onlineTimeTv = dailyEarningsBinding.onlineTimeTv;
                    Double onlineTime = osDriverEarningsData.onlineTime;
                    // Online time goes through Helpers.formatDuration, with null read as 0.0.
                    onlineTimeTv.setText(helpers.formatDuration(onlineTime != null ? onlineTime.doubleValue() : 0.0d));
                    // The trip count is printed with String.valueOf, not through a number format.
                    dailyEarningsBinding.totalTripsTv.setText(String.valueOf(osDriverEarningsData.totalTrips));
                    Double averageOnline = osDriverEarningsData.averageOnline;
                    // average_online takes the formatted average duration as its one argument; the
                    // incentive earned for it is written separately into averageOnlineValue.
                    dailyEarningsBinding.averageOnlineTv.setText(weeklyEarningSummaryFragment.getString(R.string.average_online, helpers.formatDuration(averageOnline != null ? averageOnline.doubleValue() : 0.0d)));
                    TextView averageOnlineValue = dailyEarningsBinding.averageOnlineValue;
                    StringBuilder averageOnlineIncentiveText = new StringBuilder("(+)৳");
                    DecimalFormat amountFormat = AppUtils.amountFormat;
                    Double averageOnlineIncentive = osDriverEarningsData.averageOnlineIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, averageOnlineIncentive != null ? averageOnlineIncentive.doubleValue() : 0.0d, averageOnlineIncentiveText, averageOnlineValue);
                    // Acceptance is the valueFormat text with a literal "%" appended, passed as
                    // the single argument of acceptance_percentage.
                    dailyEarningsBinding.acceptanceTv.setText(weeklyEarningSummaryFragment.getString(R.string.acceptance_percentage, AppUtils.valueFormat.format(osDriverEarningsData.acceptanceRate) + "%"));
                    TextView acceptanceValue = dailyEarningsBinding.acceptanceValue;
                    StringBuilder acceptanceIncentiveText = new StringBuilder("(+)৳");
                    Double acceptanceIncentive = osDriverEarningsData.acceptanceIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, acceptanceIncentive != null ? acceptanceIncentive.doubleValue() : 0.0d, acceptanceIncentiveText, acceptanceValue);
                    TextView ratingTv = dailyEarningsBinding.ratingTv;
                    Object[] ratingArgs = new Object[1];
                    NumberFormat ratingFormat = AppUtils.valueFormat;
                    Double averageRating = osDriverEarningsData.averageRating;
                    // The rating uses valueFormat, the same format as acceptance, not
                    // amountFormat; null shows as 0.
                    ratingArgs[0] = ratingFormat.format(averageRating != null ? averageRating.doubleValue() : 0.0d);
                    ratingTv.setText(weeklyEarningSummaryFragment.getString(R.string.average_driver_rating, ratingArgs));
                    TextView ratingValue = dailyEarningsBinding.ratingValue;
                    StringBuilder ratingIncentiveText = new StringBuilder("(+)৳");
                    Double ratingIncentive = osDriverEarningsData.ratingIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, ratingIncentive != null ? ratingIncentive.doubleValue() : 0.0d, ratingIncentiveText, ratingValue);
                    TextView grossEarningsValue = dailyEarningsBinding.grossEarningsValue;
                    // Gross earnings get only "৳" with no sign prefix, unlike the "(+)৳" incentive
                    // rows.
                    StringBuilder grossEarningsText = new StringBuilder().append('৳');
                    Double grossEarnings = osDriverEarningsData.grossEarnings;
                    FormattedTextUtil.setFormattedText(amountFormat, grossEarnings != null ? grossEarnings.doubleValue() : 0.0d, grossEarningsText, grossEarningsValue);
                    TextView revenueIncentiveTv = dailyEarningsBinding.revenueIncentiveTv;
                    StringBuilder revenueText = new StringBuilder().append('৳');
                    Double revenue = osDriverEarningsData.revenue;
                    revenueText.append(amountFormat.format(revenue != null ? revenue.doubleValue() : 0.0d));
                    // The revenue figure, itself prefixed with "৳", becomes the argument of the
                    // revenue_incentive label, while the incentive amount goes into
                    // revenueIncentiveValue just after. Null revenue shows as 0.
                    revenueIncentiveTv.setText(weeklyEarningSummaryFragment.getString(R.string.revenue_incentive, revenueText.toString()));
                    TextView revenueIncentiveValue = dailyEarningsBinding.revenueIncentiveValue;
                    StringBuilder revenueIncentiveText = new StringBuilder("(+)৳");
                    Double revenueIncentive = osDriverEarningsData.revenueIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, revenueIncentive != null ? revenueIncentive.doubleValue() : 0.0d, revenueIncentiveText, revenueIncentiveValue);
                    TextView overtimeTextView = dailyEarningsBinding.overtimeIncentiveTv;
                    Object[] overtimeArgs = new Object[1];
                    Double overtimeHours = osDriverEarningsData.overtimeHours;
                    // Overtime hours are printed with String.valueOf, not a NumberFormat, so 2.5
                    // shows as "2.5", 8 as "8.0" and null as "0.0".
                    overtimeArgs[0] = String.valueOf(overtimeHours != null ? overtimeHours.doubleValue() : 0.0d);
                    overtimeTextView.setText(weeklyEarningSummaryFragment.getString(R.string.overtime_incentive, overtimeArgs));
                    TextView overtimeValueView = dailyEarningsBinding.overtimeIncentiveValue;
                    StringBuilder overtimeIncentiveText = new StringBuilder("(+)৳");
                    Double overtimeIncentive = osDriverEarningsData.overtimeIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, overtimeIncentive != null ? overtimeIncentive.doubleValue() : 0.0d, overtimeIncentiveText, overtimeValueView);
                    TextView dnfIncentiveTextView = dailyEarningsBinding.dnfIncentiveTv;
                    Object[] dnfIncentiveArgs = new Object[1];
                    Double dnfCount = osDriverEarningsData.dnfCount;
                    // The count is cast to int, which drops any fraction toward zero: 3.9 becomes
                    // "3", -1.5 becomes "-1" and null becomes "0".
                    dnfIncentiveArgs[0] = String.valueOf((int) (dnfCount != null ? dnfCount.doubleValue() : 0.0d));
                    dnfIncentiveTextView.setText(weeklyEarningSummaryFragment.getString(R.string.dnf_incentive, dnfIncentiveArgs));
                    TextView dnfIncentiveValueView = dailyEarningsBinding.dnfIncentiveValue;
                    StringBuilder dnfIncentiveText = new StringBuilder("(+)৳");
                    Double dnfIncentive = osDriverEarningsData.dnfIncentive;
                    FormattedTextUtil.setFormattedText(amountFormat, dnfIncentive != null ? dnfIncentive.doubleValue() : 0.0d, dnfIncentiveText, dnfIncentiveValueView);
                    TextView dnfIncomeTextView = dailyEarningsBinding.dnfIncomeTv;
                    Object[] dnfIncomeArgs = new Object[1];
                    Double dnfIncomeCount = osDriverEarningsData.dnfIncomeCount;
                    // The same int cast applies to the dnf income count, so 2.7 shows as "2".
                    dnfIncomeArgs[0] = String.valueOf((int) (dnfIncomeCount != null ? dnfIncomeCount.doubleValue() : 0.0d));
                    dnfIncomeTextView.setText(weeklyEarningSummaryFragment.getString(R.string.dnf_income, dnfIncomeArgs));
                    TextView dnfIncomeValueView = dailyEarningsBinding.dnfIncomeValue;
                    StringBuilder dnfIncomeText = new StringBuilder("(+)৳");
                    Double dnfIncome = osDriverEarningsData.dnfIncome;
                    FormattedTextUtil.setFormattedText(amountFormat, dnfIncome != null ? dnfIncome.doubleValue() : 0.0d, dnfIncomeText, dnfIncomeValueView);
                    TextView deductionValue = dailyEarningsBinding.deductionValue;
                    // Deduction is the only row in this method with a "(-)" prefix. The value is
                    // passed as stored, so the prefix is fixed rather than taken from the sign.
                    StringBuilder deductionText = new StringBuilder("(-)৳");
                    Double deduction = osDriverEarningsData.deduction;
                    FormattedTextUtil.setFormattedText(amountFormat, deduction != null ? deduction.doubleValue() : 0.0d, deductionText, deductionValue);
                    TextView totalEarningsValue = dailyEarningsBinding.totalEarningsValue;
                    StringBuilder totalEarningsAmountText = new StringBuilder().append('৳');
                    Double totalEarningsAmount = osDriverEarningsData.totalEarnings;
                    // This total repeats totalEarnings from the header but uses amountFormat, so
                    // the two places can show different decimal forms of the same number.
                    FormattedTextUtil.setFormattedText(amountFormat, totalEarningsAmount != null ? totalEarningsAmount.doubleValue() : 0.0d, totalEarningsAmountText, totalEarningsValue);
                    TextView bonusValue = dailyEarningsBinding.bonusValue;
                    StringBuilder bonusText = new StringBuilder("(+)৳");
                    Double bonus = osDriverEarningsData.bonus;
                    FormattedTextUtil.setFormattedText(amountFormat, bonus != null ? bonus.doubleValue() : 0.0d, bonusText, bonusValue);
                    return;
                default:
                    WeeklyEarningSummaryFragment progressFragment = this.fragment;
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(progressFragment, "this$0");
                    // Only Boolean.TRUE shows the bar; FALSE or null hides it with GONE. Each
                    // branch re-reads the binding and throws if it is unset.
                    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        DailyEarningsBinding shownBinding = progressFragment.binding;
                        if (shownBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View shownProgressBar = shownBinding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(shownProgressBar, "binding.progressBar");
                        shownProgressBar.setVisibility(View.VISIBLE);
                        return;
                    }
                    DailyEarningsBinding hiddenBinding = progressFragment.binding;
                    if (hiddenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View hiddenProgressBar = hiddenBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(hiddenProgressBar, "binding.progressBar");
                    hiddenProgressBar.setVisibility(View.GONE);
                    return;
            }
        } catch (Throwable throwable) {
            // Every throwable, including checked ParseException from the date range, is rethrown
            // as the same object rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged; the
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
