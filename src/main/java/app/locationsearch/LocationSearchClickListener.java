/*
 * Handles the delete flow for the saved home and work places, chosen by an integer type. Type 0
 * shows a confirmation dialog whose listener is this class with type 1. Type 1 deletes home, and
 * any other value deletes work. FragmentClickListener creates the type 2 instance used for the
 * work delete.
 */
package app.locationsearch;

import android.view.View;

import app.base.StaticNavigationClickListener;
import app.ui.dialog.ConfirmDialog;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment;
import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel;

import kotlinx.coroutines.Dispatchers;

import app.driver.coroutines.DeleteHomeCoroutine;
import app.driver.coroutines.DeleteWorkCoroutine;

public final class LocationSearchClickListener implements View.OnClickListener {
    public final int type;
    public final LocationSearchFragment fragment;

    @Override
    public final void onClick(View v) {
        final LocationSearchFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                ConfirmDialog alertDialog = new ConfirmDialog(fragment.requireContext(), null, null, fragment.getString(R.string.are_you_sure), fragment.getString(R.string.delete_home_msg), new LocationSearchClickListener(fragment, 1), StaticNavigationClickListener.LOCATION_SEARCH_CLICK, true);
                alertDialog.show();
                break;
            }
            case 1: {
                final LocationSearchViewModel viewModel = fragment.getViewModel();
                // The delete runs on the IO dispatcher in the view model's scope, so it is
                // cancelled when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteHomeCoroutine(viewModel, null));
                break;
            }
            default: {
                final LocationSearchViewModel viewModel2 = fragment.getViewModel();
                // Same launch as the home case, using the work-delete coroutine.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteWorkCoroutine(viewModel2, null));
                break;
            }
        }
    }

    public LocationSearchClickListener(LocationSearchFragment locationSearchFragment, int type) {
        this.type = type;
        this.fragment = locationSearchFragment;
    }
}
