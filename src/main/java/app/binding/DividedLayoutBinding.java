/*
 * Keeps a ConstraintLayout root and two divider views inside it; getRoot returns that root, and
 * the dividers are plain Views with no type-specific access.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DividedLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View firstDivider;
    public final View secondDivider;

    public DividedLayoutBinding(ConstraintLayout root, View firstDivider, View secondDivider) {
        this.root = root;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
