/*
 * Reacts to LiveData updates on the wallet bill payment screen, with the stream picked by kind.
 * Kind 0 handles the tokenized payment result through the same ordered flag checks as the other
 * observers. On completion it hands the payment link to a web view activity. Every other kind
 * casts the value to a String and shows it in an alert whose button has no action.
 */
package app.billpay.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.BkashTokenizedPaymentData;
import com.Vallabex.driver.data.networkPojo.BkashTokenizedPaymentModel;
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash;
import com.Vallabex.driver.presenter.view.activities.BkashPaymentWebViewActivity;

import java.util.List;

import app.ui.secondarynumber.ResponseCode;

/**
 * Observer for the {@link PayBillWithBkash} screen; {@code kind} 0 handles the tokenized payment result,
 * any other kind shows the received message in an alert.
 */
public final class PayBillWithBkashTokenObserver implements Observer {

    public final int kind;
    public final PayBillWithBkash activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BkashTokenizedPaymentModel bkashTokenizedPaymentModel = (BkashTokenizedPaymentModel) obj;
                Integer response = bkashTokenizedPaymentModel.flag;
                if (response != null && ResponseCode.INVALID_ACCESS_TOKEN.getCode() == response) {
                    activity.showSessionExpiredDialog();
                    return;
                }
                if (response != null && ResponseCode.SHOW_ERROR_MESSAGE.getCode() == response) {
                    // Only this error alert passes a click action; tapping the OK button, labelled
                    // from R.string.ok, closes the screen.
                    activity.showAlertDialog("", bkashTokenizedPaymentModel.message, activity.getString(R.string.ok), false, v -> activity.finish());
                    return;
                }
                if (response != null && ResponseCode.SHOW_MESSAGE.getCode() == response) {
                    activity.showAlertDialog("", bkashTokenizedPaymentModel.message, String.valueOf(R.string.dialog_button_ok), false, null);
                    return;
                }
                if (response != null && ResponseCode.ACTION_COMPLETE.getCode() == response) {
                    Intent intent = new Intent(activity, BkashPaymentWebViewActivity.class);
                    // A null data list or a null first entry leaves the extra null, while an empty
                    // non-null list throws IndexOutOfBoundsException at get(0).
                    List<BkashTokenizedPaymentData> list = bkashTokenizedPaymentModel.data;
                    String str = null;
                    BkashTokenizedPaymentData bkashTokenizedPaymentData = list != null ? list.get(0) : null;
                    if (bkashTokenizedPaymentData != null) {
                        str = bkashTokenizedPaymentData.link;
                    }
                    intent.putExtra("BKASH_LINK", str);
                    // The screen is closed before the web view starts, so returning from the
                    // payment page does not land back here.
                    activity.finish();
                    activity.startActivity(intent);
                    // The progress bar and loading overlay are shown after finish() and after the
                    // web view is launched, on the screen that is already closing.
                    activity.getBinding().progressBar.setVisibility(0);
                    activity.getBinding().loadingOverlay.setVisibility(0);
                    return;
                }
                return;
            case 1:
                // Kinds 1, 2 and any other share the same body, so the value for each must be a
                // String or the cast throws.
                String str2 = (String) obj;
                activity.showAlertDialog("", str2, String.valueOf(R.string.dialog_button_ok), false, null);
                return;
            case 2:
                String str3 = (String) obj;
                activity.showAlertDialog("", str3, String.valueOf(R.string.dialog_button_ok), false, null);
                return;
            default:
                String str4 = (String) obj;
                activity.showAlertDialog("", str4, String.valueOf(R.string.dialog_button_ok), false, null);
                return;
        }
    }

    public PayBillWithBkashTokenObserver(PayBillWithBkash activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
