/*
 * Holds a root ConstraintLayout and one TextView, statusText, and returns the root from getRoot;
 * both views come from the caller, since nothing here inflates or looks them up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView statusText;

    public SingleTextBinding(ConstraintLayout rootView, TextView statusText) {
        this.rootView = rootView;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
