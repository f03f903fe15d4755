/*
 * Handles three kinds of bKash responses for the bill pay screen, chosen by the type passed at
 * construction: a tokenized payment, a saved account lookup and an add-account request. Every
 * branch compares the response code with ResponseCode values in the same order: invalid token
 * first, then error message, message, failure where handled, and completion. Only the first match
 * acts. An invalid token opens the session-expired dialog and message codes show an alert.
 * Completion either fills in the saved account number, or finishes this screen and opens a web
 * view with the URL from the first data item.
 */
package app.base;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.secondarynumber.ResponseCode;
import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.BkashAddAccData;
import com.Vallabex.driver.data.networkPojo.BkashAddAccModel;
import com.Vallabex.driver.data.networkPojo.BkashData;
import com.Vallabex.driver.data.networkPojo.BkashSavedModel;
import com.Vallabex.driver.data.networkPojo.BkashTokenizedPaymentData;
import com.Vallabex.driver.data.networkPojo.BkashTokenizedPaymentModel;
import com.Vallabex.driver.presenter.view.activities.BkashAddWebViewActivity;
import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity;
import com.Vallabex.driver.presenter.view.activities.BkashPaymentWebViewActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several LiveData streams; the value arrives untyped and is cast according to
 * type, so pairing a type with the wrong stream throws ClassCastException.
 */
public final class BkashBillPayResultObserver implements Observer {
  public final int type;
  public final BkashBillPayActivity billPayActivity;

