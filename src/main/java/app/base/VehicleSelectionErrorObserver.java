/*
 * Observes error strings for VehicleSelectionActivity. Mode 0 shows the string in a "Change
 * vehicle error" alert. Any other mode ignores the string and shows a fixed ConfirmDialog about a
 * failed vehicle-list fetch.
 */
package app.base;

import androidx.lifecycle.Observer;
import app.callback.ClickDispatcher;
import app.ui.dialog.ConfirmDialog;
import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSelectionErrorObserver implements Observer {
    public final VehicleSelectionActivity activity;
    public final int mode;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        VehicleSelectionActivity vehicleSelectionActivity = this.activity;
        String str = (String) obj;
        switch (i) {
            case 0:
                int i2 = VehicleSelectionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(vehicleSelectionActivity, "this$0");
                vehicleSelectionActivity.showAlertDialog("Change vehicle error", str, vehicleSelectionActivity.getString(R.string.ok), true, null);
                return;
            default:
                int i3 = VehicleSelectionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(vehicleSelectionActivity, "this$0");
                // The dialog gets two actions: VehicleSelectionClickListener mode 1, which calls
                // loadVehicleList, and ClickDispatcher mode 16. The observed string is not
                // displayed in this branch.
                new ConfirmDialog(vehicleSelectionActivity, "Retry", "Cancel", "Vehicle list fetching failed", "Failed to fetch vehicle list from server", new VehicleSelectionClickListener(vehicleSelectionActivity, 1), new ClickDispatcher(vehicleSelectionActivity, 16), true).show();
                return;
        }
    }

    public VehicleSelectionErrorObserver(VehicleSelectionActivity vehicleSelectionActivity, int i) {
        this.mode = i;
        this.activity = vehicleSelectionActivity;
    }
}
