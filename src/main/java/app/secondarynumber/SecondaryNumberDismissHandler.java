/*
 * Routes a dialog's dismissal to one of two screens by kind code: kind 0 refreshes the
 * secondary-number main screen, and any other kind notifies the language screen through
 * onDialogDismissed().
 */
package app.secondarynumber;

import android.content.DialogInterface;

import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberMainActivity;
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity;

import app.base.BaseActivity;

public final class SecondaryNumberDismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BaseActivity target;

    public SecondaryNumberDismissHandler(BaseActivity target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if kind 0 was built with any other
                // BaseActivity, so each constructor call must pair the kind with the matching
                // activity type.
                SecondaryNumberMainActivity target = (SecondaryNumberMainActivity) this.target;
                target.refreshViews();
                break;
            }
            case 1:
            default: {
                ChangeLanguageActivity target = (ChangeLanguageActivity) this.target;
                target.onDialogDismissed();
            }
        }
    }
}