  // type 0 handles the tokenized payment, 1 the saved account, any other type the add-account response.
  @Override
  public final void onChanged(Object it) {
    // s stays null unless a URL or account number is found, and that null is what reaches the
    // intent extra or the text view when the first item is null.
    String s = null;
    switch (type) {
      case 0: {
        BkashTokenizedPaymentModel t = (BkashTokenizedPaymentModel) it;
        Intrinsics.checkNotNullParameter(billPayActivity, "billPayActivity");
        Integer code = t.code;
        int code2 = ResponseCode.INVALID_ACCESS_TOKEN.getCode();
        // A null code fails every comparison and reaches no action, so a response without a code
        // is ignored; the same holds in each branch below.
        if (code == null || code2 != code.intValue()) {
          int code3 = ResponseCode.SHOW_ERROR_MESSAGE.getCode();
          if (code == null || code3 != code.intValue()) {
            int code4 = ResponseCode.SHOW_MESSAGE.getCode();
            if (code == null || code4 != code.intValue()) {
              int code5 = ResponseCode.ACTION_COMPLETE.getCode();
              if (code != null && code5 == code.intValue()) {
                // Completion opens the payment web view; when data is present it must hold at
                // least one element, since get(0) is read without a size check.
                Intent intent = new Intent(billPayActivity, BkashPaymentWebViewActivity.class);
                List<BkashTokenizedPaymentData> data = t.data;
                if (data != null) {
                  BkashTokenizedPaymentData paymentData = data.get(0);
                  if (paymentData != null) {
                    s = paymentData.url;
                  }
                }
                intent.putExtra("BKASH_LINK", s);
                // Finishing first removes the bill pay screen from the back stack, so going back
                // from the web view does not return here.
                billPayActivity.finish();
                billPayActivity.startActivity(intent);
              }
            } else {
              // Both message codes show the server's message in an alert dialog and leave the
              // layouts unchanged.
              billPayActivity.showAlertDialog("", t.message, String.valueOf(R.string.dialog_button_ok), false, null);
            }
          } else {
            billPayActivity.showAlertDialog("", t.message, billPayActivity.getString(R.string.ok), false, null);
          }
        } else {
          billPayActivity.showSessionExpiredDialog();
        }
        return;
      }
      case 1: {
        BkashSavedModel t = (BkashSavedModel) it;
        Intrinsics.checkNotNullParameter(billPayActivity, "billPayActivity");
        // The progress view is hidden before any code check, so it disappears even for codes that
        // match no branch.
        billPayActivity.getBinding().progress.setVisibility(View.GONE);
        Integer code = t.code;
        int code2 = ResponseCode.INVALID_ACCESS_TOKEN.getCode();
        if (code == null || code2 != code.intValue()) {
          int code3 = ResponseCode.SHOW_ERROR_MESSAGE.getCode();
          if (code == null || code3 != code.intValue()) {
            int code4 = ResponseCode.SHOW_MESSAGE.getCode();
            if (code == null || code4 != code.intValue()) {
              int code5 = ResponseCode.ACTION_FAILED.getCode();
              if (code == null || code5 != code.intValue()) {
                int code6 = ResponseCode.ACTION_COMPLETE.getCode();
                if (code != null && code6 == code.intValue()) {
                  // Completion shows the failure layout and hides the success layout and retry
                  // button, the opposite of the ACTION_FAILED branch below.
                  billPayActivity.getBinding().successLayout.setVisibility(View.GONE);
                  billPayActivity.getBinding().retryButton.setVisibility(View.GONE);
                  billPayActivity.getBinding().failureLayout.setVisibility(View.VISIBLE);
                  List<BkashData> data = t.data;
                  Integer size;
                  if (data != null) {
                    size = data.size();
                  } else {
                    size = null;
                  }
                  // checkNotNull throws if data is null, so a completed lookup must include a
                  // list; an empty list is accepted and leaves the account text unchanged.
                  Intrinsics.checkNotNull(size);
                  if (size.intValue() > 0) {
                    TextView accountNumberText = billPayActivity.getBinding().accountNumberText;
                    List<BkashData> data2 = t.data;
                    if (data2 != null) {
                      BkashData bkashData = data2.get(0);
                      if (bkashData != null) {
                        s = bkashData.accountNumber;
                      }
                    }
                    accountNumberText.setText(s);
                  }
                }
              } else {
                billPayActivity.getBinding().successLayout.setVisibility(View.VISIBLE);
                billPayActivity.getBinding().retryButton.setVisibility(View.VISIBLE);
                billPayActivity.getBinding().failureLayout.setVisibility(View.GONE);
              }
            } else {
              billPayActivity.showAlertDialog("", t.message, String.valueOf(R.string.dialog_button_ok), false, null);
            }
          } else {
            billPayActivity.showAlertDialog("", t.message, String.valueOf(R.string.dialog_button_ok), false, null);
          }
        } else {
          billPayActivity.showSessionExpiredDialog();
        }
        return;
      }
      default: {
        // Any type other than 0 or 1 lands here, so the value must be a BkashAddAccModel.
        BkashAddAccModel t = (BkashAddAccModel) it;
        Intrinsics.checkNotNullParameter(billPayActivity, "billPayActivity");
        Integer code = t.code;
        ResponseCode p = ResponseCode.INVALID_ACCESS_TOKEN;
        int code2 = p.getCode();
        if (code == null || code2 != code.intValue()) {
          ResponseCode p2 = ResponseCode.SHOW_ERROR_MESSAGE;
          int code3 = p2.getCode();
          if (code == null || code3 != code.intValue()) {
            ResponseCode p3 = ResponseCode.SHOW_MESSAGE;
            int code4 = p3.getCode();
            if (code == null || code4 != code.intValue()) {
              ResponseCode p4 = ResponseCode.ACTION_FAILED;
              int code5 = p4.getCode();
              if (code == null || code5 != code.intValue()) {
                ResponseCode p5 = ResponseCode.ACTION_COMPLETE;
                int code6 = p5.getCode();
                if (code != null && code6 == code.intValue()) {
                  // The first item's URL is printed to standard output with an arrow prefix before
                  // the intent is built.
                  StringBuilder sb = new StringBuilder("---------> ");
                  List<BkashAddAccData> data = t.data;
                  // Both checks throw if data is null, and get(0) needs at least one item, so a
                  // completed add-account response must carry a non-empty list.
                  Intrinsics.checkNotNull(data);
                  BkashAddAccData addBkashAccData = data.get(0);
                  String s1 = sb.append(addBkashAccData != null ? addBkashAccData.url : null).toString();
                  System.out.println(s1);
                  Intent intent = new Intent(billPayActivity, BkashAddWebViewActivity.class);
                  List<BkashAddAccData> data2 = t.data;
                  Intrinsics.checkNotNull(data2);
                  BkashAddAccData addBkashAccData2 = data2.get(0);
                  // A null first item leaves the extra null, since s is never assigned in this
                  // branch.
                  intent.putExtra("BKASH_ADD_LINK", addBkashAccData2 != null ? addBkashAccData2.url : s);

                  billPayActivity.finish();
                  billPayActivity.startActivity(intent);
                }
              } else {
                billPayActivity.getBinding().successLayout.setVisibility(View.VISIBLE);
                billPayActivity.getBinding().retryButton.setVisibility(View.VISIBLE);
                billPayActivity.getBinding().failureLayout.setVisibility(View.GONE);
              }
            } else {
              billPayActivity.showAlertDialog("", t.message, String.valueOf(R.string.dialog_button_ok), false, null);
            }
          } else {
            billPayActivity.showAlertDialog("", t.message, String.valueOf(R.string.dialog_button_ok), false, null);
          }
        } else {
          billPayActivity.showSessionExpiredDialog();
        }
        return;
      }
    }
  }

  /**
   * type must match the stream this instance observes: 0 for tokenized payment, 1 for saved
   * accounts, anything else for add-account.
   */
  public BkashBillPayResultObserver(BkashBillPayActivity billPayActivity, int type) {
    this.type = type;
    this.billPayActivity = billPayActivity;
  }
}
