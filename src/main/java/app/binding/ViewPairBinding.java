/*
 * Pairs a ConstraintLayout root with one child View under a caller-supplied variant. getRoot
 * delegates to getContainer, which returns root whatever the variant, so the number does not
 * change the view returned.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewPairBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    /**
     * view is kept as a plain View, so callers cast it to its concrete widget type.
     */
    public final View view;

    public ViewPairBinding(ConstraintLayout root, View view, int variant) {
        this.variant = variant;
        this.root = root;
        this.view = view;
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
