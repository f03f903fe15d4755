/*
 * Observer for VehicleSelectionActivity's LiveData streams, with the mode fixed at construction.
 * Mode 0 handles the change-car-type response. Errors become a session-expiry hand-off or a
 * dialog. Success updates RideState, starts two background jobs, and finishes the activity with
 * RESULT_OK and CHANGE_CAR_TYPE_API_SUCCESS = 1, which MainActivityCallbacks2 reads. Mode 1
 * renders the allowed vehicle list or a server message from CarData. Any other mode toggles the
 * progress view from a Boolean.
 */
package app.base;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.RideState;
import app.callback.ViewUtilsKt;
import app.driver.coroutines.VehicleEventLogCoroutine;
import app.ui.secondarynumber.ResponseCode;
import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.AllowedCarType;
import com.Vallabex.driver.data.networkPojo.CarData;
import com.Vallabex.driver.data.networkPojo.ChangeCarTypeResponse;
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity;
import com.Vallabex.driver.presenter.viewmodel.VehicleSelectionViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class VehicleSelectionObserver implements Observer {
    public final VehicleSelectionActivity activity;
    public final int mode;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                VehicleSelectionActivity vehicleSelectionActivity = this.activity;
                ChangeCarTypeResponse changeCarTypeResponse = (ChangeCarTypeResponse) obj;
                int i = VehicleSelectionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(vehicleSelectionActivity, "this$0");
                // A null response has no error, so it takes the success branch below with
                // pendingCount -1. The session-expiry text is matched exactly. Any other error is
                // shown in a dialog and the activity stays open.
                if ((changeCarTypeResponse != null ? changeCarTypeResponse.error : null) != null) {
                    if (Intrinsics.areEqual(changeCarTypeResponse.error, "your session has been expired.")) {
                        vehicleSelectionActivity.onSessionExpired();
                    } else {
                        vehicleSelectionActivity.showAlertDialog(null, changeCarTypeResponse.error, vehicleSelectionActivity.getString(R.string.ok), true, null);
                    }
                } else {
                    RideState rideState = RideState.INSTANCE;
                    // RideState is a shared singleton, so these values outlive this activity. A
                    // missing pendingCount is stored as -1 rather than 0: for example, null gives
                    // -1 and 3 gives 3.
                    RideState.timeout = 1;
                    Integer pendingCount = changeCarTypeResponse != null ? changeCarTypeResponse.pendingCount : null;
                    RideState.pendingCount = pendingCount != null ? pendingCount.intValue() : -1;
                    VehicleSelectionViewModel viewModel = vehicleSelectionActivity.getViewModel();
                    // The event log runs in the view model's scope on the IO dispatcher, so it is
                    // cancelled when the view model is cleared. The location update runs in
                    // GlobalScope, so it keeps going after finish().
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VehicleEventLogCoroutine(viewModel, "change_car_type_v2", null));
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new VehicleSelectionLocationUpdate(vehicleSelectionActivity).run(continuation));
                    // The result must be set before finish() so the launching activity receives
                    // it. Without the extra, MainActivityCallbacks2 shows a failure alert. Without
                    // setResult, it receives RESULT_CANCELED and does nothing.
                    Intent intent = new Intent();
                    intent.putExtra("CHANGE_CAR_TYPE_API_SUCCESS", 1);
                    vehicleSelectionActivity.setResult(-1, intent);
                    vehicleSelectionActivity.finish();
                }
                return;
            case 1:
                CarData carData = (CarData) obj;
                int i3 = VehicleSelectionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null CarData shows the generic error toast through runOrLogNull and skips the
                // adapter assignment at the end.
                if (carData == null) {
                    ViewUtilsKt.runOrLogNull(new ShowSomethingWrongToast(activity));
                } else {
                    Integer num = carData.code;
                    int showMessage = ResponseCode.SHOW_MESSAGE.getCode();
                    // The code is compared with ResponseCode values. SHOW_MESSAGE shows
                    // carData.message in a dialog, and ACTION_COMPLETE renders the list. Any other
                    // or null code changes no views but still attaches the adapter below.
                    if (num == null || showMessage != num.intValue()) {
                        int actionComplete = ResponseCode.ACTION_COMPLETE.getCode();
                        if (num != null && actionComplete == num.intValue()) {
                            // The adapter is handed the list before the visibility checks, whether
                            // the list is empty, null or filled.
                            activity.getAdapter().setVehicles(carData.allowedCarTypes);
                            List<AllowedCarType> list = carData.allowedCarTypes;
                            // An empty list shows the "no vehicle" views; a missing list falls through to the list branch.
                            if (list != null && list.isEmpty()) {
                                View view = activity.getBinding().carType;
                                Intrinsics.checkNotNullExpressionValue(view, "binding.carType");
                                NavOptions logger2 = ViewUtilsKt.defaultNavOptions;
                                view.setVisibility(8);
                                View view2 = activity.getBinding().novehicle;
                                Intrinsics.checkNotNullExpressionValue(view2, "binding.novehicle");
                                view2.setVisibility(0);
                                View view3 = activity.getBinding().novehicle2;
                                Intrinsics.checkNotNullExpressionValue(view3, "binding.novehicle2");
                                view3.setVisibility(0);
                            } else {
                                // This branch is reached for a non-empty or a null list. For
                                // example, with three vehicles, carTypes holds them, carType is
                                // visible, and both no-vehicle views are gone. With a null list,
                                // carType is still visible, novehicle is shown and novehicle2 is
                                // gone.
                                activity.carTypes = carData.allowedCarTypes;
                                activity.getBinding().carType.setLayoutManager((LinearLayoutManager) activity.layoutManager.getValue());
                                if (carData.allowedCarTypes == null) {
                                    activity.getBinding().novehicle.setVisibility(0);
                                }
                                View view4 = activity.getBinding().carType;
                                Intrinsics.checkNotNullExpressionValue(view4, "binding.carType");
                                NavOptions logger22 = ViewUtilsKt.defaultNavOptions;
                                view4.setVisibility(0);
                                View view5 = activity.getBinding().novehicle;
                                Intrinsics.checkNotNullExpressionValue(view5, "binding.novehicle");
                                view5.setVisibility(carData.allowedCarTypes == null ? 0 : 8);
                                View view6 = activity.getBinding().novehicle2;
                                Intrinsics.checkNotNullExpressionValue(view6, "binding.novehicle2");
                                view6.setVisibility(8);
                            }
                        }
                    } else {
                        activity.showAlertDialog("", carData.message, activity.getString(2132017655), false, null);
                    }
                    // Attaching the adapter after the branches also covers the message and
                    // unknown-code cases, so the RecyclerView is bound whenever CarData is
                    // non-null.
                    activity.getBinding().carType.setAdapter(activity.getAdapter());
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                int i4 = VehicleSelectionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only Boolean.TRUE shows the progress view; false or null hides it with GONE.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    View view7 = activity.getBinding().progress;
                    Intrinsics.checkNotNullExpressionValue(view7, "binding.progress");
                    NavOptions logger23 = ViewUtilsKt.defaultNavOptions;
                    view7.setVisibility(0);
                    return;
                }
                View view8 = activity.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(view8, "binding.progress");
                NavOptions logger24 = ViewUtilsKt.defaultNavOptions;
                view8.setVisibility(8);
                return;
        }
    }

    public VehicleSelectionObserver(VehicleSelectionActivity vehicleSelectionActivity, int i) {
        this.mode = i;
        this.activity = vehicleSelectionActivity;
    }
}
