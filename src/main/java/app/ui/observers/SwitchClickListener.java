/*
 * Single click listener shared by several screens, a service and a dialog. The int type chosen at
 * construction selects which branch of onClick runs, and target is cast to the class that branch
 * expects. A type that does not match the target's class therefore fails with ClassCastException
 * on the first click. Each branch reads and writes fields of its target directly, such as
 * bindings, view models and dialog state.
 */
package app.ui.observers;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.EndRideReqBody;
import com.Vallabex.driver.presenter.model.LocSearchItemData;
import com.Vallabex.driver.presenter.view.activities.MainActivity;
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;
import com.Vallabex.driver.presenter.view.fragments.BaseUrlUpdaterFragment;
import com.Vallabex.driver.presenter.view.fragments.ExpressOtpFragment;
import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.SetLocationOnMapFragment;
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment;
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinCustomerDetailsFragment;
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinFareFragment;
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService;
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel;
import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel;

import java.util.Date;
import java.util.List;

import app.binding.DnfBinding;
import app.binding.ExpressOtpBinding;
import app.binding.SetLocationOnMapBinding;
import app.binding.WalkinFareBinding;
import app.callback.AppUtils;
import app.callback.RideState;
import app.callback.ViewUtilsKt;
import app.dialog.ExpandableDialog;
import app.driver.coroutines.CheckCustomerByPhoneCoroutine;
import app.utils.ToastUtils;

public final class SwitchClickListener implements View.OnClickListener {
   /**
    * Case number 0 to 7 picks a specific handler; any other value falls through to the
    * ExpandableDialog handler.
    */
   public final int type;
   /**
    * Object the chosen handler acts on; it must be of the class that case casts to.
    */
   public final Object target;

