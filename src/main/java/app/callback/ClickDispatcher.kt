/*
 * Routes clicks from many screens through one View.OnClickListener whose integer kind picks a
 * branch in onClick. Each branch casts the target to the one type it expects, so a target of
 * another type throws ClassCastException when clicked. Most branches close a screen or go back,
 * sometimes with a transition from ActivityTransitions. The others start an activity, submit data
 * through the target's view model, or load another week of records.
 */
package app.callback

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseActivity
import app.earnings.WeeklyRecordsFragment
import app.logging.TagLogger
import app.model.NotificationItem
import app.transitions.ActivityTransitions
import app.ui.dialog.ConfirmDialog
import app.ui.secondarynumber.AppToast
import app.walkin.SelectOnMapViewHolder
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash
import com.Vallabex.driver.presenter.view.activities.BkashPaymentWebViewActivity
import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity
import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity
import com.Vallabex.driver.presenter.view.activities.IntroSlider
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.CaltaNoActivity
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory
import com.Vallabex.driver.presenter.view.activities.RideHistory.TripHistoryChooserActivity
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberOTPActivity
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity
import com.Vallabex.driver.presenter.view.activities.VehicleSelectionActivity
import com.Vallabex.driver.presenter.view.activities.VerifyPasswordActivity
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningSummaryActivity
import com.Vallabex.driver.presenter.view.activities.payment.UnauthorizedPaymentActivity
import com.Vallabex.driver.presenter.view.activities.profile.NotificationDetailsAcivity
import com.Vallabex.driver.presenter.view.activities.profile.ProfileActivity
import com.Vallabex.driver.presenter.view.activities.review.FeedbackActivity
import com.Vallabex.driver.presenter.view.activities.review.ReviewActivity
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity
import com.Vallabex.driver.presenter.view.fragments.ExpressOtpFragment
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchAdapter
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.MainWalkinFragment
import java.text.ParseException
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared click listener of many screens; [kind] selects the action performed on [target].
 */
class ClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Kinds 0 to 28 each pair with one target type. Any other kind falls to the final
            // branch, which expects a SelectOnMapViewHolder.
            0 -> (target as NavController).navigateUp()
            1 -> {
                val activity = target as BaseActivity
                // The activity is finished first, then ActivityTransitions.backTransition is
                // applied to the same activity.
                activity.finish()
                ActivityTransitions.backTransition(activity)
            }
            // Forwards the click to a wrapped listener. A null target makes the click do nothing.
            2 -> (target as View.OnClickListener?)?.onClick(view)
            3 -> (target as PayBillActivity).onBackPressed()
            4 -> (target as PayBillWithBkash).finish()
            5 -> (target as BkashPaymentWebViewActivity).finish()
            6 -> (target as ConnectPassengerActivity).onBackPressed()
            7 -> {
                val activity = target as ForgotPasswordActivity
                // Re-enables the forgot-password button before the activity closes.
                enableView(activity.binding.forgotPassBtn)
                activity.finish()
                ActivityTransitions.backTransition(activity)
            }
            8 -> (target as IntroSlider).onBackPressed()
            9 -> (target as LoginActivity).onBackPressed()
            10 -> (target as CaltaNoActivity).onBackPressed()
            // Moves the weekly records one week forward. It adds 7 days to the shown week's start,
            // so a week starting on day 1 leads to day 8. If today is that day, only that one day
            // is loaded. If today is later, days 8 to 14 are loaded, with the end cut to today
            // while the week is still running. If the next week has not begun, a toast refuses it.
            11 -> {
                val fragment = target as WeeklyRecordsFragment
                try {
                    val dateFormatter = Utils.dateFormatter
                    val date = dateFormatter.parse(fragment.weekStartDate())
                    val calendar = Calendar.getInstance()
                    // The deprecated Date getters are used. Their month is 0-based like
                    // Calendar.MONTH, and getYear counts from 1900, hence the added 1900.
                    calendar.set(Calendar.DAY_OF_MONTH, date.date)
                    calendar.set(Calendar.MONTH, date.month)
                    calendar.set(Calendar.YEAR, date.year + 1900)
                    calendar.add(Calendar.DAY_OF_MONTH, 7)
                    // Comparing the formatted strings ignores the time of day, so only the
                    // calendar day has to match.
                    if (dateFormatter.format(fragment.calendarDateToday) == dateFormatter.format(calendar.time)) {
                        val from = dateFormatter.format(calendar.time)
                        val to = dateFormatter.format(calendar.time)
                        fragment.loadRecords(from, to)
                    } else if (fragment.calendarDateToday!!.after(calendar.time)) {
                        val from = dateFormatter.format(calendar.time)
                        calendar.add(Calendar.DAY_OF_MONTH, 6)
                        var to = dateFormatter.format(calendar.time)
                        // A week that is not over yet ends today
                        if (Calendar.getInstance().time.before(calendar.time)) {
                            to = dateFormatter.format(fragment.calendarDateToday)
                        }
                        fragment.loadRecords(from, to)
                    } else {
                        AppToast(fragment.requireContext(), "You Can Not See These Records!", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: ParseException) {
                    // A week start that cannot be parsed gives a toast and a logged error, and no
                    // records are loaded.
                    AppToast(fragment.requireContext(), "Error Loading Next Week Data", Toast.LENGTH_SHORT).show()
                    Utils.logError(e)
                }
            }
            12 -> (target as RideDetailsActivity).onBackPressed()
            13 -> {
                val activity = target as TripHistoryChooserActivity
                val intent = Intent(activity, DriverRideHistory::class.java)
                // Opens the ride history with the "Mode" extra set to 1.
                intent.putExtra("Mode", 1)
                activity.startActivity(intent)
                ActivityTransitions.forwardTransition(activity)
            }
            14 -> (target as SecondaryNumberOTPActivity).onBackPressed()
            15 -> (target as SecondaryPhoneNumberActivity).onBackPressed()
            16 -> {
                val activity = target as VehicleSelectionActivity
                activity.finish()
                ActivityTransitions.closeTransition(activity)
            }
            17 -> {
                val activity = target as VerifyPasswordActivity
                activity.finish()
                ActivityTransitions.backTransition(activity)
            }
            18 -> (target as WeeklyEarningSummaryActivity).onBackPressed()
            19 -> (target as UnauthorizedPaymentActivity).startPayment()
            20 -> {
                val notification = target as NotificationItem
                // The details screen is started from the clicked view's context. A null view or
                // context means nothing is opened.
                if (view != null) {
                    val context = view.context
                    if (context != null) {
                        context.startActivity(
                            Intent(view.context, NotificationDetailsAcivity::class.java)
                                .putExtra("not_details", notification)
                        )
                    }
                }
            }
            21 -> (target as ProfileActivity).onBackPressed()
            22 -> (target as FeedbackActivity).submitFeedback()
            23 -> {
                val activity = target as ReviewActivity
                val model = activity.viewModel
                // The float rating is sent as a decimal string, so 4 stars becomes "4.0". A
                // missing user gives the id -1.
                val rating = activity.binding.ratingBar.rating.toDouble().toString()
                val feedback = activity.feedback
                val userId = activity.user?.userId ?: -1
                model.submitReview(rating, feedback, userId)
                // The toast and onReviewSubmitted run right after submitReview is called, without
                // waiting for any result from it.
                activity.showToast(activity.getString(R.string.review_will_be_submitted))
                activity.onReviewSubmitted()
                TagLogger.tag("DriverScreenMode")
                    .log((activity.application as ContractorApp).screenState.value?.mode.toString())
                // A review flag of 1 is cleared to 0 unless the app's screen state is present with
                // mode 5. In that mode the flag stays at 1.
                if (AppState.reviewFlag == 1) {
                    val state = (activity.application as ContractorApp).screenState.value
                    if (!(state != null && state.mode == 5)) {
                        AppState.reviewFlag = 0
                    }
                }
            }
            24 -> (target as ChangeLanguageActivity).onBackPressed()
            25 -> {
                val dialog = target as ConfirmDialog
                // The dialog is dismissed before the negative callback runs. A missing callback
                // only dismisses.
                dialog.dismiss()
                dialog.onNegativeClick?.onClick(view)
            }
            26 -> {
                val fragment = target as ExpressOtpFragment
                val text = fragment.binding.otpInput.text
                // An empty OTP field gives an "Invalid OTP" toast on the MainActivity host. A
                // missing end-ride body silently skips the request.
                if (!text.isNullOrEmpty()) {
                    val body = fragment.endRideBody.value as EndRideReqBody?
                    if (body != null) {
                        val model = fragment.viewModel
                        // The code is written into the existing body object before it is sent.
                        body.expressOtpCode = fragment.binding.otpInput.text.toString().toInt()
                        // endRide runs on the IO dispatcher in the view model's scope, so it is
                        // tied to the view model rather than to the fragment's view.
                        model.viewModelScope.launch(Dispatchers.IO) {
                            model.endRide(body)
                        }
                    }
                } else {
                    (fragment.activity as MainActivity).showToast("Invalid OTP")
                }
            }
            27 -> (target as PrefConfirmationFragment).activity?.onBackPressed()
            28 -> {
                val fragment = target as MainWalkinFragment
                // The button is disabled and the progress bar shown before confirmWalkin starts,
                // which blocks repeated confirms while it runs.
                disableView(fragment.binding.btConfirm)
                fragment.binding.progressBar4.visibility = View.VISIBLE
                val model = fragment.viewModel
                // The liveData block only runs once it is observed. Observing with the view's
                // lifecycle owner means the result is delivered only while the fragment's view is
                // alive.
                liveData { emit(model.confirmWalkin()) }
                    .observe(fragment.viewLifecycleOwner, Observer { result ->
                        enableView(fragment.binding.btConfirm)
                        fragment.binding.progressBar4.visibility = View.GONE
                        // The button and progress bar are restored before the result and the
                        // clicked view are handed to the fragment.
                        fragment.onConfirmResult(result, view)
                    })
            }
            else -> {
                val holder = target as SelectOnMapViewHolder
                // The navigation controller is found from the adapter's parent view, and the move
                // uses the shared defaultNavOptions animations.
                Navigation.findNavController((holder.adapter as LocationSearchAdapter).parentView)
                    .navigate(R.id.action_locationSearchFragment_to_setLocationOnMapFragment, null, defaultNavOptions)
            }
        }
    }
}
