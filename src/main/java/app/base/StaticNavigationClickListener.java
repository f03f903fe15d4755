/*
 * Click handlers built once as static instances, each fixed to an int type. Types 0 to 2 and 6 to
 * 8 leave the click without effect. Types 3 and 4 print "no" to standard output. Type 5 opens the
 * walk-in destination through the NavController found from the clicked view, but only when
 * RideState.timeout is 1.
 */
package app.base;

import android.view.View;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;
import com.Vallabex.driver.presenter.view.activities.LoginActivity;
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;
import com.Vallabex.driver.presenter.view.fragments.AcceptedState;
import com.Vallabex.driver.presenter.view.fragments.ArrivedState;
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment;
import com.Vallabex.driver.presenter.view.fragments.locationSearch.SetLocationOnMapFragment;

import app.callback.RideState;
import app.callback.ViewUtilsKt;

public final class StaticNavigationClickListener implements View.OnClickListener {
	public static final StaticNavigationClickListener ACCEPTED_CLICK;
	public static final StaticNavigationClickListener ARRIVED_CLICK;
	public static final StaticNavigationClickListener INITIAL_WALKIN_CLICK;
	public static final StaticNavigationClickListener LOCATION_SEARCH_CLEAR_CLICK;
	public static final StaticNavigationClickListener LOCATION_SEARCH_CLICK;
	public static final StaticNavigationClickListener LOGIN_CLICK;
	public static final StaticNavigationClickListener MAP_LOCATION_CLICK;
	public static final StaticNavigationClickListener NO_OP;
	// The "no" button of a dialog: it does nothing but close the dialog.
	public static final StaticNavigationClickListener noClickListener;
	public static final StaticNavigationClickListener SPLASH_CLICK;
	/**
	 * This value is set once in the constructor. Any value not matched by a case, including 8 used
	 * by MAP_LOCATION_CLICK, takes the default branch, which does nothing with the click.
	 */
	public final int type;

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				int i = DTARAttendanceActivity.DEFAULT_FLAGS;
				break;
			case 1:
				int i2 = LoginActivity.DEFAULT_FLAGS;
				break;
			case 2:
				int i3 = SplashScreenActivity.DEFAULT_FLAGS;
				break;
			case 3:
				int i4 = AcceptedState.DEFAULT_FLAGS;
				System.out.println((Object) "no");
				break;
			case 4:
				int i5 = ArrivedState.DEFAULT_FLAGS;
				System.out.println((Object) "no");
				break;
			case 5:
				int i6 = InitialStateFragment.DEFAULT_FLAGS;
				RideState rideState = RideState.INSTANCE;
				// Both conditions must hold. If timeout is not 1 the click is ignored even with a
				// view, and a null view is ignored, so findNavController is never called with
				// null.
				if (RideState.timeout == 1 && view != null) {
					androidx.navigation.NavController navController = androidx.navigation.Navigation.findNavController(view);
					// Navigates to R.id.mi_walkin with no arguments and the shared
					// defaultNavOptions, the same options NavigationClickListener passes for the
					// notification list.
					navController.navigate(R.id.mi_walkin, null, ViewUtilsKt.defaultNavOptions);
					break;
				}
				break;
			case 6:
				int i7 = LocationSearchFragment.DEFAULT_FLAGS;
				break;
			case 7:
				int i8 = LocationSearchFragment.DEFAULT_FLAGS;
				break;
			default:
				int i9 = SetLocationOnMapFragment.DEFAULT_FLAGS;
				break;
		}
	}

	static {
		NO_OP = new StaticNavigationClickListener(0);
		// noClickListener and NO_OP are one shared object, so noClickListener must be assigned
		// after NO_OP is created or it would hold null.
		noClickListener = NO_OP;
		LOGIN_CLICK = new StaticNavigationClickListener(1);
		SPLASH_CLICK = new StaticNavigationClickListener(2);
		ACCEPTED_CLICK = new StaticNavigationClickListener(3);
		ARRIVED_CLICK = new StaticNavigationClickListener(4);
		INITIAL_WALKIN_CLICK = new StaticNavigationClickListener(5);
		LOCATION_SEARCH_CLICK = new StaticNavigationClickListener(6);
		LOCATION_SEARCH_CLEAR_CLICK = new StaticNavigationClickListener(7);
		MAP_LOCATION_CLICK = new StaticNavigationClickListener(8);
	}

	public StaticNavigationClickListener(int i) {
		this.type = i;
	}
}
