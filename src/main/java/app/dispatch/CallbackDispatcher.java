/*
 * Routes a scanner or activity result to one of three screens, chosen by kind. Kind 1 parses the
 * scanned text as JSON and validates it on the attendance screen, then either starts a background
 * job or offers a rescan alert. Kind 2 hands the result to the overlay agreement screen. Any other
 * kind checks the vehicle fields in the scanned JSON and asks the vehicle screen for a location.
 * Separately, d() hides the keyboard and clicks the OTP fragment's confirm button. Both target and
 * kind are fixed at construction, and each branch casts target to the type it expects.
 */
package app.dispatch;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.base.BarcodeScanJob;
import app.base.DTARAttendanceClickListener;
import app.base.DTARQrScanClickListener;
import app.base.VehicleLocationCallback;
import app.binding.ExpressOtpBinding;
import app.callback.AppUtils;

import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;
import com.Vallabex.driver.presenter.view.activities.DisplayOverOtherAgreement;
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity;
import com.Vallabex.driver.presenter.view.fragments.ExpressOtpFragment;

import org.json.JSONObject;

/**
 * The activity-result callback of several screens, plus the ExpressOtp keyboard "done" (d());
 * {@code kind} selects which callback body runs. (The library lambda branches it was grouped with
 * are left to their libraries.)
 */
public final class CallbackDispatcher implements ActivityResultCallback {
    /**
     * Held only so each callback can cast it; the dispatcher keeps no other state between calls.
     */
    public final Object target;
    public final int kind;
    /**
     * The type of target must match the branch that kind selects in each callback method, or the
     * cast there throws ClassCastException. onActivityResult uses 1 and 2; any other value falls to
     * its default branch.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hides the keyboard first, so the confirm click runs with the soft keyboard already
     * dismissed; fragment.binding is read at call time and must be non-null then.
     */
    public void d() {
        ExpressOtpFragment fragment = (ExpressOtpFragment) target;
        AppUtils.Helpers.hideKeyboard(fragment.requireActivity());
        ExpressOtpBinding binding = fragment.binding;
        binding.confirmButton.performClick();
    }

    @Override
    public void onActivityResult(Object p1) {
        switch (kind){
            case 1:
                {
                    DTARAttendanceActivity activity = (DTARAttendanceActivity) target;
                    com.journeyapps.barcodescanner.ScanIntentResult result = (com.journeyapps.barcodescanner.ScanIntentResult) p1;
                    // Null contents means nothing was scanned. No original intent is logged as a
                    // plain cancel, and the camera-permission extra gets its own message; an
                    // original intent without that extra shows no message.
                    if (result.getContents() == null) {
                        Intent originalIntent = result.getOriginalIntent();
                        if (originalIntent == null) {
                            timber.log.Timber.tag("QR_SCAN").d("Cancelled scan");
                            MessageUtils.showMessage(activity, "Cancelled");
                        } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                            timber.log.Timber.tag("QR_SCAN").d("Cancelled scan due to missing camera permission");
                            MessageUtils.showMessage(activity, "Cancelled due to missing camera permission");
                        }
                        // Every null-contents case reaches this line, including the silent one, so
                        // the attendance screen closes on any cancelled scan.
                        activity.finish();
                    } else {
                        timber.log.Timber.tag("QR_SCAN").d("Scanned " + result.getContents());
                        try {
                            // Text that is not a JSON object throws here and reaches the catch
                            // below, which shows the same alert text but wires it to a different
                            // click listener.
                            JSONObject object = new JSONObject(result.getContents());
                            if (activity.isValidQrData(object)) {
                                // Runs BarcodeScanJob on a fresh IO-dispatcher scope that is not
                                // stored, so this callback returns at once and nothing here awaits
                                // or cancels the job.
                                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BarcodeScanJob(activity, object).invokeSuspend(continuation));
                            } else {
                                activity.showAlert("Invalid QR", "Scan QR Again", "Close", new DTARAttendanceClickListener(activity, 1), null);
                            }
                        } catch (Exception e) {
                            activity.showAlert("Invalid QR", "Scan QR Again", "Close", new DTARQrScanClickListener(activity, 1), null);
                        }
                    }
                    break;
                }
            case 2:
                // The whole result handling is delegated, so p1 must be an ActivityResult for this
                // kind.
                DisplayOverOtherAgreement.handleActivityResult((DisplayOverOtherAgreement) target, (ActivityResult) p1);
                break;
            default:
                {
                    VehicleSelectionActivity activity = (VehicleSelectionActivity) target;
                    com.journeyapps.barcodescanner.ScanIntentResult result = (com.journeyapps.barcodescanner.ScanIntentResult) p1;
                    // Cancel handling matches kind 1, except that this screen stays open
                    // afterwards.
                    if (result.getContents() == null) {
                        Intent originalIntent = result.getOriginalIntent();
                        if (originalIntent == null) {
                            timber.log.Timber.tag("QR_SCAN").d("Cancelled scan");
                            MessageUtils.showMessage(activity, "Cancelled");
                        } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                            timber.log.Timber.tag("QR_SCAN").d("Cancelled scan due to missing camera permission");
                            MessageUtils.showMessage(activity, "Cancelled due to missing camera permission");
                        }
                    } else {
                        timber.log.Timber.tag("QR_SCAN").d("Scanned " + result.getContents());
                        try {
                            JSONObject object = new JSONObject(result.getContents());
                            // A missing key makes getString or getInt throw, which is caught
                            // below. For example, {"vehicle_license_plate":"AB12","vehicle_id":0}
                            // passes because 0 >= 0, while a vehicle_id of -1 or an empty plate
                            // shows "Invalid QR".
                            String licensePlate = object.getString("vehicle_license_plate");
                            if (!(licensePlate == null || licensePlate.length() == 0)
                                    && object.getInt("vehicle_id") >= 0) {
                                // The parsed object goes to the location callback, so the vehicle
                                // data is still available once the location arrives.
                                activity.requestLocation(new VehicleLocationCallback(activity, object));
                            } else {
                                MessageUtils.showMessage(activity, "Invalid QR");
                            }
                        } catch (Exception e) {
                            MessageUtils.showMessage(activity, "Invalid QR");
                        }
                    }
                }
        }

    }
}
