/*
 * Click handler for DTARAttendanceActivity. Type 0 closes the activity with the exit transition.
 * Every other type calls performClick on the binding's btnScanQr, so the click is handled by
 * whatever listener that button has.
 */
package app.base;

import android.view.View;

import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;

import xd.ActivityUtils;

public final class DTARAttendanceClickListener implements View.OnClickListener {
	// 0: close the screen, otherwise: forward the click to the scan button
	public final int type;
	public final DTARAttendanceActivity activity;

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				int i = DTARAttendanceActivity.DEFAULT_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.finish();
				// The exit transition follows finish() so that it animates closing this activity.
				ActivityUtils.applyExitTransition(activity);
				break;
			// Type 1 and the default branch behave the same; only type 1 runs the not-null check
			// on the activity first.
			case 1:
				DTARAttendanceActivity dTARAttendanceActivity = this.activity;
				int i2 = DTARAttendanceActivity.DEFAULT_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dTARAttendanceActivity, "this$0");
				dTARAttendanceActivity.getBinding().btnScanQr.performClick();
				break;
			default:
				int i3 = DTARAttendanceActivity.DEFAULT_FLAGS;
				activity.getBinding().btnScanQr.performClick();
				break;
		}
	}

	public DTARAttendanceClickListener(DTARAttendanceActivity dTARAttendanceActivity , int i) {
		this.type = i;
		this.activity = dTARAttendanceActivity;
	}
}
