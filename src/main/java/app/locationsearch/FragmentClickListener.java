/*
 * Handles clicks for the saved work and home entries of the location search screen, with the
 * branch picked by an integer type fixed at construction. Type 0 asks for confirmation before
 * deleting the saved work place. Type 1 reopens the search screen in HOME mode, and any other
 * value reopens it in WORK mode.
 */
package app.locationsearch;

import android.view.View;

import app.base.StaticNavigationClickListener;
import app.callback.ViewUtilsKt;
import app.ui.dialog.ConfirmDialog;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment;
import com.Vallabex.driver.presenter.view.state.SearchMode;

import androidx.navigation.fragment.NavHostFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final LocationSearchFragment fragment;

    @Override
    public final void onClick(View v) {
        final LocationSearchFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // The listener given to the dialog is LocationSearchClickListener with type 2,
                // which falls to its default branch and launches the work-delete coroutine.
                // requireContext() throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                ConfirmDialog alertDialog = new ConfirmDialog(fragment.requireContext(), null, null, fragment.getString(R.string.are_you_sure), fragment.getString(R.string.delete_work_msg), new LocationSearchClickListener(fragment, 2), StaticNavigationClickListener.LOCATION_SEARCH_CLEAR_CLICK, true);
                alertDialog.show();
                break;
            }
            case 1: {
                // Differs from the work case only in its title and the fifth argument, HOME here
                // against WORK.
                SearchMode searchMode = new SearchMode(false, false, true, fragment.getString(R.string.add_home), SearchMode.Type.HOME, 3);
                // ToSelfSearchDirections carries the chosen mode as its features argument.
                ViewUtilsKt.navigateWithArgs(NavHostFragment.findNavController(fragment), new ToSelfSearchDirections(searchMode));
                break;
            }
            default: {
                SearchMode secondaryPageModel = new SearchMode(false, false, true, fragment.getString(R.string.add_work), SearchMode.Type.WORK, 3);
                ViewUtilsKt.navigateWithArgs(NavHostFragment.findNavController(fragment), new ToSelfSearchDirections(secondaryPageModel));
                break;
            }
        }
    }

    public FragmentClickListener(LocationSearchFragment locationSearchFragment, int type) {
        this.type = type;
        this.fragment = locationSearchFragment;
    }
}
