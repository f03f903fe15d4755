/*
 * Pushes LiveData updates into the balance screen of OsDriverBalanceActivity, and one class serves
 * as two different observers, chosen by the variant passed to the constructor. With variant 0,
 * each OsDriverBalanceData emission rewrites the balance, the previous-due line, the ledger rows
 * and the closing and total balances in the activity's binding. With any other variant, a Boolean
 * emission shows or hides the progress view. Amounts appear as a sign prefix and the ৳ sign
 * followed by AppUtils.amountFormat output. Exceptions raised inside onChanged, including checked
 * date-parsing errors, leave through sneakyThrow as the same object.
 */
package app.earnings;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.callback.AppUtils;
import app.contractor.FormattedTextUtil;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance.OsDriverBalanceData;
import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverBalanceActivity;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer type, so onChanged receives Object and casts it according to the
 * variant. Register each instance only on LiveData whose value type matches its variant, or the
 * cast throws ClassCastException.
 */
public final class BalanceObserver implements Observer {
    /**
     * Chooses the handler in onChanged: 0 casts the value to OsDriverBalanceData, and every other
     * value casts it to Boolean.
     */
    public final int variant;
    /**
     * Activity whose views are reached through getBinding() at each write; the same activity
     * reference is used for every emission.
     */
    public final OsDriverBalanceActivity activity;

