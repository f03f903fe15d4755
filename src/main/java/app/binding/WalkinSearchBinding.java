/*
 * Inflates the walk-in search layout and keeps its confirm button, search field, progress bar and
 * relocate button, plus the root under two names. inflate checks each id in a fixed order,
 * including a frame, two guidelines, an image, a text view and a TextInputLayout that only need to
 * be present. It throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.Vallabex.driver.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalkinSearchBinding implements ViewBinding {
    public final Button btConfirm;
    /**
     * container and rootView are the same ConstraintLayout object, because inflate passes the root
     * for both; either one reaches the whole tree.
     */
    public final ConstraintLayout container;
    /**
     * Named after the layout id progressBar4; relocateGpsButton below is the view with id
     * relocateGpsBtn2.
     */
    public final ProgressBar progressBar4;
    public final ImageButton relocateGpsButton;
    public final TextInputEditText searchInput;
    public final ConstraintLayout rootView;

    /**
     * Parameters do not follow field order, and confirmButton and progressBar are stored as
     * btConfirm and progressBar4.
     */
    public WalkinSearchBinding(ConstraintLayout rootView, Button confirmButton, TextInputEditText searchInput, ConstraintLayout container, ProgressBar progressBar, ImageButton relocateGpsButton) {
        this.rootView = rootView;
        this.btConfirm = confirmButton;
        this.searchInput = searchInput;
        this.container = container;
        this.progressBar4 = progressBar;
        this.relocateGpsButton = relocateGpsButton;
    }

    public static WalkinSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The root takes layout params from viewGroup but is not attached, so the caller adds it
        // to its container.
        View root = layoutInflater.inflate(R.layout.fragment_main_walkin, viewGroup, false);
        int i = R.id.bt_confirm;
        Button button = (Button) ViewBindings.findChildViewById(root, i);
        if (button != null) {
            i = R.id.et_search;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(root, i);
            if (textInputEditText != null) {
                // The cast runs once the button and search field are found, before the
                // presence-only checks. A root of another class throws ClassCastException here,
                // even if the later views exist.
                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                i = R.id.frameLayout4;
                // frameLayout4, the two guidelines, imageView2, textView3 and til_search must
                // exist but are not stored.
                if (((FrameLayout) ViewBindings.findChildViewById(root, i)) != null) {
                    i = R.id.guideline37;
                    if (((Guideline) ViewBindings.findChildViewById(root, i)) != null) {
                        i = R.id.guideline38;
                        if (((Guideline) ViewBindings.findChildViewById(root, i)) != null) {
                            i = R.id.imageView2;
                            if (((ImageView) ViewBindings.findChildViewById(root, i)) != null) {
                                i = R.id.progressBar4;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, i);
                                if (progressBar != null) {
                                    i = R.id.relocateGpsBtn2;
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(root, i);
                                    if (imageButton != null) {
                                        i = R.id.textView3;
                                        if (((TextView) ViewBindings.findChildViewById(root, i)) != null) {
                                            i = R.id.til_search;
                                            if (((TextInputLayout) ViewBindings.findChildViewById(root, i)) != null) {
                                                // Reached only if all ten lookups succeed; a missing
                                                // til_search, the last one checked, still blocks the
                                                // binding.
                                                return new WalkinSearchBinding(constraintLayout, button, textInputEditText, constraintLayout, progressBar, imageButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the failed lookup, and the lookups after it never run. For example,
        // without imageView2 the message ends in its package:id/imageView2 name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
