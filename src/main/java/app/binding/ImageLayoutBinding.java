/*
 * Pairs a ConstraintLayout root with one ImageView; getRoot returns the root, and the image is
 * reached through its public final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageLayoutBinding implements ViewBinding {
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
