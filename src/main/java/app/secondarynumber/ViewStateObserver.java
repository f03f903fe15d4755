/*
 * One lifecycle Observer class serves several screens: the kind code picks which branch runs in
 * onChanged, and the subject and host fields are cast to that branch's binding, view, activity or
 * fragment. The branches update OTP prompt texts, the saved work address row, favourite button
 * visibility, a preference switch, the walk-in map camera and walk-in fare navigation. If kind and
 * the objects passed do not match, the casts throw ClassCastException on the first change.
 */
package app.secondarynumber;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.MainActivity;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberOTPActivity;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment;
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment;
import com.Vallabex.driver.presenter.view.fragments.walkin.MainWalkinFragment;
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinSendOtpFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textview.MaterialTextView;

import app.binding.LocationSearchBinding;
import app.binding.WalkinSearchBinding;
import app.binding.RideDetailsBinding;
import app.binding.WalkinOtpBinding;
import app.binding.SecondaryOtpBinding;
import app.binding.PrefManageExistingBinding;

import app.ui.observers.FragmentToggleListener;
import app.callback.AppData;
import app.callback.RideState;
import app.callback.ViewUtilsKt;
import app.ride.data.FareEstimate;
import app.locationsearch.FragmentClickListener;
import app.locationsearch.LocationCacheItemClickListener;
import app.model.LocationCacheItem;

