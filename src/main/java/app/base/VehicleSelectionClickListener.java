/*
 * Click handler for VehicleSelectionActivity, chosen by mode. Mode 0 opens the barcode scanner
 * through the activity's scanLauncher, and any other mode reloads the vehicle list.
 * VehicleSelectionErrorObserver passes mode 1 to its failed-fetch dialog, so the fetch can be
 * attempted again.
 */
package app.base;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import com.Vallabex.driver.presenter.view.activities.QrInputActivity;
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity;
import kotlin.jvm.internal.Intrinsics;
import com.journeyapps.barcodescanner.ScanOptions;

public final class VehicleSelectionClickListener implements View.OnClickListener {
    public final VehicleSelectionActivity activity;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VehicleSelectionActivity vehicleSelectionActivity = this.activity;
                int i = VehicleSelectionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(vehicleSelectionActivity, "this$0");
                ActivityResultLauncher scanLauncher = vehicleSelectionActivity.scanLauncher;
                // The scan uses QrInputActivity as the capture screen and locks orientation
                // through the SCAN_ORIENTATION_LOCKED extra. The result goes to whichever callback
                // scanLauncher was registered with.
                ScanOptions scanRequest = new ScanOptions();
                scanRequest.addExtra("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
                scanRequest.setCaptureActivity(QrInputActivity.class);
                scanLauncher.launch(scanRequest);
                return;
            default:
                int i2 = VehicleSelectionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadVehicleList();
                return;
        }
    }

    public VehicleSelectionClickListener(VehicleSelectionActivity vehicleSelectionActivity, int i) {
        this.mode = i;
        this.activity = vehicleSelectionActivity;
    }
}
