/*
 * Handles the two actions on the secondary-number main screen, chosen by kind. Kind 0 (remove)
 * disables its trigger text, builds a bottom-sheet alert from CallAlertBinding, wires Yes to a
 * ClickHandler and No to a dismissing listener, and refreshes the screen when the sheet closes.
 * Any other kind (change) disables the edit icon and text and passes a formatted title, message
 * and quota to the activity's showChangeDialog. Both paths read mMaxUpdate from the activity, and
 * the change path also reads changeQuota.
 */
package app.secondarynumber;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.billpay.listeners.DialogButtonClickListener;
import app.binding.CallAlertBinding;
import app.binding.SecondaryNumberMainBinding;
import app.callback.ClickHandler;
import app.callback.ViewUtilsKt;
import androidx.core.content.ContextCompat;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberMainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

public final class SecondaryNumberOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final SecondaryNumberMainBinding binding;
    public final SecondaryNumberMainActivity activity;

    public SecondaryNumberOptionsClickListener(SecondaryNumberMainBinding binding, SecondaryNumberMainActivity activity, int n) {
        this.kind = n;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TextView removeText = binding.phTxt6;
                // The remove text is disabled before the alert opens, and nothing in this branch
                // enables it again.
                ViewUtilsKt.disableView(removeText);
                String title = activity.getString(R.string.sec_number_remove_alert_txt1);
                // mMaxUpdate is converted to a string to fill the message's format argument; for
                // example, a value of 3 is passed as "3".
                String message = activity.getString(R.string.sec_number_remove_alert_txt2, String.valueOf(activity.mMaxUpdate));
                // Loaded but not shown in this dialog.
                activity.getString(R.string.sec_number_remove_alert_txt3);
                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.DialogCustomTheme);
                CallAlertBinding alertBinding = CallAlertBinding.inflate(LayoutInflater.from(activity));
                dialog.setContentView(alertBinding.getRoot());
                // The sheet is shown before its texts and listeners are set, because the views
                // already exist after inflate and the later setters still update the visible
                // sheet.
                dialog.show();
                activity.refreshViews();
                alertBinding.stateText.setText(title);
                ((TextView) alertBinding.pickupText1).setText(message);
                View hiddenTitle = (TextView) alertBinding.pickupText2;
                // The second pickup text is hidden (8 is View.GONE), so only the title and message
                // show.
                hiddenTitle.setVisibility(8);
                ((MaterialButton) alertBinding.rejectIcon).setText(activity.getString(R.string.yes));
                ((MaterialButton) alertBinding.callIcon).setText(activity.getString(R.string.no));
                MaterialButton yesButton = (MaterialButton) alertBinding.rejectIcon;
                // The Yes button gets a red tint that sets it apart from No.
                yesButton.setBackgroundTintList(ContextCompat.getColorStateList(yesButton.getContext(), R.color.bottom_sheet_button_red));
                yesButton.setOnClickListener(new ClickHandler(activity, dialog, 9));
                ((MaterialButton) alertBinding.callIcon).setOnClickListener(new DialogButtonClickListener(dialog, 2));
                // Whichever way the sheet closes, SecondaryNumberDismissHandler kind 0 runs and
                // refreshes the main screen.
                dialog.setOnDismissListener(new SecondaryNumberDismissHandler(activity, 0));
                break;
            }
            case 1:
            default: {
                ImageView editButton = binding.editSecNum;
                ViewUtilsKt.disableView(editButton);
                TextView changeText = binding.phTxt7;
                ViewUtilsKt.disableView(changeText);
                String title = activity.getString(R.string.sec_number_change_alert_txt1);
                String message = activity.getString(R.string.sec_number_add_alert_txt2, String.valueOf(activity.mMaxUpdate));
                String quota = activity.getString(R.string.sec_number_add_alert_txt3, String.valueOf(activity.changeQuota));
                // The activity builds and shows this dialog itself; both counts arrive as strings,
                // for example a changeQuota of 2 becomes "2".
                activity.showChangeDialog(title, message, quota);
            }
        }
    }
}
