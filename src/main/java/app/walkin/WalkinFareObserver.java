/*
 * Observer that updates the walk-in fare screen and chooses its job by kind. Kind 0 shows a fare
 * estimate's label in the info text. Any other kind enables or disables the confirm button from a
 * Boolean. onChanged casts the incoming value without checking, so each kind must observe a source
 * of the matching type.
 */
package app.walkin;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinFareFragment;

import app.binding.FareInfoBinding;
import app.binding.WalkinFareBinding;
import app.callback.ViewUtilsKt;
import app.ride.data.FareEstimate;

public final class WalkinFareObserver implements Observer {
    public final int kind;
    public final WalkinFareFragment fragment;

    public WalkinFareObserver(WalkinFareFragment walkinFareFragment, int i) {
        this.kind = i;
        this.fragment = walkinFareFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                FareEstimate estimate = (FareEstimate) obj;
                TextView infoText = ((FareInfoBinding) this.fragment.fareInfoBinding.getValue()).infoText;
                String text;
                // A null estimate and a null label both clear the text to the empty string instead
                // of leaving the previous label.
                if (estimate == null || (text = estimate.label) == null) {
                    text = "";
                }
                infoText.setText(text);
                return;
            }
            default: {
                Boolean enabled = (Boolean) obj;
                WalkinFareBinding binding = this.fragment.binding;
                Button confirmButton = (Button) binding.btConfirmFare;
                // Boolean.TRUE.equals treats null as false, so a missing value disables the
                // button.
                if (Boolean.TRUE.equals(enabled)) {
                    ViewUtilsKt.enable(confirmButton);
                } else {
                    ViewUtilsKt.disable(confirmButton);
                }
                return;
            }
        }
    }
}
