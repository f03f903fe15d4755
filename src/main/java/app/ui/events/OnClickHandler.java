/*
 * Handles clicks for several list and dialog screens from one listener class: the kind given at
 * construction picks which branch onClick runs, and target, data and position supply that branch's
 * objects. Each constructor only stores the four final fields, and all work happens in onClick.
 * Branches share state through RideState's static fields: the trip branches use one as a one-shot
 * guard, and the ride-request branch writes several before calling the adapter's callback. The
 * fallback branch drives a permission screen, registering observers on its activity, asking the
 * system for a permission or opening a settings intent.
 */
package app.ui.events;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.AllowedCarType;
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valtavex.roy.obhailibraries.permission.ActivityCallbacks;
import com.valtavex.roy.obhailibraries.permission.PermissionManagerActivity;

import java.util.Locale;

import app.adapters.CaltaNoAdapter;
import app.adapters.RideRequestAdapter;
import app.adapters.VehicleListAdapter;
import app.autostart.AutoStartHelper;
import app.binding.LocationSearchBinding;
import app.callback.RideState;
import app.locale.LocaleHelper;
import app.caltano.TripTypeFour;
import app.caltano.TripTypeTwo;
import app.permission.PermissionData;
import app.permission.PermissionHost;
import app.permission.PermissionModel;
import app.permission.PermissionObserver;
import app.permission.SettingsPermissionObserver;
import app.ui.callback.ItemBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several screens, with kind choosing the branch. target and data
 * must have the types that branch casts to, or onClick throws ClassCastException. Kind 0 expects
 * ChangeLanguageActivity and BottomSheetDialog. Kind 1 expects VehicleListAdapter and
 * VehicleViewHolder. Kinds 2 and 3 expect CaltaNoAdapter with TripTypeTwo or TripTypeFour.
 * Kind 4 expects RideRequestAdapter and LocationSearchBinding. Any other kind expects
 * PermissionHost and PermissionModel.
 */
