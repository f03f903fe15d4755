package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * Binding shared by two layouts; variant records which one it was built from:
 * 0 recycler_item_select_on_map (the "select on map" row after the search results), built by
 * SelectOnMapViewHolder; 1 fragment_base_url_updater (the developer screen with the server base
 * URL and the ride-end accuracy), from bind or inflate. The fields of the other layout are null.
 */
public final class SelectOnMapItemBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    // variant 0
    public final Guideline guideline40;
    public final ImageView imageView5;
    public final TextView tvPlaceName;
    public final View view;
    // variant 1
    public final EditText etBaseUrl;
    public final EditText accuracyInput;

    /** Variant 0: the select on map row. */
    public SelectOnMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline40,
                                  @NonNull ImageView imageView5, @NonNull TextView tvPlaceName, @NonNull View view) {
        this.variant = 0;
        this.rootView = rootView;
        this.guideline40 = guideline40;
        this.imageView5 = imageView5;
        this.tvPlaceName = tvPlaceName;
        this.view = view;
        this.etBaseUrl = null;
        this.accuracyInput = null;
    }

    private SelectOnMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBaseUrl,
                                   @NonNull EditText accuracyInput) {
        this.variant = 1;
        this.rootView = rootView;
        this.guideline40 = null;
        this.imageView5 = null;
        this.tvPlaceName = null;
        this.view = null;
        this.etBaseUrl = etBaseUrl;
        this.accuracyInput = accuracyInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Variant 1: inflates the base URL screen. */
    @NonNull
    public static SelectOnMapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_url_updater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Variant 1: binds the base URL screen; the first view missing is named in the exception.
     */
    @NonNull
    public static SelectOnMapItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etBaseUrl;
            EditText etBaseUrl = ViewBindings.findChildViewById(rootView, id);
            if (etBaseUrl == null) {
                break missingId;
            }

            id = R.id.accuracyInput;
            EditText accuracyInput = ViewBindings.findChildViewById(rootView, id);
            if (accuracyInput == null) {
                break missingId;
            }

            return new SelectOnMapItemBinding((ConstraintLayout) rootView, etBaseUrl, accuracyInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
