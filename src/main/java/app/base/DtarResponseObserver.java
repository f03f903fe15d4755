/*
 * LiveData observer for DTARAttendanceActivity whose mode picks one of two behaviours. Mode 0
 * takes a Boolean and shows or hides progressBar2. Any other mode takes a BaseResponse and shows
 * alert dialogs for certain status and code values. The mode and activity are fixed at
 * construction, so each instance serves a single stream.
 */
package app.base;

import android.view.View;

import androidx.lifecycle.Observer;
import app.callback.ViewUtilsKt;
import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.BaseResponse;
import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Intrinsics;

public final class DtarResponseObserver implements Observer {
    public final DTARAttendanceActivity activity;
    public final int mode;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                DTARAttendanceActivity dTARAttendanceActivity = this.activity;
                int i = DTARAttendanceActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(dTARAttendanceActivity, "this$0");
                // Only Boolean.TRUE makes the bar VISIBLE; false or null sets it to GONE.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    View progressBar2 = dTARAttendanceActivity.getBinding().progressBar2;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar2");
                    NavOptions logger2 = ViewUtilsKt.defaultNavOptions;
                    progressBar2.setVisibility(0);
                    return;
                }
                View progressBar22 = dTARAttendanceActivity.getBinding().progressBar2;
                Intrinsics.checkNotNullExpressionValue(progressBar22, "binding.progressBar2");
                NavOptions logger22 = ViewUtilsKt.defaultNavOptions;
                progressBar22.setVisibility(8);
                return;
            default:
                BaseResponse baseResponse = (BaseResponse) obj;
                int i2 = DTARAttendanceActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null response gives a null code and a null status, so no dialog appears. Code
                // 143 gets its own dialog with DTARAttendanceClickListener mode 0, and processing
                // then continues. A response that also has status 100 therefore shows a second
                // dialog.
                Integer num = baseResponse != null ? baseResponse.code : null;
                if (num != null && num.intValue() == 143) {
                    activity.showAlertDialog("", baseResponse.message, activity.getString(R.string.ok), false, new DTARAttendanceClickListener(activity, 0));
                }
                Integer status = baseResponse != null ? baseResponse.status : null;
                // Either status 100 or code 103 leads to the message dialog with
                // StaticNavigationClickListener.NO_OP. For example, status 200 with code 103 still
                // shows it, while status 200 with code 143 shows only the first dialog.
                boolean f = status != null && status.intValue() == 100;
                if (!f) {
                    Integer code = baseResponse != null ? baseResponse.code : null;
                    if (code == null || code.intValue() != 103) {
                        return;
                    }
                }
                activity.showAlertDialog("", baseResponse.message, activity.getString(R.string.ok), false, StaticNavigationClickListener.NO_OP);
                return;
        }
    }

    public DtarResponseObserver(DTARAttendanceActivity dTARAttendanceActivity, int i) {
        this.mode = i;
        this.activity = dTARAttendanceActivity;
    }
}
