/*
 * A single click handler whose behaviour depends on the action code it was built with. Code 0
 * opens help page 1 and code 1 opens help page 3. Any other code starts a VIEW intent on a tel:
 * URI made from the customer_care_no string.
 */
package app.ui.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity;

public final class HelpActionClickListener implements View.OnClickListener {
  public final int action;

  public final HelpActivity activity;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        HelpActivity helpActivity = this.activity;
        helpActivity.openHelpPage(1);
        return;
      }
      case 1: {
        activity.openHelpPage(3);
        return;
      }
      // Reached for every code other than 0 or 1; e.g. code 2 parses "tel:" plus the
      // customer_care_no text and hands it to startActivity.
      default: {
        Intent intent = new Intent("android.intent.action.VIEW");
        StringBuilder uri = new StringBuilder("tel:");
        uri.append(activity.getString(R.string.customer_care_no));
        intent.setData(Uri.parse(uri.toString()));
        activity.startActivity(intent);
        return;
      }
    }
  }

  public HelpActionClickListener(HelpActivity helpActivity, int i) {
    this.action = i;
    this.activity = helpActivity;
  }
}
