/*
 * A click handler for the settings screen, picked by an action code. Code 0 starts
 * SecondaryNumberMainActivity and code 1 starts IntroSlider, and each then calls
 * ActivityUtils.applyTransition on the settings activity. Any other code acts like a back press.
 */
package app.ui.events;

import android.content.Intent;
import android.view.View;

import com.Vallabex.driver.presenter.view.activities.IntroSlider;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberMainActivity;
import com.Vallabex.driver.presenter.view.activities.settings.SettingsActivity;

import utils.ActivityUtils;

public final class SettingsActivityClickListener implements View.OnClickListener {
  public final int action;

  public final SettingsActivity activity;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        SettingsActivity settingsActivity = this.activity;
        settingsActivity.startActivity(new Intent(settingsActivity, SecondaryNumberMainActivity.class));
        // The transition is applied right after the launch is requested, in the same order as in
        // case 1.
        ActivityUtils.applyTransition(settingsActivity);
        return;
      }
      case 1: {
        activity.startActivity(new Intent(activity, IntroSlider.class));
        ActivityUtils.applyTransition(activity);
        return;
      }
      // Every code other than 0 or 1, e.g. 2, ends here and behaves like the back button.
      default: {
        activity.onBackPressed();
        return;
      }
    }
  }

  public SettingsActivityClickListener(SettingsActivity settingsActivity, int i) {
    this.action = i;
    this.activity = settingsActivity;
  }
}
