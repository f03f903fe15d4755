/*
 * Refreshes the secondary-number main screen when the dialog it is attached to closes, whichever
 * way the dialog was closed, so the screen redraws after every dismissal.
 */
package app.secondarynumber;

import android.content.DialogInterface;

import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberMainActivity;

public final class SecondaryNumberDismissListener implements DialogInterface.OnDismissListener {
    public final SecondaryNumberMainActivity activity;

    public SecondaryNumberDismissListener(SecondaryNumberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SecondaryNumberMainActivity activity = this.activity;
        activity.refreshViews();
    }
}
