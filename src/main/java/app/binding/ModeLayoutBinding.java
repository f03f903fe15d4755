/*
 * Holds a ConstraintLayout root, one View and two Object slots whose contents depend on the
 * variant supplied by the caller. getRoot goes through getContainer, and both return root for
 * every variant, so the variant does not change which view is returned.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ModeLayoutBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    public final View view;
    public final Object icon;
    public final Object label;

    public ModeLayoutBinding(ConstraintLayout root, View view, Object icon, Object label, int variant) {
        this.variant = variant;
        this.root = root;
        this.view = view;
        this.icon = icon;
        this.label = label;
    }

    public ConstraintLayout getContainer() {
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
}
