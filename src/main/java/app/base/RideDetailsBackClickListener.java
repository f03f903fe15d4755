/*
 * Click listener that sends a RideDetailsActivity back by calling its onBackPressed.
 */
package app.base;

import android.view.View;

import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RideDetailsBackClickListener implements View.OnClickListener {
  public final int type;
  public final RideDetailsActivity rideActivity;

  @Override
  public final void onClick(View it) {
    // Both type values run the same back action, so type does not change the result.
    switch (type) {
      case 0: {
        Intrinsics.checkNotNullParameter(rideActivity, "rideActivity");
        rideActivity.onBackPressed();
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(rideActivity, "rideActivity");
        rideActivity.onBackPressed();
        return;
      }
    }
  }

  /**
   * Any int is accepted as type, and the activity stays referenced for as long as a view holds
   * this listener.
   */
  public RideDetailsBackClickListener(RideDetailsActivity rideActivity, int type) {
    this.type = type;
    this.rideActivity = rideActivity;
  }
}
