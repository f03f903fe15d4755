/*
 * Pairs a ConstraintLayout root with the one Button inside it, and getRoot returns the root that
 * the constructor received.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;

    public ButtonLayoutBinding(ConstraintLayout root, Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