public final class OnClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 4 select the explicit branches; every other value reaches the permission branch.
     */
    public final int kind;
    /**
     * Used as a radio-button view id in kind 0, as a list index in kinds 1 and 4, stored in
     * RideState by kinds 2 and 3, and passed to an observer or pendingPosition in the permission
     * branch.
     */
    public final int position;
    public final Object target;
    public final Object data;

    /**
     * Stores the view holder as target; the branch chosen by kind casts it to that branch's own
     * expected type.
     */
    public OnClickHandler(RecyclerView.ViewHolder holder, Object data, int position, int kind) {
        this.kind = kind;
        this.target = holder;
        this.data = data;
        this.position = position;
    }

    public OnClickHandler(int position, Object target, Object data, int kind) {
        this.kind = kind;
        this.position = position;
        this.target = target;
        this.data = data;
    }

    /**
     * Fixes kind at 1, the vehicle-list branch, with the adapter as target and the view holder as
     * data.
     */
    public OnClickHandler(VehicleListAdapter adapter, int position, VehicleListAdapter.VehicleViewHolder viewHolder) {
        this.kind = 1;
        this.target = adapter;
        this.position = position;
        this.data = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Vehicle id reported when the selected entry's id is null.
        int fallbackId = -1;
        switch (kind) {
            case 0: {
                // Here position is the checked radio button's view id, compared with the R.id
                // constants below. An id that matches neither leaves the locale unchanged.
                int position = this.position;
                ChangeLanguageActivity activity = (ChangeLanguageActivity) this.target;
                BottomSheetDialog sheet = (BottomSheetDialog) this.data;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "$sheet");
                switch (position) {
                    case R.id.rb_bengali: {
                        // The locale is set on the application context, then recreate() rebuilds
                        // the activity so its views are inflated again.
                        Context applicationContext = activity.getApp().application.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
                        LocaleHelper.setLocale(applicationContext, "bn");
                        activity.recreate();
                        break;
                    }
                    case R.id.rb_english: {
                        Context applicationContext2 = activity.getApp().application.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "app.applicationContext");
                        LocaleHelper.setLocale(applicationContext2, "en");
                        activity.recreate();
                        break;
                    }
                    default:
                        break;
                }
                // The sheet is dismissed for every id, matched or not.
                sheet.dismiss();
                return;
            }
            case 1: {
                VehicleListAdapter adapter = (VehicleListAdapter) this.target;
                int position = this.position;
                VehicleListAdapter.VehicleViewHolder viewHolder = (VehicleListAdapter.VehicleViewHolder) this.data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$this_with");
                // get throws IndexOutOfBoundsException if vehicles has shrunk to position or fewer
                // entries since this listener was made.
                AllowedCarType allowedCarType = adapter.vehicles.get(position);
                // A null id is sent as -1. For example, an entry without an id at position 2
                // reports (2, -1, entry).
                adapter.listener.onVehicleSelected(position, allowedCarType.id != null ? allowedCarType.id.intValue() : fallbackId, allowedCarType);
                // 0 is View.VISIBLE and 8 is View.GONE, so the clicked row shows the selected icon
                // at once, before the full refresh below.
                viewHolder.binding.carSelectedIcon.setVisibility(0);
                viewHolder.binding.carNotSelectedIcon.setVisibility(8);
                // Rebinds every row of the list, not just the clicked one.
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                CaltaNoAdapter adapter = (CaltaNoAdapter) this.target;
                TripTypeTwo tripItem = (TripTypeTwo) this.data;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(tripItem, "$data");
                RideState rideState = RideState.INSTANCE;
                // Acts only while lastRideId is -1. The first clicked trip is reported and its
                // position stored, so later clicks in either trip branch do nothing until
                // lastRideId is -1 again. For example, clicking position 3 stores 3, and a
                // following click on position 5 is ignored.
                if (RideState.lastRideId == -1) {
                    adapter.listener.onTripSelected(tripItem.getTrip());
                    // lastRideId holds the list position here, not a ride id.
                    RideState.lastRideId = position;
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            // Same one-shot guard on RideState.lastRideId as kind 2, but for TripTypeFour items.
            case 3: {
                CaltaNoAdapter adapter = (CaltaNoAdapter) this.target;
                TripTypeFour tripItem = (TripTypeFour) this.data;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(tripItem, "$data");
                RideState rideState = RideState.INSTANCE;
                if (RideState.lastRideId == -1) {
                    adapter.listener.onTripSelected(tripItem.getTrip());
                    RideState.lastRideId = position;
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 4: {
                int position = this.position;
                RideRequestAdapter adapter = (RideRequestAdapter) this.target;
                LocationSearchBinding binding = (LocationSearchBinding) this.data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // A position at or past the end of requests does nothing, so a click on a row
                // whose request has since been removed is ignored.
                if (position < adapter.requests.size()) {
                    // The accept button enters a waiting state before the callback: progress
                    // shown, button disabled, background greyed and label hidden (8 is View.GONE).
                    ProgressBar acceptProgress = binding.acceptProgress;
                    Intrinsics.checkNotNullExpressionValue(acceptProgress, "acceptProgress");
                    acceptProgress.setVisibility(0);
                    binding.btnAcceptRequest.setEnabled(false);
                    binding.acceptConstraintLayout.setBackgroundColor(Color.parseColor("#C4C4C4"));
                    TextView acceptRideTv = binding.acceptRideTv;
                    Intrinsics.checkNotNullExpressionValue(acceptRideTv, "acceptRideTv");
                    acceptRideTv.setVisibility(8);
                    int rideType = adapter.requests.get(position).rideType;
                    // rideType 1 fills one group of RideState fields and any other value fills a
                    // second group. Each group takes the request's id, its location's latitude and
                    // longitude (0.0 when location is null) and its statusText ("" when null). For
                    // example, rideType 2 with a null location sets retryCount to the id and both
                    // totalDistance and minimumFare to 0.0.
                    if (rideType == 1) {
                        RideState rideState3 = RideState.INSTANCE;
                        RideState.lastPaymentId = adapter.requests.get(position).id;
                        LatLng latLng = adapter.requests.get(position).location;
                        RideState.tipAmount = latLng != null ? latLng.latitude : 0.0d;
                        LatLng latLng2 = adapter.requests.get(position).location;
                        RideState.walletBalance = latLng2 != null ? latLng2.longitude : 0.0d;
                        String str = adapter.requests.get(position).statusText;
                        RideState.lastStatusText = str == null ? "" : str;
                    } else {
                        RideState rideState7 = RideState.INSTANCE;
                        RideState.retryCount = adapter.requests.get(position).id;
                        LatLng latLng3 = adapter.requests.get(position).location;
                        RideState.totalDistance = latLng3 != null ? latLng3.latitude : 0.0d;
                        LatLng latLng4 = adapter.requests.get(position).location;
                        RideState.minimumFare = latLng4 != null ? latLng4.longitude : 0.0d;
                        String str2 = adapter.requests.get(position).statusText;
                        RideState.pickupAddress = str2 == null ? "" : str2;
                    }
                    // Passes the request's fields and the four views just changed to the adapter's
                    // callback. A null phone or address becomes an empty string, and distance is
                    // turned into text with String.valueOf.
                    ItemBinder itemBinder = adapter.rideRequestCallback;
                    Integer tripCount = adapter.requests.get(position).tripCount;
                    String customerName = adapter.requests.get(position).customerName;
                    String distanceText = String.valueOf(adapter.requests.get(position).distance);
                    String phone = adapter.requests.get(position).phone;
                    String phoneText = phone == null ? "" : phone;
                    ProgressBar acceptProgress2 = binding.acceptProgress;
                    Intrinsics.checkNotNullExpressionValue(acceptProgress2, "acceptProgress");
                    CardView btnAcceptRequest = binding.btnAcceptRequest;
                    Intrinsics.checkNotNullExpressionValue(btnAcceptRequest, "btnAcceptRequest");
                    ConstraintLayout acceptConstraintLayout = binding.acceptConstraintLayout;
                    Intrinsics.checkNotNullExpressionValue(acceptConstraintLayout, "acceptConstraintLayout");
                    TextView acceptRideTv2 = binding.acceptRideTv;
                    Intrinsics.checkNotNullExpressionValue(acceptRideTv2, "acceptRideTv");
                    String address = adapter.requests.get(position).address;
                    itemBinder.bind(tripCount, customerName, distanceText, phoneText, acceptProgress2, btnAcceptRequest, acceptConstraintLayout, acceptRideTv2, address == null ? "" : address, adapter.requests.get(position).fare, adapter.requests.get(position).rideType);
                    return;
                }
                return;
            }
            default: {
                // The host is used as an ActivityCallbacks, whose activity field every sub-branch
                // reads. A host that is not an ActivityCallbacks throws ClassCastException.
                PermissionHost host = (PermissionHost) this.target;
                PermissionModel permissionModel = (PermissionModel) this.data;
                int position = this.position;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(permissionModel, "$permissionModel");
                ActivityCallbacks activityCallbacks = (ActivityCallbacks) host;
                // Three model subtypes are handled. Any other PermissionModel falls through to
                // return with no effect.
                if (permissionModel instanceof PermissionModel.Requesting) {
                    // Marks the model handled, then observes the activity's permission data with a
                    // PermissionObserver bound to the activity's lifecycle and this position.
                    permissionModel.handled = true;
                    PermissionData.create(PermissionManagerActivity.getPermissions(activityCallbacks.activity), permissionModel).observe(activityCallbacks.activity, new PermissionObserver(activityCallbacks.activity, permissionModel, position));
                    PermissionManagerActivity.Companion companion = PermissionManagerActivity.companion;
                    PermissionManagerActivity ctx = activityCallbacks.activity;
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    // After the observer is registered, this branch also tries to open a
                    // brand-specific auto-start or battery screen.
                    AutoStartHelper autoStartHelper = new AutoStartHelper();
                    String brand = Build.BRAND;
                    Intrinsics.checkNotNullExpressionValue(brand, "Build.BRAND");
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    // Build.BRAND is lower-cased with the default locale before the comparisons,
                    // so any letter case matches. A brand equal to none of the eleven strings
                    // below opens nothing.
                    String lowerCase = brand.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                    // Opens the vendor's auto-start / battery settings screen, if that vendor app is installed
                    if (!Intrinsics.areEqual(lowerCase, "asus")) {
                        if (!Intrinsics.areEqual(lowerCase, "xiaomi") && !Intrinsics.areEqual(lowerCase, "redmi")) {
                            if (!Intrinsics.areEqual(lowerCase, "letv")) {
                                if (!Intrinsics.areEqual(lowerCase, "honor")) {
                                    if (!Intrinsics.areEqual(lowerCase, "huawei")) {
                                        if (!Intrinsics.areEqual(lowerCase, "oppo")) {
                                            if (!Intrinsics.areEqual(lowerCase, "vivo")) {
                                                if (!Intrinsics.areEqual(lowerCase, "nokia")) {
                                                    if (!Intrinsics.areEqual(lowerCase, "samsung")) {
                                                        if (Intrinsics.areEqual(lowerCase, "oneplus")) {
                                                            boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.oneplus.security");
                                                            // Each screen is opened only when its package is
                                                            // installed. A failure to open is printed, and the
                                                            // branch moves on to its next candidate, if it has
                                                            // one.
                                                            if (installed) try {
                                                                autoStartHelper.openAutoStartSettings(ctx, "com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                                                            } catch (Exception e1) {
                                                                e1.printStackTrace();
                                                            }
                                                        }
                                                    } else {
                                                        boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.samsung.android.lool");
                                                        if (installed) try {
                                                            autoStartHelper.openAutoStartSettings(ctx, "com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity");
                                                        } catch (Exception e1) {
                                                            e1.printStackTrace();
                                                        }
                                                    }
                                                } else {
                                                    boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.evenwell.powersaving.g3");
                                                    if (installed) try {
                                                        autoStartHelper.openAutoStartSettings(ctx, "com.evenwell.powersaving.g3", "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity");
                                                    } catch (Exception e1) {
                                                        e1.printStackTrace();
                                                    }
                                                }
                                            } else {
                                                boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.iqoo.secure");
                                                // Enters when either package is installed, but
                                                // always tries the first package's screen first,
                                                // then two fallbacks, each only if the previous
                                                // attempt throws.
                                                if (installed || autoStartHelper.isPackageInstalled(ctx, "com.vivo.permissionmanager")) {
                                                    try {
                                                        autoStartHelper.openAutoStartSettings(ctx, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                                                    } catch (Exception e1) {
                                                        e1.printStackTrace();
                                                        try {
                                                            autoStartHelper.openAutoStartSettings(ctx, "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                                                        } catch (Exception e2) {
                                                            e2.printStackTrace();
                                                            try {
                                                                autoStartHelper.openAutoStartSettings(ctx, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                                            } catch (Exception e3) {
                                                                e3.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.coloros.safecenter");
                                            // Same shape as the branch above: either package lets
                                            // it in, then up to three screens are tried in order,
                                            // each after the previous one throws.
                                            if (installed || autoStartHelper.isPackageInstalled(ctx, "com.oppo.safe")) {
                                                try {
                                                    autoStartHelper.openAutoStartSettings(ctx, "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                                                } catch (Exception e1) {
                                                    e1.printStackTrace();
                                                    try {
                                                        autoStartHelper.openAutoStartSettings(ctx, "com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                                                    } catch (Exception e2) {
                                                        e2.printStackTrace();
                                                        try {
                                                            autoStartHelper.openAutoStartSettings(ctx, "com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                                                        } catch (Exception e3) {
                                                            e3.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Tries the protect screen first, then the startup list if
                                        // opening the first one throws.
                                        boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.huawei.systemmanager");
                                        if (installed) {
                                            try {
                                                autoStartHelper.openAutoStartSettings(ctx, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                                try {
                                                    autoStartHelper.openAutoStartSettings(ctx, "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                                                } catch (Exception e2) {
                                                    e2.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Same package and first screen as the branch above, with no
                                    // fallback if opening it throws.
                                    boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.huawei.systemmanager");
                                    if (installed) try {
                                        autoStartHelper.openAutoStartSettings(ctx, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            } else {
                                boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.letv.android.letvsafe");
                                if (installed) try {
                                    autoStartHelper.openAutoStartSettings(ctx, "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } else {
                            boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.miui.securitycenter");
                            if (installed) try {
                                autoStartHelper.openAutoStartSettings(ctx, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    } else {
                        boolean installed = autoStartHelper.isPackageInstalled(ctx, "com.asus.mobilemanager");
                        if (installed) try {
                            autoStartHelper.openAutoStartSettings(ctx, "com.asus.mobilemanager", "com.asus.mobilemanager.powersaver.PowerSaverSettings");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            try {
                                autoStartHelper.openAutoStartSettings(ctx, "com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity");
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                } else if (permissionModel instanceof PermissionModel.Rationale) {
                    // Records position on the activity, then asks the system for the single
                    // permission named by the rationale. This branch does not set handled.
                    activityCallbacks.activity.pendingPosition = position;
                    // Runtime permission requests exist only from API 23; on older versions only
                    // pendingPosition changes.
                    if (Build.VERSION.SDK_INT >= 23) {
                        PermissionManagerActivity permissionManagerActivity = activityCallbacks.activity;
                        PermissionModel.Rationale rationale = (PermissionModel.Rationale) permissionModel;
                        String[] strArr = {rationale.getPermission()};
                        permissionManagerActivity.requestPermissions(strArr, permissionManagerActivity.requestCode);
                    }
                } else if (permissionModel instanceof PermissionModel.Settings) {
                    // Marks the model handled and observes with SettingsPermissionObserver, then
                    // starts the model's settings intent. startActivity throws
                    // ActivityNotFoundException if nothing can handle that intent.
                    permissionModel.handled = true;
                    PermissionData.create(PermissionManagerActivity.getPermissions(activityCallbacks.activity), permissionModel).observe(activityCallbacks.activity, new SettingsPermissionObserver(activityCallbacks.activity, permissionModel, position));
                    Context context = activityCallbacks.activity;
                    PermissionModel.Settings settings = (PermissionModel.Settings) permissionModel;
                    context.startActivity(settings.getIntent());
                }
                return;
            }
        }
    }
}
