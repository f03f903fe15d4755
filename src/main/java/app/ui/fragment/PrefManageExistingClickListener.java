/*
 * One click listener whose switchingId chooses the action. 0 shows the loading state and launches
 * RemovePrefActiveDestinationCoroutine on the IO dispatcher with the fragment's view model. Any
 * other value navigates to the global location search in PREF_DESTINATION mode.
 */
package app.ui.fragment;

import android.view.View;

import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment;
import com.Vallabex.driver.presenter.view.state.SearchMode;

import app.driver.coroutines.RemovePrefActiveDestinationCoroutine;

import app.contractor.GlobalLocationSearchArgs;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import androidx.navigation.fragment.NavHostFragment;

import app.callback.ViewUtilsKt;

public final class PrefManageExistingClickListener implements View.OnClickListener {
    public final PrefManageExistingFragment fragment;
    public final int switchingId;

    @Override
    public final void onClick(View view) {
        int i = this.switchingId;
        PrefManageExistingFragment prefManageExistingFragment = this.fragment;
        switch (i) {
            case 0:
                // Remove the active preferred destination in the background
                prefManageExistingFragment.showLoading();
                // The job is started in GlobalScope, so it is not cancelled when the fragment goes
                // away.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RemovePrefActiveDestinationCoroutine(prefManageExistingFragment.getViewModel(), null));
                return;
            // Covers every switchingId except 0.
            default:
                SearchMode.Companion companion = SearchMode.Companion;
                ViewUtilsKt.navigateWithArgs(NavHostFragment.findNavController(prefManageExistingFragment), new GlobalLocationSearchArgs(SearchMode.PREF_DESTINATION));
        }
    }

    public PrefManageExistingClickListener(PrefManageExistingFragment fragment, int switchingId) {
        this.switchingId = switchingId;
        this.fragment = fragment;
    }
}
