/*
 * Reacts to LiveData updates for the bill payment screen that links a wallet account; one class
 * serves several streams, chosen by the kind fixed at construction. Kind 0 toggles the progress
 * bar. The other kinds read a response flag and compare it with ResponseCode values in a fixed
 * order. An expired token opens the session dialog, and the two message codes show the server
 * message in an alert. Failure or completion rearranges the account views or leaves the screen. A
 * null flag, or a code not listed for that kind, leaves the screen unchanged.
 */
package app.billpay.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.BkashAddAccData;
import com.Vallabex.driver.data.networkPojo.BaseResponse;
import com.Vallabex.driver.data.networkPojo.BkashAddAccModel;
import com.Vallabex.driver.data.networkPojo.BkashData;
import com.Vallabex.driver.data.networkPojo.BkashSavedModel;
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash;
import com.Vallabex.driver.presenter.view.activities.BkashAddWebViewActivity;

import java.util.List;

import app.ui.secondarynumber.ResponseCode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for the {@link PayBillWithBkash} screen; {@code kind} selects the observed stream:
 * 0 loading state, 1 add-account result, 2 saved-account result, otherwise a plain response.
 */
public final class PayBillWithBkashObserver implements Observer {

    public final int kind;
    public final PayBillWithBkash activity;

