/*
 * Dispatches LiveData updates to one of six handlers. The handler is chosen by kind, and the two
 * constructor objects are cast to the types that handler expects. Kind 0 wraps another observer
 * and forwards a value only while a SingleLiveEvent's pending flag is set, which makes delivery
 * one-shot. The remaining kinds update screens directly: the secondary-number profile view, the
 * OTP verification result, the phone-number confirm button, the saved-home row in location search
 * and the map camera. Every handler returns without further effect on the kinds of null input it
 * checks for.
 */
package app.ui.secondarynumber;

import android.view.View;

import androidx.lifecycle.Observer;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.DriverProfileV2;
import com.Vallabex.driver.data.networkPojo.DriverProfileV2Body;
import com.Vallabex.driver.presenter.view.activities.MainActivity;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberMainActivity;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberOTPActivity;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.SetLocationOnMapFragment;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.mukesh.OtpView;

import java.util.List;

import app.model.LocationCacheItem;
import app.binding.SecondaryNumberMainBinding;
import app.binding.SecondaryPhoneNumberBinding;
import app.binding.LocationSearchBinding;
import app.binding.SetLocationOnMapBinding;
import app.binding.WalkinSearchBinding;
import app.binding.SecondaryOtpBinding;
import app.locationsearch.FragmentClickListener;
import app.locationsearch.LocationCacheItemClickListener;
import app.callback.AppUtils;
import app.callback.RideState;
import app.callback.ViewUtilsKt;
import app.util.ActivityUtils;

import kotlin.text.StringsKt;

import kotlin.Pair;

