/*
 * Handles clicks on the initial-state screen by action number. The actions start
 * GetActiveDestinationContinuation on IO, dial the customer care number, open an emergency bottom
 * sheet, sync the online toggle with RideState, open ride details, relocate, or reset request
 * state. Branches that cast the fragment's activity need it to be a MainActivity. Several branches
 * read or write RideState fields (updateCount, timeout, retryBackoff, isBusy) that are shared with
 * other code.
 */
package app.ui.observers

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.base.DialogClickListener
import app.base.NoOpAnimatorListener
import app.callback.RideState
import app.driver.coroutines.GetActiveDestinationContinuation
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ActivityUtils

class InitialStateClickListener(private val fragment: InitialStateFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val model = fragment.viewModel
                model.viewModelScope.launch(Dispatchers.IO, block = GetActiveDestinationContinuation(model))
            }
            1 -> {
                // The tel: URI goes to whichever app handles ACTION_VIEW for it, and startActivity
                // throws if none does.
                fragment.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("tel:${fragment.getString(R.string.customer_care_no)}")
                })
            }
            2->{
                val activity = fragment.activity as MainActivity
                val dialog = BottomSheetDialog(activity, R.style.DialogCustomTheme)
                val view =
                    activity.layoutInflater.inflate(R.layout.emergency_initial_state_bottom_sheet, null,false)
                // Every view the bottom sheet layout needs must be present
                var missingId = R.id.animation_view
                val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animation_view)
                if (animationView != null) {
                    // missingId is advanced before each lookup so that it names the view whose
                    // lookup fails; for example, if emergencyBtnText is absent, the exception
                    // below reports that name.
                    missingId = R.id.emergencyBtnText
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.emergencyBtnText) != null) {
                        missingId = R.id.emergencyHeaderText
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.emergencyHeaderText) != null) {
                            missingId = R.id.emergencyHeaderText2
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.emergencyHeaderText2) != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // root must be one.
                                val root = view as ConstraintLayout
                                animationView.setAnimation(R.raw.glowbutton)
                                animationView.setRepeatMode(LottieDrawable.RESTART);
                                animationView.addAnimatorListener(NoOpAnimatorListener())
                                animationView.playAnimation()
                                // Tapping the animation runs DialogClickListener action 0 against
                                // this dialog.
                                animationView.setOnClickListener(DialogClickListener(activity, dialog, 0))
                                dialog.setContentView(root)
                                dialog.show()
                                // The return skips the throw below, so it is reached only when all
                                // four views were found.
                                return
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                // This is reached only when a lookup failed, and the message carries the resource
                // name of the first missing view.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            3 -> {
                timber.log.Timber.tag("ONLINE_CHECK").d(fragment.prefs.getOnlineStatus().toString())
                // The toggle changes only when updateCount is not 1. Then timeout 1 sets it
                // offline and any other value sets it online; for example, updateCount 0 with
                // timeout 1 gives isOnline false. A null toggleListener makes the assignment a
                // no-op.
                if (RideState.updateCount != 1){
                    if (RideState.timeout == 1)
                        fragment.toggleListener?.isOnline = false
                    else
                        fragment.toggleListener?.isOnline = true
                }
                timber.log.Timber.tag("CHECK_DRIVER_ONLINE").d(RideState.timeout.toString())
            }
            4 -> {
                // The button stops taking clicks before navigation, and stays that way in this
                // fragment.
                fragment.binding.button.isClickable = false
                val intent = Intent(fragment.requireActivity(), RideDetailsActivity::class.java)
                // The engagement id is passed under the extra key e_id.
                intent.putExtra("e_id", fragment.viewModel.getEngagementId())
                fragment.startActivity(intent)
                // The back stack is cleared only after the new activity has been requested.
                ActivityUtils.clearBackStack(fragment.requireActivity())
            }
            5 -> {
               (fragment.activity as MainActivity).onRelocateBtnTapped(v!!)
            }
            else->{
                // This is the default action: it dismisses the dialog if one is present, sets
                // retryBackoff to 1, calls MainActivity's reset and refresh, and sets isBusy only
                // after both calls.
                fragment.appDialog?.dismiss()
                RideState.retryBackoff = 1
                (fragment.activity as MainActivity).resetRequestState()
                (fragment.activity as MainActivity).refreshDriverStatus()
                RideState.isBusy=true
            }
        }
    }
}
