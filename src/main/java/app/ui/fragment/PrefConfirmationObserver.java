/*
 * One observer class serving two streams, with the choice of stream fixed by the constructor's
 * argument order. Mode 0 takes a remaining-destination count: it enables or disables the action
 * button and writes the count into the reusable UI text. Mode 1 takes a DestinationResult. On
 * success it shows a message, sets RideState.isDirty and navigates to the manage-existing screen
 * with the arrival time and remaining count; on failure it shows a generic error. In both cases it
 * then hides the progress bar.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.binding.ActionPanelBinding;
import app.binding.ArrivalInfoBinding;

import com.Vallabex.driver.R;
import com.Vallabex.driver.data.networkPojo.prefDestination.SetDestinationResponse;
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment;

import kotlin.UninitializedPropertyAccessException;

import messages.MessageHelper;

import androidx.navigation.NavController;

import results.DestinationResult;

import androidx.navigation.fragment.NavHostFragment;

import app.callback.RideState;
import app.callback.ViewUtilsKt;

public final class PrefConfirmationObserver implements Observer {
    public final ActionPanelBinding binding;
    public final PrefConfirmationFragment fragment;
    /**
     * 0 when built as (binding, fragment), 1 when built as (fragment, binding). It is never
     * changed afterwards.
     */
    public final int switchingId;

    public PrefConfirmationObserver(ActionPanelBinding binding, PrefConfirmationFragment fragment) {
        this.switchingId = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        int i = this.switchingId;
        int i2 = 0;
        ActionPanelBinding actionPanelBinding = this.binding;
        PrefConfirmationFragment prefConfirmationFragment = this.fragment;
        switch (i) {
            case 0:
                // Remaining destination count changed
                Integer num = (Integer) obj;
                // In this panel, the binding's icon field holds the action button.
                Button button = (Button) actionPanelBinding.icon;
                // A null or zero count disables the button, and any other count such as 3 enables
                // it.
                if (num != null && num.intValue() != 0) {
                    ViewUtilsKt.enableView(button);
                } else {
                    ViewUtilsKt.disableView(button);
                }
                ArrivalInfoBinding arrivalInfoBinding = prefConfirmationFragment.reusableUiBinding;
                if (arrivalInfoBinding != null) {
                    // The count is formatted into R.string.destination_remaining, with null
                    // converted by unboxIntOrZero.
                    arrivalInfoBinding.remainingDistanceView.setText(prefConfirmationFragment.getString(R.string.destination_remaining, Integer.valueOf(ViewUtilsKt.unboxIntOrZero(num))));
                    return;
                } else {
                    // Updates must not arrive before the fragment has set reusableUiBinding, or
                    // this exception is thrown.
                    throw new UninitializedPropertyAccessException("lateinit property reusableUiBinding has not been initialized");
                }
            default:
                // Result of saving the preferred destination
                DestinationResult result = (DestinationResult) obj;
                if (result.success) {
                    Context context = prefConfirmationFragment.getContext();
                    // A detached fragment has no context, so the success message is skipped but
                    // navigation still runs.
                    if (context != null) {
                        str = prefConfirmationFragment.getString(R.string.pref_dest_add_success);
                        MessageHelper.show(context, str);
                    }
                    RideState rideState = RideState.INSTANCE;
                    RideState.isDirty = true;
                    NavController navigator = NavHostFragment.findNavController(prefConfirmationFragment);
                    Bundle bundle = new Bundle();
                    SetDestinationResponse setDestinationResponse = result.destination;
                    // A null destination sends a null ARRIVAL_TIME and a REMAINING_DEST of 0. A
                    // destination with remainingDestinations of 2 sends 2.
                    bundle.putString("ARRIVAL_TIME", setDestinationResponse != null ? setDestinationResponse.arrivalTime : null);
                    SetDestinationResponse setDestinationResponse2 = result.destination;
                    if (setDestinationResponse2 != null) {
                        Integer remainingDestinations = setDestinationResponse2.remainingDestinations;
                        i2 = remainingDestinations != null ? remainingDestinations.intValue() : 0;
                    }
                    bundle.putInt("REMAINING_DEST", i2);
                    navigator.navigate(R.id.action_prefConfirmationFragment_to_prefManageExistingFragment, bundle);
                } else {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    ViewUtilsKt.showGenericError(prefConfirmationFragment.requireContext());
                }
                // In this panel, the title field holds the progress bar. It is hidden after both
                // success and failure.
                ProgressBar progressBar = (ProgressBar) actionPanelBinding.title;
                progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Argument order (fragment, binding) selects mode 1, the save-result handler.
     */
    public PrefConfirmationObserver(PrefConfirmationFragment prefConfirmationFragment, ActionPanelBinding actionPanelBinding) {
        this.switchingId = 1;
        this.fragment = prefConfirmationFragment;
        this.binding = actionPanelBinding;
    }
}
