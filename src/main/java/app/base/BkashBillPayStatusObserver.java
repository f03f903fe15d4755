/*
 * Observes either the bill pay loading flag or the bill pay status response, chosen by the type
 * given at construction. The flag toggles the progress view. The response is matched against
 * ResponseCode values in order: invalid token, error message, message, failure, then completion.
 * Only the first match acts, and a null or unknown code does nothing.
 */
package app.base;

import android.view.View;

import androidx.lifecycle.Observer;

import app.callback.ViewUtilsKt;
import app.ui.secondarynumber.ResponseCode;
import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.BaseResponse;
import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Intrinsics;

public final class BkashBillPayStatusObserver implements Observer {
  public final int type;
  public final BkashBillPayActivity billPayActivity;

  // type 0 observes the loading flag, any other type observes the bill pay response.
  @Override
  public final void onChanged(Object it) {
    switch (type) {
      case 0: {
        Boolean t = (Boolean) it;
        Intrinsics.checkNotNullParameter(billPayActivity, "billPayActivity");
        // areEqual treats null like false, so only an explicit TRUE shows the progress view.
        if (Intrinsics.areEqual(t, Boolean.TRUE)) {
          View progress = billPayActivity.getBinding().progress;
          Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
          NavOptions logger = ViewUtilsKt.defaultNavOptions;
          progress.setVisibility(View.VISIBLE);
        } else {
          View progress = billPayActivity.getBinding().progress;
          Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
          NavOptions logger = ViewUtilsKt.defaultNavOptions;
          progress.setVisibility(View.GONE);
        }
        return;
      }
      default: {
        // Any type other than 0 lands here, so the value must be a BaseResponse or the cast
        // throws.
        BaseResponse t = (BaseResponse) it;
        Intrinsics.checkNotNullParameter(billPayActivity, "billPayActivity");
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
                  billPayActivity.getBinding().successLayout.setVisibility(View.VISIBLE);
                  // Completion hides the retry button that ACTION_FAILED shows, leaving only the
                  // success layout visible before onActionComplete runs.
                  billPayActivity.getBinding().retryButton.setVisibility(View.GONE);
                  billPayActivity.getBinding().failureLayout.setVisibility(View.GONE);
                  billPayActivity.onActionComplete();
                }
              } else {
                billPayActivity.getBinding().successLayout.setVisibility(View.VISIBLE);
                billPayActivity.getBinding().retryButton.setVisibility(View.VISIBLE);
                billPayActivity.getBinding().failureLayout.setVisibility(View.GONE);
              }
            } else {
              // Both message codes show the server's message in an alert dialog without touching
              // the layouts.
              billPayActivity.showAlertDialog("", t.message, String.valueOf(R.string.dialog_button_ok), false, null);
            }
          } else {
            billPayActivity.showAlertDialog("", t.message, String.valueOf(R.string.dialog_button_ok), false, null);
          }
        } else {
          // An invalid access token skips every layout change and only opens the session-expired
          // dialog.
          billPayActivity.showSessionExpiredDialog();
        }
        return;
      }
    }
  }

  /**
   * type 0 must be attached to a Boolean stream, and any other type to a BaseResponse stream.
   */
  public BkashBillPayStatusObserver(BkashBillPayActivity billPayActivity, int type) {
    this.type = type;
    this.billPayActivity = billPayActivity;
  }
}