    @Override
    public final void onChanged(Object obj) {
        Boolean loading;
        // Each case casts obj to the type its kind expects, so pairing an observer with a stream
        // of another type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                loading = (Boolean) obj;
                // Comparing with Boolean.TRUE treats a null value like false, so the bar is hidden
                // instead of a NullPointerException being thrown.
                if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                    View root = activity.getBinding().progressBar;
                    // 0 is View.VISIBLE and 8 is View.GONE, here and below; GONE also frees the
                    // view's layout space.
                    root.setVisibility(0);
                    return;
                }
                View root2 = activity.getBinding().progressBar;
                root2.setVisibility(8);
                return;
            // Kind 1 handles the result of asking to add an account; only completion leaves this
            // screen.
            case 1:
                BkashAddAccModel bkashAddAccModel = (BkashAddAccModel) obj;
                Integer response = bkashAddAccModel.flag;
                // Every check tests for null first because comparing the int code with a null
                // Integer would unbox it and throw NullPointerException.
                if (response != null && ResponseCode.INVALID_ACCESS_TOKEN.getCode() == response) {
                    activity.showSessionExpiredDialog();
                    return;
                }
                if (response != null && ResponseCode.SHOW_ERROR_MESSAGE.getCode() == response) {
                    activity.showAlertDialog("", bkashAddAccModel.message, String.valueOf(R.string.dialog_button_ok), false, null);
                    return;
                }
                if (response != null && ResponseCode.SHOW_MESSAGE.getCode() == response) {
                    activity.showAlertDialog("", bkashAddAccModel.message, String.valueOf(R.string.dialog_button_ok), false, null);
                    return;
                }
                // On completion the first entry of data carries the link to open. A null list
                // fails at checkNotNull and an empty one at get(0) with IndexOutOfBoundsException,
                // so at least one entry must arrive.
                if (response != null && ResponseCode.ACTION_COMPLETE.getCode() == response) {
                    List<BkashAddAccData> list = bkashAddAccModel.data;
                    Intrinsics.checkNotNull(list);
                    BkashAddAccData addBkashAccData = list.get(0);
                    // Prints the link to standard output; a null first entry prints the arrow
                    // followed by null.
                    System.out.println(new StringBuilder("---------> ").append(addBkashAccData != null ? addBkashAccData.link : null).toString());
                    Intent intent = new Intent(activity, BkashAddWebViewActivity.class);
                    List<BkashAddAccData> list2 = bkashAddAccModel.data;
                    Intrinsics.checkNotNull(list2);
                    BkashAddAccData addBkashAccData2 = list2.get(0);
                    intent.putExtra("BKASH_ADD_LINK", addBkashAccData2 != null ? addBkashAccData2.link : null);
                    // finish() runs before startActivity so this screen leaves the back stack, and
                    // the web view still starts because finish only schedules the close.
                    activity.finish();
                    activity.startActivity(intent);
                    return;
                }
                // Any other flag, ACTION_FAILED included, is ignored for this kind.
                return;
            // Kind 2 reads the saved-account result and decides whether the add button or the
            // saved account is shown.
            case 2:
                BkashSavedModel bkashSavedModel = (BkashSavedModel) obj;
                Integer response2 = bkashSavedModel.flag;
                if (response2 != null && ResponseCode.INVALID_ACCESS_TOKEN.getCode() == response2) {
                    activity.showSessionExpiredDialog();
                    return;
                }
                if (response2 != null && ResponseCode.SHOW_ERROR_MESSAGE.getCode() == response2) {
                    activity.showAlertDialog("", bkashSavedModel.message, String.valueOf(R.string.dialog_button_ok), false, null);
                    return;
                }
                if (response2 != null && ResponseCode.SHOW_MESSAGE.getCode() == response2) {
                    activity.showAlertDialog("", bkashSavedModel.message, String.valueOf(R.string.dialog_button_ok), false, null);
                    return;
                }
                // When the lookup fails, the add-account button is shown while the saved-account
                // text and its action are removed.
                if (response2 != null && ResponseCode.ACTION_FAILED.getCode() == response2) {
                    activity.getBinding().bkashLayout.setVisibility(0);
                    activity.getBinding().addAccountButton.setVisibility(0);
                    activity.getBinding().savedAccountText.setVisibility(8);
                    activity.getBinding().savedAccountAction.setVisibility(8);
                    return;
                }
                // On completion the saved-account text and action take the place of the add
                // button.
                if (response2 != null && ResponseCode.ACTION_COMPLETE.getCode() == response2) {
                    activity.getBinding().bkashLayout.setVisibility(0);
                    activity.getBinding().addAccountButton.setVisibility(8);
                    activity.getBinding().savedAccountText.setVisibility(0);
                    activity.getBinding().savedAccountAction.setVisibility(0);
                    List<BkashData> list3 = bkashSavedModel.data;
                    // A null data list fails at checkNotNull, and an empty list leaves the now
                    // visible text with whatever it held before. For example, one entry with
                    // accountNumber set puts that number into savedAccountText.
                    Integer valueOf = list3 != null ? Integer.valueOf(list3.size()) : null;
                    Intrinsics.checkNotNull(valueOf);
                    if (valueOf.intValue() > 0) {
                        TextView textView = activity.getBinding().savedAccountText;
                        List<BkashData> list4 = bkashSavedModel.data;
                        BkashData bkashData = list4 != null ? list4.get(0) : null;
                        textView.setText(bkashData != null ? bkashData.accountNumber : null);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 0, 1 and 2 expects a BaseResponse and repeats the
                // saved-account flag handling, except on completion.
                BaseResponse baseResponse = (BaseResponse) obj;
                Integer response3 = baseResponse.flag;
                if (response3 != null && ResponseCode.INVALID_ACCESS_TOKEN.getCode() == response3) {
                    activity.showSessionExpiredDialog();
                    return;
                }
                if (response3 != null && ResponseCode.SHOW_ERROR_MESSAGE.getCode() == response3) {
                    activity.showAlertDialog("", baseResponse.message, String.valueOf(R.string.dialog_button_ok), false, null);
                    return;
                }
                if (response3 != null && ResponseCode.SHOW_MESSAGE.getCode() == response3) {
                    activity.showAlertDialog("", baseResponse.message, String.valueOf(R.string.dialog_button_ok), false, null);
                    return;
                }
                if (response3 != null && ResponseCode.ACTION_FAILED.getCode() == response3) {
                    activity.getBinding().bkashLayout.setVisibility(0);
                    activity.getBinding().addAccountButton.setVisibility(0);
                    activity.getBinding().savedAccountText.setVisibility(8);
                    activity.getBinding().savedAccountAction.setVisibility(8);
                    return;
                }
                // Completion hides the add button and both saved-account views, then calls
                // refreshSavedAccount on the activity, so the area stays empty until the activity
                // updates it.
                if (response3 != null && ResponseCode.ACTION_COMPLETE.getCode() == response3) {
                    activity.getBinding().bkashLayout.setVisibility(0);
                    activity.getBinding().addAccountButton.setVisibility(8);
                    activity.getBinding().savedAccountText.setVisibility(8);
                    activity.getBinding().savedAccountAction.setVisibility(8);
                    activity.refreshSavedAccount();
                    return;
                }
                return;
        }
    }

    public PayBillWithBkashObserver(PayBillWithBkash activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
