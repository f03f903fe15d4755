/*
 * A click listener whose action is chosen by the integer kind given at construction: onClick casts
 * target to the screen, binding or dialog type that kind expects and runs that object's action.
 * Most kinds close or back out of their screen, while others reload data, open another screen, or
 * start background work that reports back through LiveData observers or a completion handler. The
 * caller must pair each kind with the matching target type, because a mismatched pair fails the
 * cast with ClassCastException only when the view is clicked. Any kind outside 0 to 28 treats
 * target as a ConfirmDialog.
 */
package app.base

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.BalanceActivity
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillGatwaySelectionActivity
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash
import com.Vallabex.driver.presenter.view.activities.BkashAddWebViewActivity
import com.Vallabex.driver.presenter.view.activities.BkashNumberActivity
import com.Vallabex.driver.presenter.view.activities.BkashPaymentWebViewActivity
import com.Vallabex.driver.presenter.view.activities.CompletedRideList.RideHistoryActivity
import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity
import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity
import com.Vallabex.driver.presenter.view.activities.FullScreenDozeActivity
import com.Vallabex.driver.presenter.view.activities.GenericWebView
import com.Vallabex.driver.presenter.view.activities.IncentiveHistoryActivity
import com.Vallabex.driver.presenter.view.activities.IntroSliderVideoActivityNew
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.CaltaNoActivity
import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverBalanceActivity
import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberMainActivity
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity
import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity
import com.Vallabex.driver.presenter.view.activities.VerifyPasswordActivity
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningDetailsActivity
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity
import com.Vallabex.driver.presenter.view.activities.profile.NotificationDetailsAcivity
import com.Vallabex.driver.presenter.view.activities.profile.NotificationListActivity
import com.Vallabex.driver.presenter.view.activities.profile.ProfileActivity
import com.Vallabex.driver.presenter.view.activities.review.FeedbackActivity
import com.Vallabex.driver.presenter.view.activities.review.ReviewActivity
import app.driver.coroutines.ConfirmSecondaryNumberAction
import app.driver.coroutines.ReceiveCashCoroutine
import app.driver.coroutines.VerifyPasswordErrorHandler
import app.driver.coroutines.VerifyPasswordJob
import databinding.ActivitySecondaryPhoneNumberBinding
import app.ui.dialog.ConfirmDialog
import app.earnings.ListEntryPoint
import helpers.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.contractor.CallbackDispatcher
import app.contractor.ViewEventObserver
import state.UiState
import app.callback.AppUtils
import app.callback.RideState
import utils.shakeView
import widgets.CustomToast
import java.text.ParseException
import java.util.Calendar

/**
 * The target is held as Any and only cast inside onClick, so one listener class can serve many
 * screens; the kind never changes after construction.
 */
