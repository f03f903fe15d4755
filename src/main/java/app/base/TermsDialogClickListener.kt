/*
 * Builds the terms-and-policy dialog for the bill-pay screen, or closes it, depending on the mode
 * given at construction. Mode 0 inflates the dialog layout, wires its two buttons, stores the
 * created dialog on the activity and shows it. Any other mode dismisses that stored dialog, so it
 * relies on a mode 0 click having run first. The cancel button reuses this class with mode 1,
 * which makes the dialog close itself.
 */
package app.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity

class TermsDialogClickListener(private val activity: BkashBillPayActivity, private val mode: Int) : View.OnClickListener {
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Initialize the AlertDialog Builder.
                val builder = AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert)

                // Initialize the Layout Inflater and layout, then get each UI element on the layout.
                val inflater = LayoutInflater.from(activity)
                @SuppressLint("InflateParams") val dialogLayout = inflater.inflate(R.layout.bkash_terms_policy_layout, null)

                // Every view of the layout is required; a missing one fails with its resource name.
                fun <T : View> requireView(id: Int): T =
                    dialogLayout.findViewById<T>(id)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(dialogLayout.resources.getResourceName(id)))

                val agreementsTV1 = requireView<TextView>(R.id.agreements_tv)
                val agreementsTV2 = requireView<TextView>(R.id.agreements_tv_2)
                val agreementsTV3 = requireView<TextView>(R.id.agreements_tv_3)
                val agreementsTV4 = requireView<TextView>(R.id.agreements_tv_4)
                val bkashPolicyTitleTV = requireView<TextView>(R.id.bkash_policy_title_tv)
                val cancelAgreementBtn = requireView<Button>(R.id.cancel_agreement_btn)
                // These views are only checked for presence and are not kept, so a layout missing
                // any of them still fails at open time.
                requireView<ImageView>(R.id.iv_1)
                requireView<ImageView>(R.id.iv_2)
                requireView<ImageView>(R.id.iv_3)
                requireView<ImageView>(R.id.iv_4)
                val proceedAgreementBtn = requireView<Button>(R.id.proceed_agreement_btn)
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                val rootLayout = dialogLayout as ConstraintLayout
                requireView<ScrollView>(R.id.scroll_view)
                requireView<TextView>(R.id.title)
                requireView<ImageView>(R.id.title_icon)

                // Set the title text and button listeners.
                bkashPolicyTitleTV.text = "By Tapping Proceed you are agreeing the followings"

                // Mode 1 falls to the dismiss branch, so tapping cancel just closes this dialog.
                cancelAgreementBtn.setOnClickListener(TermsDialogClickListener(activity, 1))
                proceedAgreementBtn.setOnClickListener(BkashBillPayClickListener(activity, 1))

                // With cancel disabled, back and outside taps do not close the dialog, leaving the
                // two buttons as the way out.
                builder.setCancelable(false)
                builder.setView(rootLayout)
                // The dialog is kept on the activity so that a later listener with another mode
                // can reach and dismiss it.
                activity.alertDialog = builder.create()
                activity.alertDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.alertDialog!!.show()
            }
            else -> {
                activity.alertDialog!!.dismiss()
            }
        }
    }
}
