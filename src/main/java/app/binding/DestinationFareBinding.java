/*
 * Binds an already inflated destination-and-fare layout instead of inflating one. bind checks that
 * a fixed set of dividers, guidelines and text views is present and keeps only the destination
 * address and estimated fare text views. If any view is missing, it throws with that view's
 * resource name. getRoot returns the view that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.customview.Divider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DestinationFareBinding implements ViewBinding {
    public final TextView destinationAddressTv;
    public final TextView estimatedFareTv;
    public final ConstraintLayout rootView;

    public DestinationFareBinding(ConstraintLayout rootView, TextView destinationAddressTv, TextView estimatedFareTv) {
        this.rootView = rootView;
        this.destinationAddressTv = destinationAddressTv;
        this.estimatedFareTv = estimatedFareTv;
    }

    /**
     * The given view must be this layout's ConstraintLayout root. The lookups search beneath it,
     * and the final cast throws ClassCastException if it is another class.
     */
    public static DestinationFareBinding bind(View view) {
        // The dividers use the app's own Divider class, so a plain View with these ids fails the
        // cast. These checks, and the guideline and textView ones after them, only prove presence.
        int i = R.id.divider7;
        if (((Divider) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.divider8;
            if (((Divider) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.guideline46;
                if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.guideline47;
                    if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.guideline48;
                        if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.textView15;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.textView17;
                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.textView18;
                                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.textView4;
                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                            // The two kept views are looked up last, so a layout
                                            // missing a divider or guideline fails before either
                                            // is read.
                                            i = R.id.tv_desitantion_address;
                                            TextView destinationAddressTv = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (destinationAddressTv != null) {
                                                i = R.id.tv_estimated_fare2;
                                                TextView estimatedFareTv = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (estimatedFareTv != null) {
                                                    // Both kept views were found, so the passed-in view
                                                    // becomes rootView.
                                                    return new DestinationFareBinding((ConstraintLayout) view, destinationAddressTv, estimatedFareTv);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id whose lookup failed; for example, without textView17 the message
        // ends in its package:id/textView17 resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
