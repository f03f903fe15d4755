/*
 * One click listener class serves many screens. The kind value fixed at construction selects a
 * branch of onClick, and target and argument are cast to the types that branch expects. The
 * branches dismiss dialogs, check a ride cancellation reason, open the secondary number editor,
 * submit OTP codes through view model coroutines, handle a denied permission, log out, forward a
 * ride request tap, end or confirm a ride, and toggle audio mute for any kind outside 0 to 10.
 * Objects of the wrong types for a kind make the casts throw ClassCastException on click.
 */
package app.callback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.Vallabex.driver.ContractorApp;
import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.CancelRideReqBody;
import com.Vallabex.driver.data.networkPojo.EndRideReqBody;
import com.Vallabex.driver.data.networkPojo.SendExpressOtpResBody;
import com.Vallabex.driver.presenter.view.activities.LoginActivity;
import com.Vallabex.driver.presenter.view.activities.MainActivity;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberMainActivity;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberOTPActivity;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity;
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity;
import com.Vallabex.driver.presenter.view.activities.settings.SettingsActivity;
import com.Vallabex.driver.presenter.view.fragments.StartedState;
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinSendOtpFragment;
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel;
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel;
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberOTPViewModel;
import com.Vallabex.driver.presenter.viewmodel.WalkinOtpViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.mukesh.OtpView;

import app.adapters.RideRequestAdapter;
import app.base.StaticNavigationClickListener;
import app.base.ViewClickHandler;
import app.binding.RadioFormBinding;
import app.binding.RideDetailsBinding;
import app.binding.WalkinOtpBinding;
import app.binding.SecondaryOtpBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.crash.CrashLogger;
import app.dispatch.ViewBindings;
import app.domain.ride.CleverTapTracker;
import app.driver.coroutines.ClearUserCacheCoroutine;
import app.driver.coroutines.VerifySecondaryOtpCoroutine;
import app.driver.coroutines.VerifyWalkinOtpCoroutine;
import app.media.AudioPlayerView;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import app.utils.ActivityUtils;

import java.util.HashMap;

