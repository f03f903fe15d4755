/*
 * Pairs an image with a relative-layout overlay inside a frame root, and getRoot returns the
 * frame. With no bind method here, whoever inflates the layout must pass all three views to the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {
   public final FrameLayout rootLayout;

   public final ImageView imageView;

   public final RelativeLayout overlayLayout;

   public ImageOverlayBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView imageView,
      @NonNull RelativeLayout overlayLayout) {
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.overlayLayout = overlayLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
