/*
 * One static helper that null-checks a text view, hides a second one and returns a
 * RideDetailsActivity's binding.
 */
package app.base;

import android.widget.TextView;

import app.binding.RideDetailsBinding;
import app.callback.ViewUtilsKt;

import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity;

public final class RideDetailsBinder {
	// Hides the second view and returns the activity's binding
	public static RideDetailsBinding prepareRideDetails(TextView textView, String string, TextView textView2, RideDetailsActivity rideDetailsActivity) {
		// The string is only the message used if textView is null; in that case the check throws
		// before anything is hidden.
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, string);
		androidx.navigation.NavOptions navOptions = ViewUtilsKt.defaultNavOptions;
		// 8 is View.GONE, so the view also gives up its layout space.
		textView2.setVisibility(8);
		return rideDetailsActivity.getBinding();
	}
}