public final class DispatchClickListener implements android.view.View.OnClickListener {
    // kind selects the screen whose click is handled; target and argument depend on it
    public final int kind;
    /**
     * First object the chosen branch needs, such as a dialog, binding, view holder, fragment or
     * permission result array; its type must match kind.
     */
    public final Object target;
    /**
     * Second object the branch acts on, such as an activity, adapter, listener, response body or
     * player; its type must also match kind.
     */
    public final Object argument;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // The dialog is dismissed before the wrapped listener runs, so that listener
                // always runs with the dialog already closed.
                Dialog paymentDialog = (Dialog) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.argument;
                paymentDialog.dismiss();
                onClickListener.onClick(v);
                return;
            }
            case 1: {
                RadioFormBinding radioFormBinding = (RadioFormBinding) this.target;
                MainActivity mainActivity = (MainActivity) this.argument;
                // Choosing option op4 requires typed text. The text is trimmed and compared with
                // the empty string ignoring case, so input of only spaces is rejected with a
                // message and a shake of the field.
                if (radioFormBinding.radioGroup.getCheckedRadioButtonId() == R.id.op4) {
                    String text = StringsKt.trim(String.valueOf(radioFormBinding.otherReasonText.getText())).toString();
                    if (StringsKt.equals("", text, true)) {
                        ViewBindings.showMessage(mainActivity, "Please type your reason");
                        TextInputEditText textInputEditText = radioFormBinding.otherReasonText;
                        ViewUtilsKt.shakeView(textInputEditText);
                        return;
                    }
                }
                // The reason that is sent comes from the adapter's selection, not from the typed
                // text, which is only checked above. A null or empty selection hands control back
                // to the activity instead.
                String cancelReason = mainActivity.getCancelReasonAdapter().getSelectedReason();
                if (cancelReason == null || cancelReason.length() == 0) {
                    mainActivity.onCancelReasonMissing();
                } else {
                    mainActivity.getCancelDialog().dismiss();
                    // The request carries the reason, the current RideState.rideStatus and the
                    // ride view model's engagement id (both as strings), and null for the last
                    // field.
                    CancelRideReqBody cancelRideReqBody = new CancelRideReqBody(cancelReason, String.valueOf(RideState.rideStatus), String.valueOf(mainActivity.getRideViewModel().getEngagementId()), null);
                    mainActivity.getRideViewModel().cancelRide(cancelRideReqBody);
                    ViewBindings.showMessage(mainActivity, "Ride Cancelled");
                }
                return;
            }
            case 2: {
                SecondaryNumberMainActivity secondaryNumberMainActivity = (SecondaryNumberMainActivity) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.argument;
                Integer num = secondaryNumberMainActivity.remainingChangeCount;
                // With no changes left, an alert is shown and the sheet stays open. Otherwise edit
                // mode is turned off before the phone number screen starts, and the sheet is
                // dismissed last.
                if (num.intValue() <= 0) {
                    secondaryNumberMainActivity.showAlertDialog(secondaryNumberMainActivity.getString(R.string.can_not_update_number_any_more_limit_exceeded_txt1), secondaryNumberMainActivity.getString(R.string.can_not_update_number_any_more_limit_exceeded_txt2), secondaryNumberMainActivity.getString(R.string.ok), true, null);
                    return;
                }
                RideState.secondaryNumberEditMode = false;
                secondaryNumberMainActivity.startActivity(new Intent(secondaryNumberMainActivity, SecondaryPhoneNumberActivity.class));
                ActivityUtils.applyEnterAnimation(secondaryNumberMainActivity);
                bottomSheetDialog.dismiss();
                return;
            }
            case 3: {
                SecondaryOtpBinding secondaryOtpBinding = (SecondaryOtpBinding) this.target;
                SecondaryNumberOTPActivity secondaryNumberOTPActivity = (SecondaryNumberOTPActivity) this.argument;
                Editable text2 = secondaryOtpBinding.otpView.getText();
                // A null text counts as length 0, and at least 6 characters are needed before
                // verification starts; 5 digits only shows a toast.
                if ((text2 != null ? text2.length() : 0) < 6) {
                    String string = secondaryNumberOTPActivity.getString(R.string.otp_first);
                    ViewUtilsKt.showToast(secondaryNumberOTPActivity, string);
                    return;
                }
                ProgressBar progressBar7 = secondaryOtpBinding.progressBar7;
                // The progress bar is shown before the coroutine starts. Verification runs on the
                // IO dispatcher in the view model's scope, so it is cancelled along with that view
                // model.
                progressBar7.setVisibility(0);
                SecondaryNumberOTPViewModel secondaryNumberOTPViewModel = secondaryNumberOTPActivity.getViewModel();
                Editable text3 = secondaryOtpBinding.otpView.getText();
                if (text3 != null) {
                    String otp = text3.toString();
                    if (otp != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(secondaryNumberOTPViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VerifySecondaryOtpCoroutine(secondaryNumberOTPViewModel, otp, null));
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // grantResults must hold at least three entries; only the third is checked.
                int[] grantResults = (int[]) this.target;
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.argument;
                // A third result of -1 shows a sheet pointing to the app settings and reports the
                // denial as a NOTIFICATION_STATUS event. A failure while tracking is recorded and
                // does not stop the click.
                if (grantResults[2] == -1) {
                    splashScreenActivity.showBottomSheetWithDismiss("Notification Permission Denied!", "Please grant Notification permission from App Settings", "Settings", "Cancel", new ViewClickHandler(splashScreenActivity, 20), StaticNavigationClickListener.SPLASH_CLICK);
                    try {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("status", "Denied");
                        CleverTapTracker cleverTapTracker = splashScreenActivity.analyticsUseCase;
                        cleverTapTracker.trackEvent("NOTIFICATION_STATUS", hashMap);
                        return;
                    } catch (Exception e) {
                        CrashLogger.record(e);
                        return;
                    }
                }
                // Any other third result opens the system details settings page for this app's own
                // package, started with the given intent flags.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", "com.Vallabex.driver", null));
                intent.setFlags(268435456);
                splashScreenActivity.startActivity(intent);
                ActivityUtils.applyEnterAnimation(splashScreenActivity);
                return;
            }
            case 5: {
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.target;
                ChangeLanguageActivity changeLanguageActivity = (ChangeLanguageActivity) this.argument;
                bottomSheetDialog2.dismiss();
                changeLanguageActivity.applyLanguageChange();
                return;
            }
            case 6: {
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.target;
                SettingsActivity settingsActivity = (SettingsActivity) this.argument;
                bottomSheetDialog3.dismiss();
                // Logout order matters. First, receivers registered for SERVICE_BROADCAST through
                // the local broadcast manager get the LOGOUT flag. Then the user cache is cleared
                // on GlobalScope, so that work is not tied to this activity, which is finished
                // below.
                Intent intent2 = new Intent("SERVICE_BROADCAST");
                intent2.putExtra("LOGOUT", true);
                LocalBroadcastManager.getInstance(settingsActivity).sendBroadcast(intent2);
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearUserCacheCoroutine((BaseViewModel) settingsActivity.getViewModel(), null));
                RideState.timeout = 0;
                // As LogoutAndRestart: no request rings for Login to open.
                ((ContractorApp) settingsActivity.getApplication()).getRideActive().postValue(false);
                settingsActivity.startActivity(new Intent(settingsActivity, LoginActivity.class));
                ActivityUtils.applyExitAnimation(settingsActivity);
                // finishAffinity runs after LoginActivity has been started and closes the
                // activities of this task's affinity, leaving the login screen in front.
                settingsActivity.finishAffinity();
                return;
            }
            case 7: {
                RideRequestAdapter.RequestViewHolder requestViewHolder = (RideRequestAdapter.RequestViewHolder) this.target;
                RideRequestAdapter rideRequestAdapter = (RideRequestAdapter) this.argument;
                // getAdapterPosition returns -1 when the holder is not bound, and the list may be
                // shorter than at bind time. The tap is therefore ignored unless the position
                // indexes into requests.
                if (requestViewHolder.getAdapterPosition() >= 0 && requestViewHolder.getAdapterPosition() < rideRequestAdapter.requests.size()) {
                    // The callback gets the ride id and the customer id converted to a string.
                    rideRequestAdapter.rideRequestCallback.onRequestClicked(rideRequestAdapter.requests.get(requestViewHolder.getAdapterPosition()).rideId, String.valueOf(rideRequestAdapter.requests.get(requestViewHolder.getAdapterPosition()).customerId));
                    return;
                }
                return;
            }
            case 8: {
                StartedState startedState = (StartedState) this.target;
                SendExpressOtpResBody sendExpressOtpResBody = (SendExpressOtpResBody) this.argument;
                MainActivityViewModel mainActivityViewModel = startedState.getMainViewModel();
                EndRideReqBody endRideReqBody = sendExpressOtpResBody.endRideReqBody;
                // Nothing happens when the OTP response carries no end-ride body.
                if (endRideReqBody != null) {
                    mainActivityViewModel.endRide(endRideReqBody);
                    return;
                }
                return;
            }
            case 9: {
                StartedState startedState2 = (StartedState) this.target;
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) this.argument;
                // The fragment's confirm handler runs before the sheet is dismissed.
                startedState2.onDialogConfirmed();
                bottomSheetDialog4.dismiss();
                return;
            }
            case 10: {
                WalkinOtpBinding rideDetailsBinding = (WalkinOtpBinding) this.target;
                WalkinSendOtpFragment walkinSendOtpFragment = (WalkinSendOtpFragment) this.argument;
                Editable text4 = ((OtpView) rideDetailsBinding.otpView).getText();
                // Walk-in codes need only 4 characters. The toast needs the host activity, so a
                // fragment with no activity gives no feedback.
                if ((text4 != null ? text4.length() : 0) < 4) {
                    FragmentActivity activity = walkinSendOtpFragment.getActivity();
                    if (activity != null) {
                        String string2 = walkinSendOtpFragment.getString(R.string.otp_first);
                        ViewUtilsKt.showToast(activity, string2);
                        return;
                    }
                    return;
                }
                ProgressBar progressBar72 = (ProgressBar) rideDetailsBinding.progressBar7;
                progressBar72.setVisibility(0);
                WalkinOtpViewModel walkinOtpViewModel = walkinSendOtpFragment.getViewModel();
                Editable text5 = ((OtpView) rideDetailsBinding.otpView).getText();
                if (text5 != null) {
                    String s = text5.toString();
                    if (s != null) {
                        // Once verification is launched, the confirm button is disabled, so
                        // further taps on it start no second verification.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(walkinOtpViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new VerifyWalkinOtpCoroutine(walkinOtpViewModel, s, null));
                        Button button = rideDetailsBinding.btConfirmOtp;
                        ViewUtilsKt.disableView(button);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                AudioPlayerView audioPlayerView = (AudioPlayerView) this.target;
                ExoPlayer exoPlayer = (ExoPlayer) this.argument;
                // A null player is treated as volume 0, so only the icon switches to volume on.
                // Volume above 0 mutes to 0, and volume 0 restores 1.0. A negative volume matches
                // neither branch and changes nothing.
                float volume = exoPlayer != null ? exoPlayer.getVolume() : 0.0f;
                if (volume > 0.0f) {
                    exoPlayer.setVolume(0.0f);
                    audioPlayerView.volumeIcon.setImageDrawable(audioPlayerView.context.getResources().getDrawable(R.drawable.ct_volume_off, null));
                } else if (volume == 0.0f) {
                    if (exoPlayer != null) {
                        exoPlayer.setVolume(1.0f);
                    }
                    audioPlayerView.volumeIcon.setImageDrawable(audioPlayerView.context.getResources().getDrawable(R.drawable.ct_volume_on, null));
                }
                return;
            }
        }
    }

    /**
     * Parameters come in the order target, argument, kind. kind picks the branch of onClick and
     * must agree with the types of the two objects.
     */
    public DispatchClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
