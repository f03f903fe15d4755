/*
 * A click handler picked by an action code. Code 0 opens help page 0 and code 1 opens help page 2.
 * Any other code starts a VIEW intent on a mailto: URI addressed to the customer care email, with
 * the app name plus " Support" as its subject.
 */
package app.ui.events;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity;

public final class HelpEmailClickListener implements View.OnClickListener {
  public final int action;

  public final HelpActivity activity;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        HelpActivity helpActivity = this.activity;
        helpActivity.openHelpPage(0);
        return;
      }
      case 1: {
        activity.openHelpPage(2);
        return;
      }
      default: {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The address goes in a to= parameter after an empty body, so the URI reads
        // mailto:?subject=<app name> Support&body=&to=<email>.
        StringBuilder uri = new StringBuilder("mailto:?subject=");
        uri.append(activity.getString(R.string.app_name));
        uri.append(" Support&body=&to=");
        uri.append(activity.getString(R.string.customer_care_email));
        intent.setData(Uri.parse(uri.toString()));
        activity.startActivity(intent);
        return;
      }
    }
  }

  public HelpEmailClickListener(HelpActivity helpActivity, int i) {
    this.action = i;
    this.activity = helpActivity;
  }
}
