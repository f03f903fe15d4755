/*
 * Binds two dialog layouts into one holder tagged by variant. bind looks up the back-to-back call
 * card's children in a fixed order and builds variant 0. inflate inflates the secondary-number
 * dialog and finds its two MaterialButtons and three titles. It builds variant 4 with the buttons
 * in callIcon and rejectIcon and the titles in the text fields. A third constructor builds variant
 * 3 from two Guidelines. Both factories throw NullPointerException naming the first required view
 * they could not find, and getRoot always goes through getContainer to root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CallAlertBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    /**
     * Typed View so it can hold an ImageView from bind or a MaterialButton from inflate, and
     * rejectIcon follows the same pattern.
     */
    public final View callIcon;
    public final View rejectIcon;
    public final TextView stateText;
    /**
     * Holds a TextView in variants 0 and 4 but a Guideline in variant 3, hence the View type;
     * pickupText2 works the same way.
     */
    public final View pickupText1;
    public final View pickupText2;
    // The back-to-back card's title (the state text) and subtitle (the pickup).
    public final TextView backToBackTitle;
    public final TextView backToBackSubtitle;

    /**
     * The back-to-back aliases are taken from stateText and pickupText1, so for variant 4 they
     * point at the dialog's first two titles.
     */
    public CallAlertBinding(ConstraintLayout root, View callIcon, View rejectIcon, TextView stateText, TextView pickupText1, TextView pickupText2, int variant) {
        this.variant = variant;
        this.root = root;
        this.callIcon = callIcon;
        this.rejectIcon = rejectIcon;
        this.stateText = stateText;
        this.pickupText1 = pickupText1;
        this.pickupText2 = pickupText2;
        this.backToBackTitle = stateText;
        this.backToBackSubtitle = (TextView) pickupText1;
    }

    public static CallAlertBinding bind(View viewRoot) {
        // id always holds the ID about to be looked up, so when a lookup returns null the
        // exception below reports exactly that view. For example, if pick_up_txt1 is absent, id is
        // pick_up_txt1 and none of the later lookups run.
        int id = R.id.back_to_back_call_icon;
        ImageView callIcon = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.back_to_back_call_icon);
        if (callIcon != null) {
            id = R.id.back_to_back_reject_icon;
            ImageView rejectIcon = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.back_to_back_reject_icon);
            if (rejectIcon != null) {
                id = R.id.backToBackStateTxt;
                TextView stateText = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.backToBackStateTxt);
                if (stateText != null) {
                    id = R.id.pick_up_txt1;
                    TextView pickupText1 = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.pick_up_txt1);
                    if (pickupText1 != null) {
                        id = R.id.pick_up_txt2;
                        TextView pickupText2 = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.pick_up_txt2);
                        if (pickupText2 != null) {
                            id = R.id.pickup_point_iv;
                            // pickup_point_iv must exist for the bind to succeed, but the binding
                            // keeps no reference to it.
                            if ((ImageView) ViewBindings.findChildViewById(viewRoot, R.id.pickup_point_iv) != null) {
                                return new CallAlertBinding((ConstraintLayout) viewRoot, callIcon, rejectIcon, stateText, pickupText1, pickupText2, 0);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public static CallAlertBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view,
        // not attached to any parent.
        View viewRoot = inflater.inflate(R.layout.secondary_number_add_alert_dialog, null, false);
        int id = R.id.negative_btn;
        MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(viewRoot, R.id.negative_btn);
        if (negativeButton != null) {
            id = R.id.positive_button;
            MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(viewRoot, R.id.positive_button);
            if (positiveButton != null) {
                id = R.id.title_tv;
                TextView title = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.title_tv);
                if (title != null) {
                    id = R.id.title_tv2;
                    TextView title2 = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.title_tv2);
                    if (title2 != null) {
                        id = R.id.title_tv3;
                        TextView title3 = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.title_tv3);
                        if (title3 != null) {
                            // This cast assumes the layout's top view is a ConstraintLayout and
                            // throws ClassCastException otherwise.
                            ConstraintLayout root = (ConstraintLayout) viewRoot;
                            return new CallAlertBinding(root, negativeButton, positiveButton, title, title2, title3, 4);
                        }
                    }
                }
            }
        }
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public View getRoot() {
        // All five cases delegate to getContainer, which returns root whatever the variant.
        switch (variant) {
            case 0:
                return getContainer();
            case 1:
                return getContainer();
            case 2:
                return getContainer();
            case 3:
                return getContainer();
            default:
                return getContainer();
        }
    }

    public ConstraintLayout getContainer() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            case 3:
                return root;
            default:
                return root;
        }
    }

    /**
     * The Guidelines go into the pickup fields and backToBackSubtitle stays null, so callers
     * holding a variant 3 binding must not dereference it.
     */
    public CallAlertBinding(ConstraintLayout root, Guideline guidelineStart, Guideline guidelineEnd, ImageView callIcon, ImageView rejectIcon, TextView stateText) {
        this.variant = 3;
        this.root = root;
        this.pickupText1 = guidelineStart;
        this.pickupText2 = guidelineEnd;
        this.callIcon = callIcon;
        this.rejectIcon = rejectIcon;
        this.stateText = stateText;
        this.backToBackTitle = stateText;
        this.backToBackSubtitle = null;
    }
}
