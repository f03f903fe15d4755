package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * Binding shared by two layouts; variant records which one it was built from:
 * 0 request_popup_layout_new (one incoming ride request card: service, countdown, fare and
 * incentive, pickup and drop-off, accept / decline, previous / next), 1 location_search (the
 * location search screen: search field, home and work shortcuts, progress). bind tells them apart
 * by the accept button; the fields of the other layout are null. etSearch is the same view as
 * searchEditText.
 */
public final class LocationSearchBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    // variant 0
    public final TextView serviceName;
    public final ProgressBar progressBar;
    public final TextView pickupText;
    public final TextView dropOffText;
    public final TextView distanceText;
    public final TextView incentiveText;
    public final TextView earningLabel;
    public final TextView paymentText;
    public final Button declineBtn;
    public final ConstraintLayout acceptConstraintLayout;
    public final CardView btnAcceptRequest;
    public final ProgressBar acceptProgress;
    public final TextView acceptRideTv;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final TextView requestNumberText;
    public final TextView secondTxt;
    public final TextView timeText;
    public final ImageView incentiveStarOne;
    public final ImageView incentiveStarTwo;
    public final ConstraintLayout cardRootLayout;
    public final CardView cardView;
    // variant 1
    public final EditText searchEditText;
    public final ConstraintLayout homeButton;
    public final TextView tvHome;
    public final ImageView tvHomeDelete;
    public final ConstraintLayout workLayout;
    public final TextView tvWorkAddress;
    public final ImageView tvWorkDelete;
    public final ProgressBar progressBar11;
    public final EditText etSearch;

    private LocationSearchBinding(int variant,
                                  @NonNull ConstraintLayout rootView,
                                  @Nullable TextView serviceName,
                                  @Nullable ProgressBar progressBar,
                                  @Nullable TextView pickupText,
                                  @Nullable TextView dropOffText,
                                  @Nullable TextView distanceText,
                                  @Nullable TextView incentiveText,
                                  @Nullable TextView earningLabel,
                                  @Nullable TextView paymentText,
                                  @Nullable Button declineBtn,
                                  @Nullable ConstraintLayout acceptConstraintLayout,
                                  @Nullable CardView btnAcceptRequest,
                                  @Nullable ProgressBar acceptProgress,
                                  @Nullable TextView acceptRideTv,
                                  @Nullable ImageView prevButton,
                                  @Nullable ImageView nextButton,
                                  @Nullable TextView requestNumberText,
                                  @Nullable TextView secondTxt,
                                  @Nullable TextView timeText,
                                  @Nullable ImageView incentiveStarOne,
                                  @Nullable ImageView incentiveStarTwo,
                                  @Nullable ConstraintLayout cardRootLayout,
                                  @Nullable CardView cardView,
                                  @Nullable EditText searchEditText,
                                  @Nullable ConstraintLayout homeButton,
                                  @Nullable TextView tvHome,
                                  @Nullable ImageView tvHomeDelete,
                                  @Nullable ConstraintLayout workLayout,
                                  @Nullable TextView tvWorkAddress,
                                  @Nullable ImageView tvWorkDelete,
                                  @Nullable ProgressBar progressBar11) {
        this.variant = variant;
        this.rootView = rootView;
        this.serviceName = serviceName;
        this.progressBar = progressBar;
        this.pickupText = pickupText;
        this.dropOffText = dropOffText;
        this.distanceText = distanceText;
        this.incentiveText = incentiveText;
        this.earningLabel = earningLabel;
        this.paymentText = paymentText;
        this.declineBtn = declineBtn;
        this.acceptConstraintLayout = acceptConstraintLayout;
        this.btnAcceptRequest = btnAcceptRequest;
        this.acceptProgress = acceptProgress;
        this.acceptRideTv = acceptRideTv;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.requestNumberText = requestNumberText;
        this.secondTxt = secondTxt;
        this.timeText = timeText;
        this.incentiveStarOne = incentiveStarOne;
        this.incentiveStarTwo = incentiveStarTwo;
        this.cardRootLayout = cardRootLayout;
        this.cardView = cardView;
        this.searchEditText = searchEditText;
        this.homeButton = homeButton;
        this.tvHome = tvHome;
        this.tvHomeDelete = tvHomeDelete;
        this.workLayout = workLayout;
        this.tvWorkAddress = tvWorkAddress;
        this.tvWorkDelete = tvWorkDelete;
        this.progressBar11 = progressBar11;
        this.etSearch = searchEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Variant 1: inflates the location search screen. */
    @NonNull
    public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a request card (it has the accept button) or the location search screen. The first
     * view missing is named in the exception.
     */
    @NonNull
    public static LocationSearchBinding bind(@NonNull View rootView) {
        if (ViewBindings.findChildViewById(rootView, R.id.btnAcceptRequest) != null) {
            return bindRequest(rootView);
        }
        return bindSearch(rootView);
    }

    @NonNull
    private static LocationSearchBinding bindRequest(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.serviceName;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.pickupText;
            TextView pickupText = ViewBindings.findChildViewById(rootView, id);
            if (pickupText == null) {
                break missingId;
            }

            id = R.id.dropOffText;
            TextView dropOffText = ViewBindings.findChildViewById(rootView, id);
            if (dropOffText == null) {
                break missingId;
            }

            id = R.id.distanceText;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.incentiveText;
            TextView incentiveText = ViewBindings.findChildViewById(rootView, id);
            if (incentiveText == null) {
                break missingId;
            }

            id = R.id.earningLabel;
            TextView earningLabel = ViewBindings.findChildViewById(rootView, id);
            if (earningLabel == null) {
                break missingId;
            }

            id = R.id.paymentText;
            TextView paymentText = ViewBindings.findChildViewById(rootView, id);
            if (paymentText == null) {
                break missingId;
            }

            id = R.id.declineBtn;
            Button declineBtn = ViewBindings.findChildViewById(rootView, id);
            if (declineBtn == null) {
                break missingId;
            }

            id = R.id.acceptConstraintLayout;
            ConstraintLayout acceptConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (acceptConstraintLayout == null) {
                break missingId;
            }

            id = R.id.btnAcceptRequest;
            CardView btnAcceptRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnAcceptRequest == null) {
                break missingId;
            }

            id = R.id.acceptProgress;
            ProgressBar acceptProgress = ViewBindings.findChildViewById(rootView, id);
            if (acceptProgress == null) {
                break missingId;
            }

            id = R.id.acceptRideTv;
            TextView acceptRideTv = ViewBindings.findChildViewById(rootView, id);
            if (acceptRideTv == null) {
                break missingId;
            }

            id = R.id.prevButton;
            ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.nextButton;
            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.requestNumberText;
            TextView requestNumberText = ViewBindings.findChildViewById(rootView, id);
            if (requestNumberText == null) {
                break missingId;
            }

            id = R.id.secondTxt;
            TextView secondTxt = ViewBindings.findChildViewById(rootView, id);
            if (secondTxt == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.incentiveStarOne;
            ImageView incentiveStarOne = ViewBindings.findChildViewById(rootView, id);
            if (incentiveStarOne == null) {
                break missingId;
            }

            id = R.id.incentiveStarTwo;
            ImageView incentiveStarTwo = ViewBindings.findChildViewById(rootView, id);
            if (incentiveStarTwo == null) {
                break missingId;
            }

            id = R.id.cardRootLayout;
            ConstraintLayout cardRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardRootLayout == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            return new LocationSearchBinding(0,
                    (ConstraintLayout) rootView,
                    serviceName,
                    progressBar,
                    pickupText,
                    dropOffText,
                    distanceText,
                    incentiveText,
                    earningLabel,
                    paymentText,
                    declineBtn,
                    acceptConstraintLayout,
                    btnAcceptRequest,
                    acceptProgress,
                    acceptRideTv,
                    prevButton,
                    nextButton,
                    requestNumberText,
                    secondTxt,
                    timeText,
                    incentiveStarOne,
                    incentiveStarTwo,
                    cardRootLayout,
                    cardView,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private static LocationSearchBinding bindSearch(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.searchEditText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.homeButton;
            ConstraintLayout homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvHomeDelete;
            ImageView tvHomeDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeDelete == null) {
                break missingId;
            }

            id = R.id.workLayout;
            ConstraintLayout workLayout = ViewBindings.findChildViewById(rootView, id);
            if (workLayout == null) {
                break missingId;
            }

            id = R.id.tvWorkAddress;
            TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkAddress == null) {
                break missingId;
            }

            id = R.id.tvWorkDelete;
            ImageView tvWorkDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkDelete == null) {
                break missingId;
            }

            id = R.id.progressBar11;
            ProgressBar progressBar11 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar11 == null) {
                break missingId;
            }

            return new LocationSearchBinding(1,
                    (ConstraintLayout) rootView,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    searchEditText,
                    homeButton,
                    tvHome,
                    tvHomeDelete,
                    workLayout,
                    tvWorkAddress,
                    tvWorkDelete,
                    progressBar11);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