// Shared LiveData observer; kind selects which screen's callback runs.
public final class ViewStateObserver implements Observer {
    /**
     * Values 0 to 4 select explicit cases, and any other value falls through to the map branch.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind. A mismatched pairing throws ClassCastException
     * on the first update, not at construction.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                SingleLiveEvent event = (SingleLiveEvent) first;
                Observer observer = (Observer) second;
                // compareAndSet flips the flag from true to false atomically, so one pending value
                // is forwarded at most once. Changes that arrive while the flag is false are
                // dropped.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(it);
                }
                return;
            }
            case 1: {
                SecondaryNumberMainBinding binding = (SecondaryNumberMainBinding) first;
                SecondaryNumberMainActivity activity = (SecondaryNumberMainActivity) second;
                DriverProfileV2 profile = (DriverProfileV2) it;
                // A null or unsuccessful profile leaves the loading overlay and progress bar
                // visible and changes nothing else.
                if (profile != null && profile.isSuccess()) {
                    binding.whiteBg.setVisibility(View.GONE);
                    binding.progressBar7.setVisibility(View.GONE);
                    List<DriverProfileV2Body> data = profile.data;
                    DriverProfileV2Body body;
                    // Only the first list element is read. A null or empty list gives a null body.
                    if (data != null && !data.isEmpty()) {
                        body = data.get(0);
                    } else {
                        body = null;
                    }
                    // defaultValue is used twice. status takes the value 0, and defaultValue is
                    // then replaced by the count if one exists. For example, a body with a null
                    // status and count 3 gives status 0 and count 3, because status already holds
                    // the original 0.
                    Integer defaultValue = 0;
                    Integer status;
                    if (body == null || (status = body.secondaryNumberStatus) == null) {
                        status = defaultValue;
                    }
                    activity.secondaryNumberStatus = status;
                    if (body != null) {
                        Integer count = body.secondaryNumberCount;
                        if (count != null) {
                            defaultValue = count;
                        }
                    }
                    activity.secondaryNumberCount = defaultValue;

                    List<DriverProfileV2Body> phoneData = profile.data;
                    DriverProfileV2Body phoneBody;
                    String phoneNumber;
                    // Unlike the status lookup, this one also guards against a null first element.
                    // Any missing value yields a null phone number.
                    if (phoneData != null && !phoneData.isEmpty() && (phoneBody = phoneData.get(0)) != null) {
                        phoneNumber = phoneBody.phoneNumber;
                    } else {
                        phoneNumber = null;
                    }
                    binding.phoneNumberText.setText(phoneNumber);

                    List<DriverProfileV2Body> secondaryData = profile.data;
                    DriverProfileV2Body secondaryBody;
                    String secondaryPhone;
                    if (secondaryData != null && !secondaryData.isEmpty() && (secondaryBody = secondaryData.get(0)) != null) {
                        secondaryPhone = secondaryBody.secondaryPhone;
                    } else {
                        secondaryPhone = null;
                    }
                    // When StringsKt.equals(secondaryPhone, "N/A", false) holds, every secondary-number view
                    // is hidden and only phTxt7 is shown. Otherwise the opposite set is shown.
                    if (StringsKt.equals(secondaryPhone, "N/A", false)) {
                        SecondaryNumberMainBinding mainBinding = activity.getBinding();
                        mainBinding.img2.setVisibility(View.GONE);
                        mainBinding.phTxt3.setVisibility(View.GONE);
                        mainBinding.phTxt4.setVisibility(View.GONE);
                        mainBinding.editSecNum.setVisibility(View.GONE);
                        mainBinding.view.setVisibility(View.GONE);
                        mainBinding.phTxt5.setVisibility(View.GONE);
                        mainBinding.phTxt6.setVisibility(View.GONE);
                        mainBinding.phTxt7.setVisibility(View.VISIBLE);
                    } else {
                        // With "" as the fallback, this branch never stores null into
                        // RideState.secondaryPhoneKey.
                        String key = "";
                        List<DriverProfileV2Body> keyData = profile.data;
                        if (keyData != null && !keyData.isEmpty()) {
                            DriverProfileV2Body keyBody = keyData.get(0);
                            if (keyBody != null) {
                                String value = keyBody.secondaryPhone;
                                if (value != null) {
                                    key = value;
                                }
                            }
                        }
                        // This is written through the class name, so the value is shared beyond
                        // this activity instance.
                        RideState.secondaryPhoneKey = key;
                        SecondaryNumberMainBinding mainBinding = activity.getBinding();
                        mainBinding.img2.setVisibility(View.VISIBLE);
                        mainBinding.phTxt3.setVisibility(View.VISIBLE);
                        mainBinding.phTxt4.setVisibility(View.VISIBLE);
                        mainBinding.editSecNum.setVisibility(View.VISIBLE);
                        mainBinding.view.setVisibility(View.VISIBLE);
                        mainBinding.phTxt5.setVisibility(View.VISIBLE);
                        mainBinding.phTxt6.setVisibility(View.VISIBLE);
                        mainBinding.phTxt7.setVisibility(View.GONE);
                        List<DriverProfileV2Body> textData = profile.data;
                        DriverProfileV2Body textBody;
                        String secondaryText;
                        if (textData != null && !textData.isEmpty() && (textBody = textData.get(0)) != null) {
                            secondaryText = textBody.secondaryPhone;
                        } else {
                            secondaryText = null;
                        }
                        binding.phTxt4.setText(secondaryText);
                    }
                }
                return;
            }
            case 2: {
                SecondaryOtpBinding binding = (SecondaryOtpBinding) first;
                SecondaryNumberOTPActivity activity = (SecondaryNumberOTPActivity) second;
                Pair result = (Pair) it;
                // The spinner is hidden before the null check, so even a null result stops it.
                binding.progressBar7.setVisibility(View.GONE);
                if (result != null) {
                    // Only an exact Boolean.TRUE in result.first finishes the activity. Null or false
                    // shows the alert with result.second, or an empty message when it is null.
                    if (Boolean.TRUE.equals(result.getFirst())) {
                        activity.finish();
                        ActivityUtils.afterFinish(activity);
                    } else {
                        String title = activity.getString(R.string.alert);
                        String message = (String) result.getSecond();
                        String text;
                        if (message != null) {
                            text = message;
                        } else {
                            text = "";
                        }

                        activity.showDialog(title, text, "OKAY", true, null);
                    }

                    // The keyboard is hidden after both outcomes, but it is not hidden for a null
                    // result.
                    OtpView otpView = activity.getBinding().otpView;
                    activity.hideSoftKeyboard(otpView);
                }
                return;
            }
            case 3: {
                SecondaryPhoneNumberBinding binding = (SecondaryPhoneNumberBinding) first;
                SecondaryPhoneNumberActivity activity = (SecondaryPhoneNumberActivity) second;
                Boolean valid = (Boolean) it;
                // Boolean.TRUE.equals treats null as invalid, which disables the button. Each true
                // emission hides the keyboard again.
                if (Boolean.TRUE.equals(valid)) {
                    ViewUtilsKt.enableView(binding.btConfirmSecPhnNum);
                    AppUtils.helpers.hideKeyboard(activity);
                } else {
                    ViewUtilsKt.disableView(binding.btConfirmSecPhnNum);
                }
                return;
            }
            case 4: {
                LocationSearchBinding binding = (LocationSearchBinding) first;
                LocationSearchFragment fragment = (LocationSearchFragment) second;
                LocationCacheItem home = (LocationCacheItem) it;
                // A null item means there is no saved home. The row then shows the add prompt and
                // gets listener kind 1. Otherwise it gets listener kind 0 bound to the item. Each
                // update replaces the previous listener.
                if (home == null) {
                    binding.tvHome.setText(fragment.getString(R.string.add_home));
                    binding.tvHomeDelete.setVisibility(View.GONE);
                    binding.homeButton.setOnClickListener(new FragmentClickListener(fragment, 1));
                } else {
                    binding.tvHome.setText(home.getMainAddress());
                    binding.tvHomeDelete.setVisibility(View.VISIBLE);
                    binding.homeButton.setOnClickListener(new LocationCacheItemClickListener(fragment, home, 0));
                }
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) first;
                SetLocationOnMapFragment fragment = (SetLocationOnMapFragment) second;
                LatLng location = (LatLng) it;
                if (location != null) {
                    // The camera zoom is fixed at 18 for every location update.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 18.0F);
                    GoogleMap googleMap = mainActivity.googleMap;
                    // When the activity has no map, the camera move is skipped but the progress
                    // bar below is still hidden.
                    if (googleMap != null) {
                        googleMap.animateCamera(cameraUpdate);
                    }

                    SetLocationOnMapBinding binding = fragment._binding;
                    binding.progressBar4.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * The arguments come in the order first, second, kind. Callers must pass the objects in the
     * pairing that onChanged casts for that kind.
     */
    public ViewStateObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