    public BalanceObserver(OsDriverBalanceActivity osDriverBalanceActivity, int variant) {
        this.variant = variant;
        this.activity = osDriverBalanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            // Variant 0 renders the balance data, any other variant shows or hides the progress view.
            switch (this.variant) {
                case 0:
                    OsDriverBalanceActivity osDriverBalanceActivity = this.activity;
                    OsDriverBalanceData osDriverBalanceData = (OsDriverBalanceData) obj;
                    // Throws before any view is touched if the stored activity reference is null.
                    Intrinsics.checkNotNullParameter(osDriverBalanceActivity, "this$0");
                    Double balance = osDriverBalanceData.balance;
                    // A null balance counts as 0.0 and so takes the positive branch; only a
                    // strictly negative value gets the "(-)" prefix.
                    if ((balance != null ? balance.doubleValue() : 0.0d) < 0.0d) {
                        TextView balanceTv = osDriverBalanceActivity.getBinding().balanceTv;
                        StringBuilder negativeText = new StringBuilder("(-) ৳");
                        Format balanceFormat = AppUtils.amountFormat;
                        Double negativeBalance = osDriverBalanceData.balance;
                        // This branch runs only when balance is below zero, so the value is
                        // non-null here. The absolute value is formatted so that the sign appears
                        // only in the prefix: -1250.5 gives "(-) ৳" followed by amountFormat's
                        // text for 1250.5.
                        negativeText.append(balanceFormat.format(negativeBalance != null ? Double.valueOf(Math.abs(negativeBalance.doubleValue())) : null));
                        balanceTv.setText(negativeText.toString());
                        // Both branches set their own fixed colour on the same view, so the view
                        // never keeps the colour from an earlier emission of the other sign.
                        osDriverBalanceActivity.getBinding().balanceTv.setTextColor(Color.parseColor("#E9533A"));
                    } else {
                        TextView balanceTv = osDriverBalanceActivity.getBinding().balanceTv;
                        StringBuilder positiveText = new StringBuilder("(+) ৳");
                        Format balanceFormat = AppUtils.amountFormat;
                        Double positiveBalance = osDriverBalanceData.balance;
                        // Math.abs matters here only for -0.0, which is not below 0.0 and lands in
                        // this branch as 0.0. A null balance is shown as formatted 0.0.
                        positiveText.append(balanceFormat.format(positiveBalance != null ? Double.valueOf(Math.abs(positiveBalance.doubleValue())) : Double.valueOf(0.0d)));
                        balanceTv.setText(positiveText.toString());
                        osDriverBalanceActivity.getBinding().balanceTv.setTextColor(Color.parseColor("#38af6d"));
                    }
                    String previousDueDate = osDriverBalanceData.previousDueDate;
                    // A null date and an empty date both compare equal to "" and take the else
                    // branch, which leaves the date argument blank.
                    if (!Intrinsics.areEqual(previousDueDate == null ? "" : previousDueDate, "")) {
                        TextView previousDueTv = osDriverBalanceActivity.getBinding().previousDueTv;
                        Object[] previousDueArgs = new Object[2];
                        // The date string is parsed with inputDateFormat and reprinted with
                        // outputDateFormat. If the text does not match, ParseException escapes
                        // onChanged, the balance row above stays updated, and the rows below are
                        // not written.
                        previousDueArgs[0] = AppUtils.outputDateFormat.format(AppUtils.inputDateFormat.parse(osDriverBalanceData.previousDueDate)).toString();
                        NumberFormat dueFormat = AppUtils.amountFormat;
                        Double previousDue = osDriverBalanceData.previousDue;
                        // Previous due is shown as a magnitude with no sign, and null counts as 0,
                        // so -300 and 300 give the same text.
                        previousDueArgs[1] = dueFormat.format(Math.abs(previousDue != null ? previousDue.doubleValue() : 0.0d)).toString();
                        // previous_due_txt takes two arguments in order: first the date text, then
                        // the amount text.
                        previousDueTv.setText(osDriverBalanceActivity.getString(R.string.previous_due_txt, previousDueArgs));
                    } else {
                        TextView previousDueTv = osDriverBalanceActivity.getBinding().previousDueTv;
                        Object[] previousDueArgs = new Object[2];
                        previousDueArgs[0] = "";
                        NumberFormat dueFormat = AppUtils.amountFormat;
                        Double previousDue = osDriverBalanceData.previousDue;
                        previousDueArgs[1] = dueFormat.format(Math.abs(previousDue != null ? previousDue.doubleValue() : 0.0d)).toString();
                        previousDueTv.setText(osDriverBalanceActivity.getString(R.string.previous_due_txt, previousDueArgs));
                    }
                    TextView earningsTv = osDriverBalanceActivity.getBinding().earningsTv;
                    // From here on, earnings, incentive, commission, penalty, bonus, payment and
                    // adjustment are passed to amountFormat exactly as stored, with no abs. Each
                    // row gets a fixed prefix by field: "(+)" for earnings, incentive, bonus and
                    // adjustment, and "(-)" for commission, penalty and payment.
                    StringBuilder earningsText = new StringBuilder("(+) ৳");
                    DecimalFormat amountFormat = AppUtils.amountFormat;
                    earningsText.append(amountFormat.format(osDriverBalanceData.earnings));
                    earningsTv.setText(earningsText.toString());
                    TextView incentiveTv = osDriverBalanceActivity.getBinding().incentiveTv;
                    StringBuilder incentiveText = new StringBuilder("(+) ৳");
                    incentiveText.append(amountFormat.format(osDriverBalanceData.incentive));
                    incentiveTv.setText(incentiveText.toString());
                    TextView commissionTv = osDriverBalanceActivity.getBinding().commissionTv;
                    StringBuilder commissionText = new StringBuilder("(-) ৳");
                    commissionText.append(amountFormat.format(osDriverBalanceData.commission));
                    commissionTv.setText(commissionText.toString());
                    TextView penaltyTv = osDriverBalanceActivity.getBinding().penaltyTv;
                    StringBuilder penaltyText = new StringBuilder("(-) ৳");
                    penaltyText.append(amountFormat.format(osDriverBalanceData.penalty));
                    penaltyTv.setText(penaltyText.toString());
                    TextView bonusTv = osDriverBalanceActivity.getBinding().bonusTv;
                    StringBuilder bonusText = new StringBuilder("(+) ৳");
                    bonusText.append(amountFormat.format(osDriverBalanceData.bonus));
                    bonusTv.setText(bonusText.toString());
                    TextView paymentTv = osDriverBalanceActivity.getBinding().paymentTv;
                    StringBuilder paymentText = new StringBuilder("(-) ৳");
                    paymentText.append(amountFormat.format(osDriverBalanceData.payment));
                    paymentTv.setText(paymentText.toString());
                    TextView adjustmentTv = osDriverBalanceActivity.getBinding().adjustmentTv;
                    StringBuilder adjustmentText = new StringBuilder("(+) ৳");
                    adjustmentText.append(amountFormat.format(osDriverBalanceData.adjustment));
                    adjustmentTv.setText(adjustmentText.toString());
                    Double closingBalance = osDriverBalanceData.balance;
                    // The closing balance repeats the sign test and abs formatting of the balance
                    // row on the same balance field, but it does not change the colour.
                    if ((closingBalance != null ? closingBalance.doubleValue() : 0.0d) < 0.0d) {
                        TextView closingBalanceTv = osDriverBalanceActivity.getBinding().closingBalanceTv;
                        StringBuilder closingText = new StringBuilder("(-) ৳");
                        Double negativeClosing = osDriverBalanceData.balance;
                        closingText.append(amountFormat.format(negativeClosing != null ? Double.valueOf(Math.abs(negativeClosing.doubleValue())) : null));
                        closingBalanceTv.setText(closingText.toString());
                    } else {
                        TextView closingBalanceTv = osDriverBalanceActivity.getBinding().closingBalanceTv;
                        StringBuilder closingText = new StringBuilder("(+) ৳");
                        Double positiveClosing = osDriverBalanceData.balance;
                        closingText.append(amountFormat.format(positiveClosing != null ? Double.valueOf(Math.abs(positiveClosing.doubleValue())) : Double.valueOf(0.0d)));
                        closingBalanceTv.setText(closingText.toString());
                    }
                    TextView totalBalanceTv = osDriverBalanceActivity.getBinding().totalBalanceTv;
                    StringBuilder totalBalanceText = new StringBuilder("(+) ৳");
                    Double totalBalance = osDriverBalanceData.balance;
                    // FormattedTextUtil receives the amount format, the signed balance with null
                    // read as 0.0, the prefix builder and the target view.
                    FormattedTextUtil.setFormattedText(amountFormat, totalBalance != null ? totalBalance.doubleValue() : 0.0d, totalBalanceText, totalBalanceTv);
                    return;
                default:
                    OsDriverBalanceActivity progressActivity = this.activity;
                    // The progress variant expects a Boolean. Only TRUE makes the view visible;
                    // FALSE or null sets it to GONE, so it takes no layout space.
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(progressActivity, "this$0");
                    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        View shownProgress = progressActivity.getBinding().progress;
                        Intrinsics.checkNotNullExpressionValue(shownProgress, "binding.progress");
                        shownProgress.setVisibility(View.VISIBLE);
                        return;
                    }
                    View hiddenProgress = progressActivity.getBinding().progress;
                    Intrinsics.checkNotNullExpressionValue(hiddenProgress, "binding.progress");
                    hiddenProgress.setVisibility(View.GONE);
                    return;
            }
        } catch (Throwable throwable) {
            // Every throwable, including checked ParseException from date parsing, is rethrown as
            // the same object instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted. The RuntimeException
        // return type lets the call site end its branch with a throw statement.
        throw (T) thrown;
    }
}