class ViewClickHandler(private val target: Any,
                       private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Declared without a value; only kind 28 assigns and reads it, which Kotlin's
        // definite-assignment rules allow.
        val y: Int
        when (kind) {
            0 -> {
                val t = target as BalanceActivity
                t.onBackPressed()
            }

            1 -> {
                val t = target as PayBillGatwaySelectionActivity
                t.onBackPressed()
            }

            2 -> {
                val t = target as PayBillWithBkash
                t.onBackPressed()
            }

            3 -> {
                val t = target as BkashAddWebViewActivity
                t.finish()

            }

            4 -> {
                val t = target as BkashNumberActivity
                t.onBackPressed()

            }

            5 -> {
                val t = target as BkashPaymentWebViewActivity
                t.finish()

            }

            6 -> {
                val t = target as RideHistoryActivity
                t.loadRides(1)
            }

            7 -> {
                val t = target as ConnectPassengerActivity
                // The isConnecting check stops a second tap from launching another connect
                // coroutine while one is running, and lifecycleScope cancels the work when the
                // activity is destroyed.
                if (!t.isConnecting)
                    t.lifecycleScope.launch(Dispatchers.Main) { ConnectPassengerInitCoroutine(t) }

            }

            8 -> {
                val t = target as FullScreenDozeActivity
                // finishAffinity clears this activity and the ones beneath it in its task, so the
                // splash screen started next doesn't sit on top of the old stack.
                t.finishAffinity()
                // The doze id is read from this activity's own launching intent and is -1 when
                // that extra is absent.
                val finisIntent = Intent(t, SplashScreenActivity::class.java)
                finisIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The doze push's id goes on to the splash screen, which acknowledges it on the server.
                finisIntent.putExtra(SplashScreenActivity.DOZE_NOTIFICATION_ID, t.intent.getIntExtra(SplashScreenActivity.DOZE_NOTIFICATION_ID, -1))
                t.startActivity(finisIntent)
            }

            9 -> {
                val t = target as GenericWebView
                t.finish()
                xd.ActivityUtils.applyExitTransition(t)
            }

            10 -> {
                val t = target as IncentiveHistoryActivity
                t.onBackPressed()
            }

            11 -> {
                val t = target as IntroSliderVideoActivityNew
                t.finish()
                xd.ActivityUtils.applyExitTransition(t)
            }

            12 -> {
                val t = target as LoginActivity
                // The typed contact number goes along as a string extra, so an empty field sends
                // an empty string.
                t.startActivity(Intent(t, ForgotPasswordActivity::class.java)
                        .putExtra("FORGOT_PASS_CONTACT_NUMBER",
                                t.binding.contactNumberInput.text.toString()))
                xd.ActivityUtils.applyEnterTransition(t)
            }

            13 -> {
                val t = target as CaltaNoActivity
                // Clearing the view model's selection and setting the shared RideState.lastRideId
                // to -1 happen together on each click.
                t.viewModel.clearSelection()
                RideState.lastRideId = -1
            }

            14 -> {
                val t = target as OsDriverBalanceActivity
                t.onBackPressed()
            }

            15 -> {
                val t = target as ListEntryPoint
                // Shows the week before the one currently displayed
                try {
                    val formatter = AppUtils.dateFormat
                    val date = formatter.parse(t.getStartDate())
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.DATE, date.date)
                    cal.set(Calendar.MONTH, date.month)
                    // Date.year counts from 1900, so 1900 is added back; only date fields are set,
                    // so the calendar keeps the current time of day. Example: a start on day 11
                    // gives toDate day 10 and, after the further 6-day step, fromDate day 4, a
                    // seven-day span; Calendar.add rolls over month ends, so a start on day 3
                    // gives a toDate in the previous month.
                    cal.set(Calendar.YEAR, date.year + 1900)
                    cal.add(Calendar.DATE, -1)
                    val toDate = formatter.format(cal.time)
                    // The earlier week loads only while minDate is before the displayed week's end
                    // date; otherwise a toast refuses and nothing is loaded.
                    if (t.minDate!!.before(formatter.parse(t.getEndDate()))) {
                        cal.add(Calendar.DATE, -6)
                        val fromDate = formatter.format(cal.time)
                        t.loadWeek(fromDate, toDate)
                    } else {
                        CustomToast(t.requireContext(),
                                "You Can Not See These Records!",
                                Toast.LENGTH_SHORT)
                                .show()
                    }

                } catch (e: ParseException) {
                    CustomToast(t.requireContext(),
                            "Error Loading Previous Week Data",
                            Toast.LENGTH_SHORT)
                            .show()
                    AppUtils.logError(e)
                }
            }

            16 -> {
                val t = target as PaymentHistoryActivity
                t.onBackPressed()
            }

            17 -> {
                val t = target as SecondaryNumberMainActivity
                t.onBackPressed()
            }

            18 -> {
                val t = target as ActivitySecondaryPhoneNumberBinding
                // This kind only shows the progress bar on the given binding and starts nothing
                // else.
                t.progressBarSecPhNum.visibility = View.VISIBLE
            }

            19 -> {
                val t = target as SecondaryPhoneNumberActivity
                t.binding.progressBarSecPhNum
                        .visibility = View.VISIBLE
                val model = t.viewModel
                // The liveData builder runs the confirm action on the IO dispatcher once it has an
                // active observer, and observing with the activity as lifecycle owner ties
                // delivery to the activity's lifecycle.
                liveData(Dispatchers.IO, block = ConfirmSecondaryNumberAction(model))
                        .observe(t, ViewEventObserver(t, 13))

                t.viewModel.statusData.observe(t, CallbackDispatcher(t, 14))
            }

            20 -> {
                val t = target as SplashScreenActivity
                val intent = Intent(
                        Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(
                        Settings.EXTRA_APP_PACKAGE, t.packageName)
                t.startActivity(intent)
            }

            21 -> {
                val t = target as VerifyPasswordActivity
                val vm = t.viewModelLazy.value
                val password = t.binding.passwordInput.text.toString()
                // Posting Loading first lets the screen show its loading state; the async result
                // is never awaited, so the outcome reaches the UI only through the view model and
                // the completion handler, which runs on success, failure or cancellation.
                vm.verifyState.postValue(UiState.Loading)
                vm.viewModelScope
                        .async(Dispatchers.IO, block = VerifyPasswordJob(password, vm))
                        .invokeOnCompletion(VerifyPasswordErrorHandler(vm))
            }

            22 -> {
                val t = target as WeeklyEarningDetailsActivity
                t.onBackPressed()
            }

            23 -> {
                val t = target as CashPaymentActivity
                t.showProgress()
                val vm = t.viewModel
                // showProgress runs first on the main thread; the receive-cash work then runs on
                // IO in GlobalScope, which isn't tied to the activity's lifecycle, so it goes on
                // if the screen closes.
                GlobalScope.launch(Dispatchers.IO, block = ReceiveCashCoroutine(vm))
            }

            24 -> {
                val t = target as NotificationDetailsAcivity
                t.finish()
                xd.ActivityUtils.applyExitTransition(t)
            }

            25 -> {
                val t = target as NotificationListActivity
                t.onBackPressed()
            }

            26 -> {
                val t = target as ProfileActivity
                t.startActivity(Intent(t, VerifyPasswordActivity::class.java))
                xd.ActivityUtils.applyEnterTransition(t)
            }

            27 -> {
                val t = target as FeedbackActivity
                // The checked option's text becomes selectedReason first, and option op7 replaces
                // it with the typed text.
                val selectedId = t.binding.reasonGroup.checkedRadioButtonId
                val radioButton = t.findViewById<RadioButton>(selectedId)
                t.selectedReason = radioButton.text.toString()
                if (selectedId == R.id.op7) {
                    val reason = t.binding
                            .otherReasonText
                            .text
                            .toString()
                            .trim()
                    // Whitespace-only input trims to empty, so it is refused with a toast and a
                    // shake instead of being submitted.
                    if ("".equals(reason, ignoreCase = true)) {
                        showToast(t, "Please type your reason")
                        t.binding.otherReasonText.shakeView()
                    } else {
                        // The stored reason is the field's text as typed, not the trimmed copy
                        // used for the emptiness check.
                        t.selectedReason = t.binding.otherReasonText.text.toString()
                        t.submitFeedback()
                    }
                } else {
                    t.submitFeedback()
                }
            }

            28 -> {
                val t = target as ReviewActivity
                t.submitReview()
                // Reset unless the current ride status is 5
                if (RideState.retryCount == 1) {
                    val contractorApp = t.application as ContractorApp
                    // Ride status 5 gives 1 and leaves retryCount unchanged; any other status, or
                    // a null status value, gives 0 and resets retryCount to 0.
                    y = if (contractorApp.rideStatus.value
                                    ?.status == 5)
                        1
                    else
                        0
                    if (y == 0)
                        RideState.retryCount = 0

                }
            }

            else -> {
                // The dialog is dismissed before its positive-click listener, if one is set,
                // receives the clicked view.
                val t = target as ConfirmDialog
                t.dismiss()
                t.onPositiveClick?.onClick(v)
            }
        }
    }
}
