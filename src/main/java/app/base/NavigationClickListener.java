/*
 * Click handlers created only as the static instances below, each fixed to one int type that
 * onClick switches on. Some ignore the click or print to standard output. Others navigate with the
 * NavController found from the clicked view, either to the notification list or to location search
 * in walk-in mode.
 */
package app.base;

import android.view.View;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment;
import com.Vallabex.driver.presenter.view.fragments.StartedState;
import com.Vallabex.driver.presenter.view.fragments.walkin.MainWalkinFragment;
import com.Vallabex.driver.presenter.view.state.SearchMode;

import app.callback.ViewUtilsKt;
import app.walkin.ActionWalkinToLocationSearch;

public final class NavigationClickListener implements View.OnClickListener {
	
	public static final NavigationClickListener NO_OP;
	// The "no" button of a dialog: it does nothing but close the dialog.
	public static final NavigationClickListener noClickListener;
	public static final NavigationClickListener NOTIFICATION_LIST;
	public static final NavigationClickListener PRINT_NO;
	public static final NavigationClickListener WALKIN_SEARCH;
	
	/**
	 * The static instances use types 0 to 3. Any value not matched by a case, 3 included, takes
	 * the walk-in search branch.
	 */
	public final int type;
	
	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				int i = BaseActivity.DEFAULT_FLAGS;
				break;
			case 1:
				int i2 = InitialStateFragment.DEFAULT_FLAGS;
				// A null view skips navigation silently, so findNavController is never called with
				// null.
				if (view != null) {
					androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(view);
					// Navigation goes to the notification-list action with no arguments and the
					// shared defaultNavOptions.
					navController.navigate(R.id.action_initialStateFragment_to_notificationList,
							null, ViewUtilsKt.defaultNavOptions);
					break;
				}
				break;
			case 2:
				int i3 = StartedState.DEFAULT_FLAGS;
				System.out.println((Object) "no");
				break;
			default:
				int i4 = MainWalkinFragment.DEFAULT_FLAGS;
				if (view != null) {
					androidx.navigation.NavController walkinNavController = androidx.navigation.Navigation.findNavController(view);
					SearchMode.Companion companion = SearchMode.Companion;
					SearchMode searchMode = SearchMode.WALKIN;
					// navigateWithArgs receives a directions object that carries
					// SearchMode.WALKIN, which the location search screen gets as its mode.
					ViewUtilsKt.navigateWithArgs(walkinNavController,
							new ActionWalkinToLocationSearch(searchMode));
					break;
				}
				break;
		}
	}
	
	static {
		NO_OP = new NavigationClickListener(0);
		// noClickListener is the same object as NO_OP, and it must be assigned after NO_OP is
		// created or it would hold null.
		noClickListener = NO_OP;
		NOTIFICATION_LIST = new NavigationClickListener(1);
		PRINT_NO = new NavigationClickListener(2);
		WALKIN_SEARCH = new NavigationClickListener(3);
	}
	
	public NavigationClickListener(int i) {
		this.type = i;
	}
}
