/*
 * Turns the Done key on the amount field's soft keyboard into a submit. The listener is bound to a
 * pay-bill screen; it hides the keyboard for the amount field and then clicks that screen's submit
 * button, so the submit button's own handler does the work.
 */
package app.billpay.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Hides the keyboard and submits the amount when the amount field's Done action fires.
 */
public final class AmountEditorActionListener implements TextView.OnEditorActionListener {

    public final PayBillActivity activity;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        PayBillActivity activity = this.activity;
        // Masking with IME_MASK_ACTION keeps only the action bits, so extra flags packed into
        // actionId don't stop the Done match.
        if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
            TextInputEditText amountEditText = activity.getBinding().amountEditText;
            activity.hideSoftKeyboard(amountEditText);
            activity.getBinding().submitButton.performClick();
        }
        // Returning true for every action, Done or not, marks the event as consumed.
        return true;
    }

    public AmountEditorActionListener(PayBillActivity activity) {
        this.activity = activity;
    }
}
