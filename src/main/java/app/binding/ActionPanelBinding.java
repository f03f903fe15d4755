/*
 * Holds the views of two panel layouts behind one ViewBinding. The constructor that takes an
 * ImageView and TextViews sets variant 2, and the one that takes a Button, an ImageButton, a
 * nested ArrivalInfoBinding and a ProgressBar sets variant 1. Fields typed View or Object keep
 * whatever widget the chosen constructor received, so callers cast them back by variant, as
 * getProgressBar8 does. getRoot and getContainer return root for any variant.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionPanelBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    public final View icon;
    public final View subtitle;
    public final Object label;
    public final View title;

    public ActionPanelBinding(ConstraintLayout root, ImageView icon, TextView label, TextView title, TextView subtitle) {
        this.variant = 2;
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
    }

    /** The confirmation panel's progress bar (title of the button layout). */
    public ProgressBar getProgressBar8() {
        // The cast succeeds only on a binding built by the variant 1 constructor, whose title
        // argument is a ProgressBar. On a variant 2 binding, title holds a TextView and the cast
        // throws ClassCastException.
        return (ProgressBar) title;
    }

    public ConstraintLayout getContainer() {
        switch (variant) {
            case 0:
                return root;
            case 1:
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
            case 1:
                return getContainer();
            default:
                return getContainer();
        }
    }

    public ActionPanelBinding(ConstraintLayout root, Button icon, ImageButton subtitle, ArrivalInfoBinding label, ProgressBar title) {
        this.variant = 1;
        this.root = root;
        this.icon = icon;
        this.subtitle = subtitle;
        this.label = label;
        this.title = title;
    }
}
