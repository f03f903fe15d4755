/*
 * Binds two ride screens into one holder. The first constructor, variant 0, takes a nested
 * ToolbarBinding, an OtpView, a ProgressBar and a title. bind builds variant 1 from the
 * destination card layout and puts the emergency, navigation and relocate ImageButtons and an
 * ImageView into fields named for the other variant. Fields typed View or Object let both variants
 * share them, so callers cast by variant. getRoot returns root through getContainer either way.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Vallabex.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RideDetailsBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    public final Button cancelButton;
    /**
     * Holds a ToolbarBinding in variant 0 and an ImageView in variant 1, hence the Object type.
     */
    public final Object header;
    /**
     * otpView holds an OtpView in variant 0 and the navigation ImageButton in variant 1.
     * progressBar likewise holds a ProgressBar or the relocate ImageButton, and titleView holds a
     * MaterialTextView or the emergency ImageButton.
     */
    public final View otpView;
    public final View progressBar;
    public final TextView primaryAddress;
    public final View titleView;
    public final TextView secondaryAddress;

    public RideDetailsBinding(ConstraintLayout root, Button cancelButton, ToolbarBinding header, OtpView otpView, ProgressBar progressBar, TextView primaryAddress, MaterialTextView titleView, TextView secondaryAddress) {
        this.variant = 0;
        this.root = root;
        this.cancelButton = cancelButton;
        this.header = header;
        this.otpView = otpView;
        this.progressBar = progressBar;
        this.primaryAddress = primaryAddress;
        this.titleView = titleView;
        this.secondaryAddress = secondaryAddress;
    }

    public final ConstraintLayout getContainer() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getContainer();
            default:
                return getContainer();
        }
    }

    /**
     * The parameter order differs from the field order, but each argument goes to the field of its
     * own name; for example, the ImageView header argument lands in header.
     */
    public RideDetailsBinding(ConstraintLayout root, MaterialButton cancelButton, TextView primaryAddress, TextView secondaryAddress, ImageButton titleView, ImageView header, ImageButton otpView, ImageButton progressBar) {
        this.variant = 1;
        this.root = root;
        this.cancelButton = cancelButton;
        this.primaryAddress = primaryAddress;
        this.secondaryAddress = secondaryAddress;
        this.titleView = titleView;
        this.header = header;
        this.otpView = otpView;
        this.progressBar = progressBar;
    }

    public static RideDetailsBinding bind(View viewRoot) {
        // id tracks the view being looked up, so the exception names the first missing one.
        // Lookups stop at the first null, so when both dest_card and imageView are absent, only
        // dest_card is reported.
        int id = R.id.cancelBtn;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(viewRoot, R.id.cancelBtn);
        if (cancelButton != null) {
            id = R.id.dest_card;
            // The destination card must be present, but the binding does not keep it.
            if ((CardView) ViewBindings.findChildViewById(viewRoot, R.id.dest_card) != null) {
                id = R.id.destination_address_primary_tv;
                TextView primaryAddress = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.destination_address_primary_tv);
                if (primaryAddress != null) {
                    id = R.id.destination_address_secondary_tv;
                    TextView secondaryAddress = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.destination_address_secondary_tv);
                    if (secondaryAddress != null) {
                        id = R.id.emergencyBtn;
                        ImageButton titleView = (ImageButton) ViewBindings.findChildViewById(viewRoot, R.id.emergencyBtn);
                        if (titleView != null) {
                            id = R.id.imageView;
                            ImageView header = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.imageView);
                            if (header != null) {
                                id = R.id.navigationBtn;
                                ImageButton otpView = (ImageButton) ViewBindings.findChildViewById(viewRoot, R.id.navigationBtn);
                                if (otpView != null) {
                                    id = R.id.relocateGpsBtn;
                                    ImageButton progressBar = (ImageButton) ViewBindings.findChildViewById(viewRoot, R.id.relocateGpsBtn);
                                    if (progressBar != null) {
                                        // viewRoot is cast to ConstraintLayout only after every
                                        // child is found, so a missing child is reported before a
                                        // wrong root type could raise ClassCastException.
                                        return new RideDetailsBinding((ConstraintLayout) viewRoot, cancelButton, primaryAddress, secondaryAddress, titleView, header, otpView, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the resource's full name for the message.
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
