/*
 * Handles clicks on views of an InitialStateFragment, with the kind fixed at construction choosing
 * the action. One kind opens the bill-payment screen, and another opens the host activity's menu.
 * Another builds a bottom sheet for choosing between surge and trip-request mode, storing it in
 * fragment.bottomSheetDialog before showing it. The trip-request row in that sheet is wired to
 * this same class with kind 3, whose branch dismisses the sheet through that shared field and then
 * switches the activity's trip mode.
 */
package app.ui.observers

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import utils.ActivityUtils

/**
 * Click listener shared by several [InitialStateFragment] views; [kind] selects the action.
 */
class InitialStateClickListener2(val fragment: InitialStateFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The non-null cast throws if the fragment is no longer attached to an activity.
                val activity = fragment.activity as MainActivity
                fragment.startActivity(Intent(activity, PayBillActivity::class.java))
                // The transition is applied after startActivity so that it affects this launch.
                ActivityUtils.applyEnterTransition(fragment.requireActivity())
            }
            1 -> {
                val context = fragment.requireContext()
                // The sheet is stored on the fragment so the kind-3 click can dismiss it later.
                // Each click replaces the previous reference.
                fragment.bottomSheetDialog = BottomSheetDialog(context, R.style.DialogCustomTheme)
                // The layout is inflated without a parent, and setContentView below attaches it to
                // the dialog.
                val root = LayoutInflater.from(fragment.context)
                    .inflate(R.layout.surge_type_change_bottomsheet, null, false)
                // Binds the bottom sheet views; the last ID tried names the missing view
                var missingId = R.id.imageView17
                val surgeMapImage = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageView17)
                if (surgeMapImage != null) {
                    missingId = R.id.imageView18
                    val tripRequestMapImage = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imageView18)
                    if (tripRequestMapImage != null) {
                        missingId = R.id.surge
                        val surge = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.surge)
                        if (surge != null) {
                            missingId = R.id.textView30
                            // The text views are only checked for presence and are never used
                            // afterwards.
                            if (ViewBindings.findChildViewById<TextView>(root, R.id.textView30) != null) {
                                missingId = R.id.textView31
                                if (ViewBindings.findChildViewById<TextView>(root, R.id.textView31) != null) {
                                    missingId = R.id.textView32
                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.textView32) != null) {
                                        missingId = R.id.textView33
                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.textView33) != null) {
                                            missingId = R.id.tick1
                                            val surgeTick = ViewBindings.findChildViewById<ImageView>(root, R.id.tick1)
                                            if (surgeTick != null) {
                                                missingId = R.id.tick2
                                                val tripRequestTick = ViewBindings.findChildViewById<ImageView>(root, R.id.tick2)
                                                if (tripRequestTick != null) {
                                                    missingId = R.id.title2_tv
                                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.title2_tv) != null) {
                                                        missingId = R.id.title_tv
                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.title_tv) != null) {
                                                            missingId = R.id.trip_request
                                                            val tripRequest = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.trip_request)
                                                            if (tripRequest != null) {
                                                                // The root must itself be a ConstraintLayout,
                                                                // otherwise this cast throws.
                                                                val layout = root as ConstraintLayout
                                                                // RideState.isBusy picks the highlighted option:
                                                                // true ticks the surge row and shows the surge map,
                                                                // while false ticks the trip-request row and shows
                                                                // its map.
                                                                if (RideState.isBusy) {
                                                                    surgeTick.visibility = View.VISIBLE
                                                                    tripRequestTick.visibility = View.GONE
                                                                    surgeMapImage.setImageDrawable(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_surge_map))
                                                                    tripRequestMapImage.setImageDrawable(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_map_not_selected))
                                                                } else {
                                                                    surgeTick.visibility = View.GONE
                                                                    tripRequestTick.visibility = View.VISIBLE
                                                                    surgeMapImage.setImageDrawable(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_map_not_selected))
                                                                    tripRequestMapImage.setImageDrawable(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_trip_request_map))
                                                                }
                                                                // Captured locally so the surge row dismisses the
                                                                // sheet built here, even if the fragment field is
                                                                // later replaced.
                                                                val sheet = fragment.bottomSheetDialog
                                                                // The surge row first dismisses the sheet, then
                                                                // forwards the same view to this listener with kind
                                                                // 6.
                                                                val surgeListener = InitialStateClickListener(fragment, 6)
                                                                surge.setOnClickListener { v ->
                                                                    sheet?.dismiss()
                                                                    surgeListener.onClick(v)
                                                                }
                                                                // Kind 3 falls into the final branch below, so
                                                                // choosing trip request dismisses the sheet and
                                                                // resets the mode.
                                                                tripRequest.setOnClickListener(InitialStateClickListener2(fragment, 3))
                                                                fragment.bottomSheetDialog?.setContentView(layout)
                                                                fragment.bottomSheetDialog?.show()
                                                                // Returning here skips the throw; this is reached
                                                                // only when every looked-up view was found.
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null, and missingId names that view; for
                // example, a missing tick1 yields a message naming tick1. The dialog is already
                // created and stored on the fragment but is never shown.
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
            }
            2 -> {
                // The nullable cast makes a detached fragment skip the menu instead of throwing.
                val activity = fragment.activity as MainActivity?
                activity?.onMenuClick()
            }
            else -> {
                // Dismisses the sheet opened by kind 1 when this runs from its trip-request row;
                // with no sheet, nothing happens.
                fragment.bottomSheetDialog?.dismiss()
                // Written before applyTripMode and refreshTripMode run, so any read of it during
                // those calls sees 2.
                RideState.retryBackoff = 2
                (fragment.activity as MainActivity).applyTripMode()
                (fragment.activity as MainActivity).refreshTripMode()
                // Cleared last; the next time the sheet opens, kind 1 sees false and marks trip
                // request as selected.
                RideState.isBusy = false
            }
        }
    }
}