public final class ViewStateObserver implements Observer {
    /**
     * Kinds 0 to 5 select named branches; every other value, negative ones included, runs the
     * walk-in OTP branch under default.
     */
    public final int kind;
    public final Object subject;
    public final Object host;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SecondaryOtpBinding binding = (SecondaryOtpBinding) subject;
                // Case 0 ignores the observed value and reads AppData.secondaryNumber instead, so
                // the prompt shows whatever number is stored there when the change arrives.
                Context activity = (SecondaryNumberOTPActivity) host;
                TextView otpText = binding.tvOtpSentTo;
                Object[] args = new Object[1];
                args[0] = AppData.secondaryNumber;
                otpText.setText(activity.getString(R.string.enter_the_otp_sent_to_you_at, args));
                break;
            }
            case 1: {
                LocationSearchBinding binding = (LocationSearchBinding) subject;
                LocationSearchFragment fragment = (LocationSearchFragment) host;
                LocationCacheItem item = (LocationCacheItem) value;
                // A null item means no work address is saved: the row shows the add text, the
                // delete control is hidden and taps go to FragmentClickListener kind 2. Otherwise
                // the row shows the full address, delete becomes visible and taps go to a
                // LocationCacheItemClickListener kind 1 holding the item.
                if (item == null) {
                    binding.tvWorkAddress.setText(fragment.getString(R.string.add_work));
                    View deleteView = binding.tvWorkDelete;
                    deleteView.setVisibility(8);
                    binding.workLayout.setOnClickListener(new FragmentClickListener(fragment, 2));
                } else {
                    binding.tvWorkAddress.setText(item.getFullAddress());
                    View deleteView = binding.tvWorkDelete;
                    deleteView.setVisibility(0);
                    binding.workLayout.setOnClickListener(new LocationCacheItemClickListener(fragment, item, 1));
                }
                break;
            }
            case 2: {
                View favButton = (ImageButton) subject;
                View indicator = (ImageView) host;
                // Unboxing a null Boolean on the next line throws NullPointerException, so the
                // observed source must emit true or false.
                Boolean enabled = (Boolean) value;
                // When enabled, the button is hidden only if prefDestinationStatus equals 1. When
                // disabled, the button and the indicator are both hidden, and nothing in this
                // branch makes the indicator visible again.
                if (enabled) {
                    if (AppData.prefDestinationStatus == 1) {
                        favButton.setVisibility(8);
                    } else {
                        favButton.setVisibility(0);
                    }
                } else {
                    favButton.setVisibility(8);
                    indicator.setVisibility(8);
                }
                break;
            }
            case 3: {
                PrefManageExistingBinding binding = (PrefManageExistingBinding) subject;
                PrefManageExistingFragment fragment = (PrefManageExistingFragment) host;
                Boolean checked = (Boolean) value;
                // Detach the listener so setting the state does not fire it.
                binding.prefSwitch.setOnCheckedChangeListener(null);
                // Boolean.TRUE.equals treats a null value as unchecked instead of throwing.
                binding.prefSwitch.setChecked(Boolean.TRUE.equals(checked));
                binding.prefSwitch.setOnCheckedChangeListener(new FragmentToggleListener(fragment, 1));
                break;
            }
            case 4: {
                MainActivity activity = (MainActivity) subject;
                MainWalkinFragment fragment = (MainWalkinFragment) host;
                LatLng location = (LatLng) value;
                // A null location is ignored, so the camera, the confirm button and the progress
                // bar all stay as they were.
                if (location != null) {
                    // Zoom 18 is a close, street-level view. The camera move is skipped while
                    // googleMap is null, but the confirm button is still enabled and the progress
                    // bar still hidden.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 18.0F);
                    GoogleMap googleMap = activity.googleMap;
                    if (googleMap != null) {
                        googleMap.animateCamera(cameraUpdate);
                    }
                    WalkinSearchBinding binding = fragment.binding;
                    Button confirmButton = binding.btConfirm;
                    ViewUtilsKt.enable(confirmButton);
                    View progressBar = fragment.binding.progressBar4;
                    progressBar.setVisibility(8);
                }
                break;
            }
            case 5: {
                MainWalkinFragment fragment = (MainWalkinFragment) subject;
                View view = (View) host;
                FareEstimate fare = (FareEstimate) value;
                if (fare != null) {
                    // Navigation depends on the panel state and RideState.pendingCount. Only when
                    // getState() returns 3 and pendingCount is 2 does it use the _new fare action.
                    // State 3 with a count of 1, or any other state, uses the plain fare action,
                    // and state 3 with any other count does not navigate. Each path passes the
                    // fare under the key tg_fare_pre and skips navigation when the view is null.
                    if (fragment.getMainActivity().panel.controller.getState() == 3) {
                        int fareMode = RideState.pendingCount;
                        if (fareMode != 1) {
                            if (fareMode == 2 && view != null) {
                                NavController navController = Navigation.findNavController(view);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("tg_fare_pre", fare);
                                navController.navigate(R.id.action_mi_walkin_to_walkinFareFragment_new, bundle, ViewUtilsKt.defaultNavOptions);
                            }
                        } else if (view != null) {
                            NavController navController = Navigation.findNavController(view);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("tg_fare_pre", fare);
                            navController.navigate(R.id.action_mi_walkin_to_walkinFareFragment, bundle, ViewUtilsKt.defaultNavOptions);
                        }
                    } else if (view != null) {
                        NavController navController = Navigation.findNavController(view);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("tg_fare_pre", fare);
                        navController.navigate(R.id.action_mi_walkin_to_walkinFareFragment, bundle, ViewUtilsKt.defaultNavOptions);
                    }
                } else {
                    // A null fare hides the keyboard and backs out of the screen; nothing happens
                    // if the fragment is no longer attached to an activity.
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        ViewUtilsKt.hideKeyboard(activity);
                        activity.onBackPressed();
                    }
                }
                break;
            }
            default: {
                WalkinOtpBinding binding = (WalkinOtpBinding) subject;
                Fragment fragment = (WalkinSendOtpFragment) host;
                String phone = (String) value;
                TextView otpText = (MaterialTextView) binding.tvOtpSentTo;
                Object[] args = new Object[1];
                // A null phone leaves the previous prompt text unchanged.
                if (phone != null) {
                    args[0] = phone;
                    otpText.setText(fragment.getString(R.string.enter_the_otp_sent_to_you_at, args));
                }
            }
        }
    }

    /**
     * Both objects are stored untyped, and onChanged casts them by kind, so callers must pass the
     * pair that matches the branch.
     */
    public ViewStateObserver(Object object, Object object2, int n) {
        this.kind = n;
        this.subject = object;
        this.host = object2;
    }
}
