package app.base;

import android.view.View;

import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;
import com.Vallabex.driver.presenter.view.activities.QrInputActivity;

/**
 * Click handler for QR attendance; type 0 launches the scanner, anything else forwards to the scan
 * button.
 */
public final class DTARQrScanClickListener implements View.OnClickListener {
	// 0: launch the QR scanner, otherwise: forward the click to the scan button
	public final int type;
	public final DTARAttendanceActivity activity;

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				DTARAttendanceActivity dTARAttendanceActivity = this.activity;
				int i = DTARAttendanceActivity.DEFAULT_FLAGS;
				o1.z_2.k(dTARAttendanceActivity, "this$0");
				// The scan result is delivered to the callback registered with qrScanLauncher, not
				// here.
				androidx.activity.result.c_2 activityResultLauncher = dTARAttendanceActivity.qrScanLauncher;
				ua.s_2 scanOptions = new ua.s_2();
				Boolean locked = Boolean.TRUE;
				// The orientation-lock flag is set to TRUE before launch.
				scanOptions.a.put("SCAN_ORIENTATION_LOCKED", locked);
				scanOptions.b = QrInputActivity.class;
				activityResultLauncher.Q(scanOptions);
				break;
			default:
				DTARAttendanceActivity dTARAttendanceActivity2 = this.activity;
				int i2 = DTARAttendanceActivity.DEFAULT_FLAGS;
				o1.z_2.k(dTARAttendanceActivity2, "this$0");
				dTARAttendanceActivity2.getBinding().btnScanQr.performClick();
				break;
		}
	}

	public DTARQrScanClickListener(DTARAttendanceActivity dTARAttendanceActivity , int i) {
		this.type = i;
		this.activity = dTARAttendanceActivity;
	}
}
