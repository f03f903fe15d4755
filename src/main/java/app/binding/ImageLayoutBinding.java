package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootBinding;

/**
 * Holds a root layout and one ImageView; getRoot always returns the layout.
 */
public final class ImageLayoutBinding implements RootBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;

    public ImageLayoutBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
