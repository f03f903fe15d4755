/*
 * Gathers the driver's trip sheet into one object: call and arrive buttons, start and end sliders
 * for two flows, pickup texts, rating, progress bars, the request switch and a nested call-alert
 * panel. bind looks up each child of the inflated root in a fixed order, binds the call-alert
 * subtree and verifies the express receiver panel along the way. It throws with the name of the
 * first missing id. Several fields alias the same view, so writing through one name changes what
 * the other shows.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;
import com.google.android.material.button.MaterialButton;
import com.ncorti.slidetoact.SlideToActView;

public final class DriverTripBinding implements ViewBinding {
   /**
    * The inflated root itself, which getRoot returns; bind fills it with the root cast to
    * ConstraintLayout.
    */
   public final ConstraintLayout rootLayout;

   /**
    * Nested binding that bind builds with CallAlertBinding.bind over the back_to_back_state_layout
    * child; that panel's own views are reached through it.
    */
   public final CallAlertBinding backToBackStateLayout;

   /**
    * Filled from the customerCallIcon id, not from an id matching this name.
    */
   public final ImageButton customerCallButton;

   public final MaterialButton driverArrivedButton;

   public final MaterialButton driverArrivedBtn2;

   /**
    * endRideButton and startRideButton come from the driverEndRideBtn and driverStartRideBtn ids;
    * the fields ending in 2 are the second pair, with ids of the same name.
    */
   public final SlideToActView endRideButton;

   public final SlideToActView driverEndRideBtn2;

   public final SlideToActView startRideButton;

   public final SlideToActView driverStartRideBtn2;

   /** The start slider of a ride and of an express delivery, as the arrived state names them. */
   public final SlideToActView slideToActBtn;

   public final SlideToActView expressSlideToActBtn;

   public final View gap3;

   public final TextView getRequestsTxt;

   public final TextView pickUpText1;

   public final TextView pickUpText2;

   /**
    * Filled from pickup_point_iv.
    */
   public final ImageView pickupPointImage;

   public final ImageView profileImage;

   public final ProgressBar progress;

   public final ProgressBar progress2;

   /**
    * Filled from ratingTxt.
    */
   public final TextView ratingText;

   public final MaterialButton receiverDetailBtn;

   /**
    * The ride sheet's request toggle (the same view as toogleSwitch); its users set and read its
    * checked state.
    */
   public final SwitchCompat contentLayout;

   public final SwitchCompat toogleSwitch;

   /**
    * Filled from tvCustomerNameCollapsed.
    */
   public final AppCompatTextView customerNameText;

   public final View whiteBg;

   public final View whiteView;

   public DriverTripBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CallAlertBinding backToBackStateLayout, @NonNull ImageButton customerCallButton,
      @NonNull MaterialButton driverArrivedButton, @NonNull MaterialButton driverArrivedBtn2,
      @NonNull SlideToActView endRideButton, @NonNull SlideToActView driverEndRideBtn2,
      @NonNull SlideToActView startRideButton, @NonNull SlideToActView driverStartRideBtn2,
      @NonNull View gap3, @NonNull TextView getRequestsTxt, @NonNull TextView pickUpText1,
      @NonNull TextView pickUpText2, @NonNull ImageView pickupPointImage,
      @NonNull ImageView profileImage, @NonNull ProgressBar progress,
      @NonNull ProgressBar progress2, @NonNull TextView ratingText,
      @NonNull MaterialButton receiverDetailBtn, @NonNull SwitchCompat contentLayout,
      @NonNull SwitchCompat toogleSwitch, @NonNull AppCompatTextView customerNameText,
      @NonNull View whiteBg, @NonNull View whiteView) {
      this.rootLayout = rootLayout;
      this.backToBackStateLayout = backToBackStateLayout;
      this.customerCallButton = customerCallButton;
      this.driverArrivedButton = driverArrivedButton;
      this.driverArrivedBtn2 = driverArrivedBtn2;
      this.endRideButton = endRideButton;
      this.driverEndRideBtn2 = driverEndRideBtn2;
      this.startRideButton = startRideButton;
      this.driverStartRideBtn2 = driverStartRideBtn2;
      // The two slider aliases are not parameters but copies of the startRideButton and
      // driverStartRideBtn2 references, so sliding slideToActBtn acts on the same view as
      // startRideButton.
      this.slideToActBtn = startRideButton;
      this.expressSlideToActBtn = driverStartRideBtn2;
      this.gap3 = gap3;
      this.getRequestsTxt = getRequestsTxt;
      this.pickUpText1 = pickUpText1;
      this.pickUpText2 = pickUpText2;
      this.pickupPointImage = pickupPointImage;
      this.profileImage = profileImage;
      this.progress = progress;
      this.progress2 = progress2;
      this.ratingText = ratingText;
      this.receiverDetailBtn = receiverDetailBtn;
      this.contentLayout = contentLayout;
      this.toogleSwitch = toogleSwitch;
      this.customerNameText = customerNameText;
      this.whiteBg = whiteBg;
      this.whiteView = whiteView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static DriverTripBinding bind(@NonNull View rootView) {
      // Looks up every required child view and reports the first one that is missing.
      int id;
      // Each lookup first stores its id and then breaks out on null, so after the block id names
      // exactly the view that was absent.
      missingId: {
        id = R.id.back_to_back_state_layout;
        View backToBackStateView = ViewBindings.findChildViewById(rootView, R.id.back_to_back_state_layout);
        if (backToBackStateView == null) {
          break missingId;
        }

        // The call-alert panel is bound from its own subtree before the remaining siblings are
        // checked; the result becomes the backToBackStateLayout field.
        CallAlertBinding backToBackStateLayout = CallAlertBinding.bind(backToBackStateView);

        id = R.id.current_trip_txt;
        // Checked for presence only; the binding keeps no field for the current-trip text.
        TextView currentTripText = ViewBindings.findChildViewById(rootView, R.id.current_trip_txt);
        if (currentTripText == null) {
          break missingId;
        }

        id = R.id.customerCallIcon;
        ImageButton customerCallIcon = ViewBindings.findChildViewById(rootView, R.id.customerCallIcon);
        if (customerCallIcon == null) {
          break missingId;
        }

        id = R.id.driverArrivedBtn;
        MaterialButton driverArrivedBtn = ViewBindings.findChildViewById(rootView, R.id.driverArrivedBtn);
        if (driverArrivedBtn == null) {
          break missingId;
        }

        id = R.id.driverArrivedBtn2;
        MaterialButton driverArrivedBtn2 = ViewBindings.findChildViewById(rootView, R.id.driverArrivedBtn2);
        if (driverArrivedBtn2 == null) {
          break missingId;
        }

        id = R.id.driverEndRideBtn;
        SlideToActView driverEndRideBtn = ViewBindings.findChildViewById(rootView, R.id.driverEndRideBtn);
        if (driverEndRideBtn == null) {
          break missingId;
        }

        id = R.id.driverEndRideBtn2;
        SlideToActView driverEndRideBtn2 = ViewBindings.findChildViewById(rootView, R.id.driverEndRideBtn2);
        if (driverEndRideBtn2 == null) {
          break missingId;
        }

        id = R.id.driverStartRideBtn;
        SlideToActView driverStartRideBtn = ViewBindings.findChildViewById(rootView, R.id.driverStartRideBtn);
        if (driverStartRideBtn == null) {
          break missingId;
        }

        id = R.id.driverStartRideBtn2;
        SlideToActView driverStartRideBtn2 = ViewBindings.findChildViewById(rootView, R.id.driverStartRideBtn2);
        if (driverStartRideBtn2 == null) {
          break missingId;
        }

        id = R.id.expressView;
        View expressView = ViewBindings.findChildViewById(rootView, R.id.expressView);
        if (expressView == null) {
          break missingId;
        }

        // ReceiverInfoBinding.bind checks the express panel's children, casts it to
        // ConstraintLayout and throws NullPointerException naming its first missing child. Its
        // result is discarded, so here it only makes bind fail when that panel is incomplete.
        ReceiverInfoBinding.bind(expressView);

        // The two frame layouts, gap1, gap2 and both guidelines are looked up only so that their
        // absence fails the bind; gap3 is the only view of this group that gets stored.
        id = R.id.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
        if (frameLayout == null) {
          break missingId;
        }

        id = R.id.frameLayout2;
        FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, R.id.frameLayout2);
        if (frameLayout2 == null) {
          break missingId;
        }

        id = R.id.gap1;
        View gap1 = ViewBindings.findChildViewById(rootView, R.id.gap1);
        if (gap1 == null) {
          break missingId;
        }

        id = R.id.gap2;
        View gap2 = ViewBindings.findChildViewById(rootView, R.id.gap2);
        if (gap2 == null) {
          break missingId;
        }

        id = R.id.gap3;
        View gap3 = ViewBindings.findChildViewById(rootView, R.id.gap3);
        if (gap3 == null) {
          break missingId;
        }

        id = R.id.get_requests_txt;
        TextView getRequestsTxt = ViewBindings.findChildViewById(rootView, R.id.get_requests_txt);
        if (getRequestsTxt == null) {
          break missingId;
        }

        id = R.id.guideline27;
        Guideline guideline27 = ViewBindings.findChildViewById(rootView, R.id.guideline27);
        if (guideline27 == null) {
          break missingId;
        }

        id = R.id.guideline35;
        Guideline guideline35 = ViewBindings.findChildViewById(rootView, R.id.guideline35);
        if (guideline35 == null) {
          break missingId;
        }

        id = R.id.pick_up_txt1;
        TextView pickUpText1 = ViewBindings.findChildViewById(rootView, R.id.pick_up_txt1);
        if (pickUpText1 == null) {
          break missingId;
        }

        id = R.id.pick_up_txt2;
        TextView pickUpText2 = ViewBindings.findChildViewById(rootView, R.id.pick_up_txt2);
        if (pickUpText2 == null) {
          break missingId;
        }

        id = R.id.pickup_point_iv;
        ImageView pickupPointIv = ViewBindings.findChildViewById(rootView, R.id.pickup_point_iv);
        if (pickupPointIv == null) {
          break missingId;
        }

        id = R.id.profile_image;
        ImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.profile_image);
        if (profileImage == null) {
          break missingId;
        }

        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progress == null) {
          break missingId;
        }

        id = R.id.progress2;
        ProgressBar progress2 = ViewBindings.findChildViewById(rootView, R.id.progress2);
        if (progress2 == null) {
          break missingId;
        }

        id = R.id.ratingTxt;
        TextView ratingTxt = ViewBindings.findChildViewById(rootView, R.id.ratingTxt);
        if (ratingTxt == null) {
          break missingId;
        }

        id = R.id.receiverDetailBtn;
        MaterialButton receiverDetailBtn = ViewBindings.findChildViewById(rootView, R.id.receiverDetailBtn);
        if (receiverDetailBtn == null) {
          break missingId;
        }

        // The root is cast here, after the earlier lookups, so a layout missing one of those views
        // reports its id before a wrong root type could raise ClassCastException.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // starIv and view3 are checked for presence only and get no field.
        id = R.id.starIv;
        ImageView starIv = ViewBindings.findChildViewById(rootView, R.id.starIv);
        if (starIv == null) {
          break missingId;
        }

        id = R.id.toogle_switch;
        SwitchCompat toogleSwitch = ViewBindings.findChildViewById(rootView, R.id.toogle_switch);
        if (toogleSwitch == null) {
          break missingId;
        }

        id = R.id.tvCustomerNameCollapsed;
        AppCompatTextView tvCustomerNameCollapsed = ViewBindings.findChildViewById(rootView, R.id.tvCustomerNameCollapsed);
        if (tvCustomerNameCollapsed == null) {
          break missingId;
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
        if (view3 == null) {
          break missingId;
        }

        id = R.id.white_bg;
        View whiteBg = ViewBindings.findChildViewById(rootView, R.id.white_bg);
        if (whiteBg == null) {
          break missingId;
        }

        id = R.id.white_view;
        View whiteView = ViewBindings.findChildViewById(rootView, R.id.white_view);
        if (whiteView == null) {
          break missingId;
        }

        // Arguments follow the constructor's order: the cast root becomes rootLayout,
        // customerCallIcon becomes customerCallButton, and toogleSwitch fills both the
        // contentLayout and toogleSwitch slots, so those two fields hold one SwitchCompat.
        return new DriverTripBinding(contentLayout, backToBackStateLayout, customerCallIcon,
            driverArrivedBtn, driverArrivedBtn2, driverEndRideBtn, driverEndRideBtn2,
            driverStartRideBtn, driverStartRideBtn2, gap3, getRequestsTxt,
            pickUpText1, pickUpText2, pickupPointIv, profileImage, progress, progress2, ratingTxt,
            receiverDetailBtn, toogleSwitch, toogleSwitch, tvCustomerNameCollapsed, whiteBg,
            whiteView);
      }
      // id is the last id assigned before the break. For example, if only white_view is missing,
      // every earlier check passed and the message ends with white_view's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
