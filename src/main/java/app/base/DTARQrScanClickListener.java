/*
 * Click handler that starts QR scanning for DTARAttendanceActivity through its qrScanLauncher. For
 * any other type it forwards the click to btnScanQr.
 */
package app.base;

import android.view.View;

import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;
import com.Vallabex.driver.presenter.view.activities.QrInputActivity;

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
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dTARAttendanceActivity, "this$0");
				// The launcher is the activity's own qrScanLauncher, so the scan result goes to
				// the callback the activity registered with it.
				androidx.activity.result.ActivityResultLauncher<com.journeyapps.barcodescanner.ScanOptions> activityResultLauncher = dTARAttendanceActivity.qrScanLauncher;
				com.journeyapps.barcodescanner.ScanOptions scanOptions = new com.journeyapps.barcodescanner.ScanOptions();
				Boolean locked = Boolean.TRUE;
				// Setting SCAN_ORIENTATION_LOCKED to TRUE keeps the scanner from rotating with the
				// device.
				scanOptions.addExtra("SCAN_ORIENTATION_LOCKED", locked);
				// QrInputActivity replaces the library's default capture screen.
				scanOptions.setCaptureActivity(QrInputActivity.class);
				activityResultLauncher.launch(scanOptions);
				break;
			default:
				int i2 = DTARAttendanceActivity.DEFAULT_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.getBinding().btnScanQr.performClick();
				break;
		}
	}

	public DTARQrScanClickListener(DTARAttendanceActivity dTARAttendanceActivity , int i) {
		this.type = i;
		this.activity = dTARAttendanceActivity;
	}
}
