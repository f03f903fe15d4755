/*
 * Click listener shared by two screens that dispatches on kind. Kind 0 treats the fragment as a
 * WalkinFareFragment, builds review data from its view model and navigates to the customer details
 * screen. Any other kind hands the fragment to WalkinDataCache.handleClick. The fragment is stored
 * as a plain Fragment and cast inside onClick, so the kind given to the constructor must match the
 * fragment's real class or the cast throws.
 */
package app.walkin;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinFareFragment;
import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel;

import app.cache.WalkinDataCache;
import app.callback.AppUtils;
import app.callback.ViewUtilsKt;
import app.ride.data.FareEstimate;
import app.ride.data.WalkinReviewCustomerData;

public final class WalkinFareClickListener implements View.OnClickListener {
    // Selects which fragment's click handling runs
    public final int kind;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WalkinFareFragment fareFragment = (WalkinFareFragment) this.fragment;
                WalkinFareViewModel viewModel = fareFragment.getViewModel();
                String fareAmount = viewModel.fareAmount.getValue();
                // A null fare amount becomes the empty string, so review data is still built
                // whenever an estimate exists.
                if (fareAmount == null) {
                    fareAmount = "";
                }
                FareEstimate estimate = viewModel.fareEstimate;
                WalkinReviewCustomerData customerData;
                // The fare estimate alone decides whether data exists; without it the user gets a
                // "Missing Data" toast, shown only while the fragment still has an activity.
                if (estimate == null) {
                    customerData = null;
                } else {
                    customerData = new WalkinReviewCustomerData(fareAmount, estimate, viewModel.fareNote);
                }
                if (customerData == null) {
                    FragmentActivity activity = fareFragment.getActivity();
                    if (activity != null) {
                        ViewUtilsKt.showToast(activity, "Missing Data");
                    }
                } else {
                    // Navigation needs the clicked view to find its controller; with a null view
                    // navigation is skipped, but the keyboard is still hidden below.
                    if (view != null) {
                        NavController navController = Navigation.findNavController(view);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("t_cstmr_data", customerData);
                        navController.navigate(R.id.action_walkinFareFragment_to_walkinCustomerDetails, bundle, ViewUtilsKt.defaultNavOptions);
                    }
                    // requireActivity throws if the fragment is no longer attached when the click
                    // arrives.
                    AppUtils.Helpers.hideKeyboard(fareFragment.requireActivity());
                }
                return;
            }
            default:
                // Every kind other than 0 ends here, so the fragment must be a WalkinDataCache for
                // these kinds.
                WalkinDataCache.handleClick((WalkinDataCache) this.fragment);
                return;
        }
    }

    public WalkinFareClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
