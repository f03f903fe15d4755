/*
 * Handles two MainActivity events: the result of a launched activity, and the map's camera-idle
 * signal. The result path reads the CHANGE_CAR_TYPE_API_SUCCESS extra that
 * VehicleSelectionObserver sets before finishing, and only a value of 1 leads toward going online.
 * The camera path forwards the map to handleCameraIdle.
 */
package app.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.callback.RideState;
import com.Vallabex.driver.presenter.view.activities.MainActivity;
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCallbacks2 implements ActivityResultCallback, GoogleMap.OnCameraIdleListener {
    public final MainActivity activity;

    public MainActivityCallbacks2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = MainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Any result other than RESULT_OK (-1), such as RESULT_CANCELED, ends here silently with
        // no dialog.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent intent = activityResult.getData();
        boolean z = false;
        // Missing data, or an extra other than 1, counts as failure and shows the alert. For
        // example, an intent without the extra reads the default 0.
        if (intent != null && intent.getIntExtra("CHANGE_CAR_TYPE_API_SUCCESS", 0) == 1) {
            z = true;
        }
        if (!z) {
            mainActivity.showAlertDialog(null, "Can not be online! Try again Please", null, true, null);
        } else {
            mainActivity.getWindow().addFlags(128);
            // When the activity is ready, location updates are requested unless
            // RideState.hasDiscount is set or locationService is null, and then goOnline(true)
            // runs. Otherwise prepareToGoOnline is called instead.
            if (mainActivity.isReadyToGoOnline()) {
                RideState rideState = RideState.INSTANCE;
                if (!RideState.hasDiscount) {
                    LocationUpdatesService locationUpdatesService = mainActivity.locationService;
                    if (locationUpdatesService != null) {
                        locationUpdatesService.requestLocationUpdates();
                    }
                }
                mainActivity.goOnline(true);
                return;
            }
            mainActivity.prepareToGoOnline();
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
    public final void onCameraIdle() {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        GoogleMap googleMap = mainActivity.googleMap;
        // The map may not be ready yet, so a null googleMap makes the idle event a no-op.
        if (googleMap != null) {
            mainActivity.handleCameraIdle(googleMap);
        }
    }
}
