/*
 * Holds a root ConstraintLayout and the DecoratedBarcodeView beneath it, and returns the root from
 * getRoot; both views come from the caller, and nothing here inflates, looks up or checks them.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import androidx.viewbinding.ViewBinding;

public final class BarcodeScannerBinding implements ViewBinding {
    public final DecoratedBarcodeView barcodeView;
    public final ConstraintLayout rootView;

    public BarcodeScannerBinding(ConstraintLayout rootView, DecoratedBarcodeView barcodeView) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