   // The type picks which screen's click handler runs against the target.
   public void onClick(View v) {
      switch(this.type) {
      case 0: {
         BaseUrlUpdaterFragment fragment = (BaseUrlUpdaterFragment)this.target;
         // Saves a fixed base URL through the repository and sets the shared RideState.sampleLimit
         // to 17, which the toast reports as metres, then leaves the screen.
         fragment.getMainViewModel().repository.saveBaseUrl("https://api.staging.example/");
         RideState.sampleLimit = 17;
         FragmentActivity activity = fragment.getActivity();
         // The toast is skipped when the fragment has no activity, but popBackStack still runs.
         if (activity != null) {
            ToastUtils.showToast(activity, "Ride End Accuracy Set to 17 meters");
         }
         androidx.navigation.Navigation.findNavController(fragment.requireView()).popBackStack();
         return;
      }
      case 1: {
         ExpressOtpFragment fragment = (ExpressOtpFragment)this.target;
         // Shows loading and clears the OTP field before ending the ride; if the request body has
         // no value yet, only the UI changes.
         fragment.showLoading();
         ExpressOtpBinding binding = fragment.binding;
         Editable otpText = binding.etOtp.getText();
         if (otpText != null) {
            otpText.clear();
         }
         MainActivityViewModel viewModel = fragment.getViewModel();
         EndRideReqBody body = (EndRideReqBody)fragment.endRideReqBody.getValue();
         if (body != null) {
            viewModel.endRide(body);
         }
         return;
      }
      case 2: {
         DnfFragmentNew fragment = (DnfFragmentNew)this.target;
         DnfBinding binding = fragment.binding;
         Button confirmButton = binding.btConfirmDnf;
         // The button is disabled and isConfirmClicked set before either branch, so repeated taps
         // are blocked while work is pending.
         ViewUtilsKt.disableView(confirmButton);
         fragment.isConfirmClicked = true;
         // A non-empty phone number first checks the customer by phone on the Default dispatcher,
         // with isLoading posted as true; an empty number submits the fare directly.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(fragment.phoneNumber, "")) {
            WalkinFareViewModel viewModel = fragment.getViewModel();
            String phoneNumber = fragment.phoneNumber;
            viewModel.isLoading.postValue(Boolean.TRUE);
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckCustomerByPhoneCoroutine(viewModel, phoneNumber, null));
         } else {
            CharSequence fareText = fragment.binding.etFare.getText();
            double fare;
            // An empty fare field counts as 0.0 rather than being parsed.
            if (fareText == null || fareText.length() == 0) {
               fare = 0.0;
            } else {
               fare = AppUtils.Helpers.parseDouble(String.valueOf(fragment.binding.etFare.getText()));
            }
            fragment.fareAmount = fare;
            fragment.getViewModel().submitFare(fragment.phoneNumber, fragment.fareAmount, fragment.tripDistance,
                    fragment.tripDuration, fragment.customerName);
         }
         // The keyboard is hidden on both paths.
         AppUtils.Helpers.hideKeyboard(fragment.requireActivity());
         return;
      }
      case 3: {
         SetLocationOnMapFragment fragment = (SetLocationOnMapFragment)this.target;
         Button confirmButton = fragment._binding.btConfirm;
         ViewUtilsKt.disableView(confirmButton);
         View progressBar = fragment._binding.progressBar4;
         // 0 is View.VISIBLE here and 8 further down is View.GONE, so the spinner shows only while
         // the result is being sent.
         progressBar.setVisibility(0);
         LocSearchItemData location = fragment.getViewModel().selectedLocation;
         // With no selected location, nothing is sent and the screen stays open; in both cases the
         // button is re-enabled and the spinner hidden afterwards.
         if (location != null) {
            // The result goes under the request key "loc_map", with the location stored in the
            // bundle as "tg_loc_search".
            androidx.fragment.app.FragmentKt.setFragmentResult(fragment, "loc_map", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("tg_loc_search", location)));
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
         }
         Button confirmButtonAfter = fragment._binding.btConfirm;
         ViewUtilsKt.enableView(confirmButtonAfter);
         View progressBarAfter = fragment._binding.progressBar4;
         progressBarAfter.setVisibility(8);
         return;
      }
      case 4: {
         PrefConfirmationFragment fragment = (PrefConfirmationFragment)this.target;
         String newTime = AppUtils.timeFormat.format(new Date());
         // The hour and minute are taken from the first two colon-separated parts of the formatted
         // current time, so "14:05" sets the picker to 14 and 5; the format must start with
         // numeric parts in that order, or parseInt throws.
         List timeParts = kotlin.text.StringsKt.split(newTime, new String[]{":"}, false, 0);
         TimePickerDialog dialog = fragment.timePickerDialog;
         if (dialog != null) {
            dialog.updateTime(Integer.parseInt((String)timeParts.get(0)), Integer.parseInt((String)timeParts.get(1)));
         }
         TimePickerDialog dialogToShow = fragment.timePickerDialog;
         if (dialogToShow != null) {
            dialogToShow.show();
         }
         return;
      }
      case 5: {
         WalkinCustomerDetailsFragment fragment = (WalkinCustomerDetailsFragment)this.target;
         // Navigates to location search through the clear-back action, using the shared default
         // navigation options.
         androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_mi_walkin_to_locationSearchFragment_clear_back, null, ViewUtilsKt.defaultNavOptions);
         return;
      }
      case 6: {
         WalkinFareFragment fragment = (WalkinFareFragment)this.target;
         WalkinFareBinding binding = fragment._binding;
         // Pops the back stack only while the binding and its scroll view exist; after the view is
         // gone, the click does nothing.
         if (binding != null) {
            ScrollView scrollView = (ScrollView)binding.scrollView;
            if (scrollView != null) {
               androidx.navigation.Navigation.findNavController(scrollView).popBackStack();
            }
         }
         return;
      }
      case 7: {
         Context service = (LocationUpdatesService)this.target;
         Intent intent;
         // Opens MainActivity if it is flagged as running, otherwise the splash screen.
         if (RideState.isMainActivityRunning) {
            intent = new Intent(service, MainActivity.class);
         } else {
            intent = new Intent(service, SplashScreenActivity.class);
         }
         // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because the activity is
         // started from a service context rather than from an activity.
         intent.addFlags(268435456);
         service.startActivity(intent);
         return;
      }
      default: {
         ExpandableDialog dialog = (ExpandableDialog)this.target;
         // Entering fullscreen saves all three views' layout params, then detaches each view from
         // its parent, because a view that still has a parent cannot be added elsewhere.
         if (!dialog.isFullscreen) {
            dialog.topViewParams = dialog.topView.getLayoutParams();
            dialog.contentViewParams = dialog.contentView.getLayoutParams();
            dialog.bottomViewParams = dialog.bottomView.getLayoutParams();
            ((ViewGroup)dialog.contentView.getParent()).removeView(dialog.contentView);
            ((ViewGroup)dialog.topView.getParent()).removeView(dialog.topView);
            ((ViewGroup)dialog.bottomView.getParent()).removeView(dialog.bottomView);
            // Only the content view moves into the fullscreen dialog, sized MATCH_PARENT in both
            // directions (-1, -1); the top and bottom views stay detached until exitFullscreen.
            dialog.fullscreenDialog.addContentView(dialog.contentView, new ViewGroup.LayoutParams(-1, -1));
            dialog.isFullscreen = true;
            dialog.fullscreenDialog.show();
         } else {
            dialog.exitFullscreen();
         }
         return;
      }
      }
   }

   /**
    * Takes the target first and the type second, the reverse of the field order.
    */
   public SwitchClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }
}
