/*
 * A click handler for the settings options, picked by an action code. Code 0 opens HelpActivity.
 * Code 1 launches ChangeLanguageActivity through the activity's result launcher so a result can
 * come back. Any other code builds a bottom sheet from bottom_sheet_logout, checks that each
 * expected child view is present, wires its two buttons and shows it. If any child is missing, it
 * throws instead.
 */
package app.ui.events;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseActivity;
import app.callback.DispatchClickListener;
import androidx.viewbinding.ViewBindings;
import app.secondarynumber.DialogDismissClickListener;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity;
import com.Vallabex.driver.presenter.view.activities.settings.HelpActivity;
import com.Vallabex.driver.presenter.view.activities.settings.SettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import utils.ActivityUtils;

public final class SettingsOptionClickListener implements View.OnClickListener {
  public final int action;

  public final SettingsActivity activity;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        SettingsActivity settingsActivity = this.activity;
        settingsActivity.startActivity(new Intent(settingsActivity, HelpActivity.class));
        ActivityUtils.applyTransition(settingsActivity);
        return;
      }
      case 1: {
        BaseActivity baseActivity = this.activity;
        // Launched through the activity's ActivityResultLauncher, not startActivity, so the
        // callback registered with that launcher receives what ChangeLanguageActivity returns.
        baseActivity.getActivityResultLauncher().launch(new Intent(baseActivity, ChangeLanguageActivity.class));
        ActivityUtils.applyTransition(baseActivity);
        return;
      }
      default: {
        // Inflated with no parent, so no parent layout params are applied; the root itself later
        // becomes the dialog's content view.
        View inflate = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_logout, (ViewGroup) null, false);
        // i holds the id being checked, so the error message names the first missing view; e.g. if
        // bt_negative_2 is present but bt_positive_1 is not, i is R.id.bt_positive_1 when the
        // throw is reached.
        int i = R.id.bt_negative_2;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.bt_negative_2);
        if (materialButton != null) {
          i = R.id.bt_positive_1;
          MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.bt_positive_1);
          if (materialButton2 != null) {
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // The two guidelines and two text views are only checked for presence; none of them is
            // used after the checks.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline56);
            if (guideline != null) {
              Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline57);
              if (guideline2 != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView20);
                if (textView != null) {
                  TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_tv2);
                  if (textView2 != null) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                    bottomSheetDialog.setContentView((View) constraintLayout);
                    // Both buttons get their listeners before show(). The positive one passes the
                    // dialog, the activity and code 6 to DispatchClickListener, and the negative
                    // one passes the dialog and code 1 to DialogDismissClickListener.
                    materialButton2.setOnClickListener(new DispatchClickListener(bottomSheetDialog, activity, 6));
                    materialButton.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 1));
                    bottomSheetDialog.show();
                    return;
                  }
                  i = R.id.title_tv2;
                } else {
                  i = R.id.textView20;
                }
              } else {
                i = R.id.guideline57;
              }
            } else {
              i = R.id.guideline56;
            }
          }
        }
        // Reached only after a lookup returned null. The failing branch has already set i to that
        // view's id, so getResourceName puts the full resource name into the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
      }
    }
  }

  public SettingsOptionClickListener(SettingsActivity settingsActivity, int i) {
    this.action = i;
    this.activity = settingsActivity;
  }
}
