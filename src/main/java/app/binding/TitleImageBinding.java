/*
 * Holds a title and an image under a ConstraintLayout root. The only constructor fixes variant at
 * 0, so getRoot and getContainer always take the first case and return root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleImageBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    /**
     * title is typed View even though the constructor takes a TextView, so callers cast it before
     * setting text.
     */
    public final View title;
    public final ImageView image;

    public TitleImageBinding(ConstraintLayout root, TextView title, ImageView image) {
        this.variant = 0;
        this.root = root;
        this.title = title;
        this.image = image;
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
