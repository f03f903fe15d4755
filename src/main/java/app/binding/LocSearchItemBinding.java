package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding shared by two lists; variant records which layout it was built from:
 * 0 recycler_item_location_search (a location search result: placeName, fullAddress), built by
 * LocSearchViewHolder; 1 list_item_vehicle (a vehicle: icon, name, plate, selection marks), built
 * by VehicleListAdapter. The fields of the other layout are null.
 */
public final class LocSearchItemBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    // variant 0
    public final Guideline guideline39;
    public final Guideline guideline40;
    public final ImageView imageView5;
    public final TextView fullAddress;
    public final TextView placeName;
    public final View view;
    // variant 1
    public final ImageView carNotSelectedIcon;
    public final ImageView carSelectedIcon;
    public final ImageView vehicleIcon;
    public final TextView vehicleLicensePlate;
    public final TextView vehicleName;

    /** Variant 0: a location search result row. */
    public LocSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline39,
                                @NonNull Guideline guideline40, @NonNull ImageView imageView5,
                                @NonNull TextView fullAddress, @NonNull TextView placeName, @NonNull View view) {
        this.variant = 0;
        this.rootView = rootView;
        this.guideline39 = guideline39;
        this.guideline40 = guideline40;
        this.imageView5 = imageView5;
        this.fullAddress = fullAddress;
        this.placeName = placeName;
        this.view = view;
        this.carNotSelectedIcon = null;
        this.carSelectedIcon = null;
        this.vehicleIcon = null;
        this.vehicleLicensePlate = null;
        this.vehicleName = null;
    }

    /**
     * Variant 1: a vehicle row. The row root comes twice (as the binding root and as the layout
     * the vehicle views sit in); both are the same view.
     */
    public LocSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView carNotSelectedIcon,
                                @NonNull ImageView carSelectedIcon, @NonNull ConstraintLayout rowLayout,
                                @NonNull ImageView vehicleIcon, @NonNull TextView vehicleLicensePlate,
                                @NonNull TextView vehicleName) {
        this.variant = 1;
        this.rootView = rootView;
        this.guideline39 = null;
        this.guideline40 = null;
        this.imageView5 = null;
        this.fullAddress = null;
        this.placeName = null;
        this.view = rowLayout;
        this.carNotSelectedIcon = carNotSelectedIcon;
        this.carSelectedIcon = carSelectedIcon;
        this.vehicleIcon = vehicleIcon;
        this.vehicleLicensePlate = vehicleLicensePlate;
        this.vehicleName = vehicleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
