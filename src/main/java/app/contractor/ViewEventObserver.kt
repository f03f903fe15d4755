/*
 * Routes LiveData updates from many screens through one Observer. The constructor's kind picks a
 * branch of onChanged. That branch casts target to the screen, fragment or binding it expects and
 * casts value to the matching payload. It then writes the result into views, dialogs, navigation
 * or shared session fields. Kinds 0 to 18 each have their own branch, and any other kind falls to
 * the walk-in customer branch. The pairing of kind, target type and payload type is kept only by
 * whoever builds the observer, and a wrong pairing fails with ClassCastException at the first
 * update.
 */
package app.contractor

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import animations.ActivityUtils
import app.base.ForgotPasswordClickListener
import app.base.RideDetailsBackClickListener
import app.binding.DnfBinding
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DailyRideHistoryResponse
import com.Vallabex.driver.data.networkPojo.IntroSliderResponseData
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance.OsDriverBalanceData
import com.Vallabex.driver.data.networkPojo.RideDetailsResponse
import com.Vallabex.driver.data.networkPojo.WeeklyData
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport
import com.Vallabex.driver.data.networkPojo.customer.CustomerData
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity
import com.Vallabex.driver.presenter.view.activities.ChangePasswordActivity
import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity
import com.Vallabex.driver.presenter.view.activities.ForgotPasswordActivity
import com.Vallabex.driver.presenter.view.activities.IntroSlider
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverBalanceActivity
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberOTPActivity
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity
import com.Vallabex.driver.presenter.view.activities.WeeklyEarningDetailsActivity
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity
import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinCustomerDetailsFragment
import com.Vallabex.driver.presenter.view.services.RideRequestService
import common.CustomToast
import common.RequestEvent
import app.ui.secondarynumber.ResponseCode
import app.earnings.WeeklyEarningSummaryFragment
import app.ui.observers.SwitchClickListener
import ridehistory.CancelledRidesFragment
import ridehistory.MissedRidesFragment
import ridehistory.UnauthorizedRidesFragment
import app.history.ui.RideListFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import settings.CheckedChangeListener
import states.PasswordChangeState
import app.callback.AppUtils
import app.callback.ClickDispatcher
import app.callback.DriverSession
import utils.disable
import utils.enable
import utils.hide
import utils.show
import utils.showGenericError
import utils.showToast
import app.driver.coroutines.requestOtpCoolDown
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * The observer keeps a reference to target for as long as it stays registered. Kind never changes,
 * so every update to one instance takes the same branch.
 */
class ViewEventObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    /**
     * Each branch reads the target's views and state at the time of the update and replaces them.
     * Nothing is carried over from an earlier call.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Only RideRequest and Stop events act; a null value or any other event is ignored.
            0 -> run {
                val activity = target as ContractorApp
                val event = value as RequestEvent?
                if (event is RequestEvent.RideRequest) {
                    // The request is rung first, and then rideActive is set. postValue queues that
                    // change to the main thread instead of setting it at once.
                    activity.rideRequestUseCase.ringRequest(event)
                    activity.rideActive.postValue(true)
                    val myApplication = activity.applicationContext as ContractorApp
                    // The flag is cleared on the application context cast to ContractorApp, which
                    // may be a different object from the target cast above.
                    myApplication.isRideRequestActive = false
                } else if (event is RequestEvent.Stop) {
                    activity.stopService(Intent(activity, RideRequestService::class.java))
                }
            }
            1 -> run {
                val binding = target as PayBillActivity
                val data = value as OsDriverBalanceData
                // The stored balance is the absolute value, with null treated as 0. For example, a
                // balance of -250.5 is stored as 250.5.
                binding.currentBalance = abs(data.balance ?: 0.0)
                // The text uses the currency sign followed by AppUtils.currencyFormat of the
                // already positive balance.
                binding.binding().tvBalance.text = '৳' + AppUtils.currencyFormat.format(abs(binding.currentBalance))
            }
            2 -> run {
                val activity = target as ChangePasswordActivity
                val state = value as PasswordChangeState?
                if (state == PasswordChangeState.Idle) {
                    activity.binding().progressBar.visibility = View.VISIBLE
                } else if (state is PasswordChangeState.Message) {
                    activity.binding().progressBar.visibility = View.GONE
                    val message = (state as PasswordChangeState.Message).text
                    CustomToast(activity, message, 0).show()
                } else if (state is PasswordChangeState.FieldFocus) {
                    // FieldFocus clears both field errors. Each error state sets its own field and
                    // clears the other, so at most one field shows an error.
                    activity.binding().oldPasswordInput.error = null
                    activity.binding().newPasswordInput.error = null
                } else if (state is PasswordChangeState.Success) {
                    // On success, the toast is shown before finish so it still appears, and the
                    // forward animation runs as the screen closes.
                    activity.showToast(activity.getString(R.string.pass_chng_success))
                    activity.binding().progressBar.visibility = View.GONE
                    activity.finish()
                    ActivityUtils.animateForward(activity)
                } else if (state is PasswordChangeState.NewPasswordError) {
                    activity.binding().newPasswordInput.error = (state as PasswordChangeState.NewPasswordError).message
                    activity.binding().oldPasswordInput.error = null
                } else if (state is PasswordChangeState.OldPasswordError) {
                    activity.binding().oldPasswordInput.error = (state as PasswordChangeState.OldPasswordError).message
                    activity.binding().newPasswordInput.error = null
                }
            }
            3 -> run {
                val fragment = target as RideListFragment
                val history = value as DailyRideHistoryResponse
                // An empty list only shows the two empty-state headers. Rides already in the
                // adapter and the list view are left as they were.
                if (history.rideList.isEmpty()) {
                    fragment.binding.noRideListHeader.visibility = View.VISIBLE
                    fragment.binding.noRideListHeader2.visibility = View.VISIBLE
                } else {
                    // The shared rides list is refilled in place and the adapter notified. The
                    // layout manager and adapter are then attached again on every non-empty
                    // update.
                    fragment.rides.clear()
                    fragment.rides.addAll(history.rideList)
                    fragment.adapter.notifyDataSetChanged()
                    fragment.binding.rvRides.layoutManager = fragment.layoutManager
                    fragment.binding.rvRides.adapter = fragment.adapter
                }
            }
            4 -> run {
                val activity = target as ConnectPassengerActivity
                val message = value as String?
                activity.binding().tvPin.text = message.orEmpty()
                // The generate button is disabled as soon as a PIN arrives, and the cooldown
                // launched below governs the wait that follows.
                activity.binding().generatePinTv.disable()
                val viewModel = activity.viewModel()
                val state = viewModel.timerState.value
                // A cooldown starts only when there is no timer state, the timer is stopped, or no
                // seconds are left. This keeps a countdown already in progress from being
                // restarted.
                if (state == null || !state.isRunning || state.secondsLeft <= 0) {
                    viewModel.viewModelScope.launch { viewModel.requestOtpCoolDown() }
                }
            }
            5 -> run {
                val activity = target as ForgotPasswordActivity
                // The message, possibly null, goes into an untitled dialog whose OK button is
                // handled by ForgotPasswordClickListener with kind 2.
                val message = value as String?
                activity.showAlertDialog(null, message, activity.getString(R.string.ok), true, ForgotPasswordClickListener(activity, 2))
            }
            6 -> run {
                val activity = target as IntroSlider
                val sliderResponse = value as IntroSliderResponseData
                // A response without an error shows the slider list, except when the sliders are
                // an empty list. A null sliders field adds nothing but still shows the list view.
                if (sliderResponse.error == null) {
                    val sliderData = sliderResponse.sliders
                    if (sliderData == null || !sliderData.isEmpty()) {
                        val sliderList = activity.slides
                        val sliders = sliderResponse.sliders
                        if (sliders != null) {
                            sliderList.addAll(sliders)
                        }
                        activity.binding().videoRecyclerView.adapter = activity.adapter
                        activity.binding().videoRecyclerView.visibility = View.VISIBLE
                        activity.binding().tvNothingMsg.visibility = View.GONE
                        activity.binding().tvNothingMsg2.visibility = View.GONE
                    } else {
                        activity.binding().videoRecyclerView.visibility = View.GONE
                        activity.binding().tvNothingMsg.visibility = View.VISIBLE
                        activity.binding().tvNothingMsg2.visibility = View.VISIBLE
                    }
                } else if (sliderResponse.statusCode != null && sliderResponse.statusCode == 229) {
                    activity.binding().videoRecyclerView.visibility = View.GONE
                    activity.binding().tvNothingMsg.visibility = View.VISIBLE
                    activity.binding().tvNothingMsg2.visibility = View.VISIBLE
                }
            }
            7 -> run {
                val fragment = target as WeeklyEarningSummaryFragment
                val dates = value as Pair<String, String>
                // The pair's first string is parsed into toDate and its second into fromDate, both
                // with AppUtils.dateFormat.
                fragment.toDate = AppUtils.dateFormat.parse(dates.first)
                fragment.fromDate = AppUtils.dateFormat.parse(dates.second)
            }
            8 -> run {
                val activity = target as OsDriverBalanceActivity
                // The message, possibly null, is shown in a dialog with no title, no button text
                // and no click listener.
                val message = value as String?
                activity.showAlertDialog(null, message, null, true, null)
            }
            9 -> run {
                val activity = target as RideDetailsActivity
                val response = value as RideDetailsResponse
                // Only statusCode 143 fills the details. 101 shows nothing, and any other code,
                // null included, shows response.message in an alert when the message is non-null.
                if (response.statusCode == null || response.statusCode != 143) {
                    if (response.statusCode == null || response.statusCode != 101) {
                        response.message?.let { body ->
                            activity.showAlertDialog(null, body, activity.getString(R.string.ok), true, null)
                        }
                    }
                } else {
                    val rides = response.rides
                    if (rides != null) {
                        // Only the first ride in the list is shown.
                        val ride = rides[0]
                        if (ride != null) {
                            // Parcel rides always take pickupAddress, even when it is null. Other
                            // rides fall back to requestedPickupAddress, and if both are null the
                            // text is left as it was.
                            if (activity.isParcelRide() || ride.pickupAddress != null) {
                                activity.binding().tvPickup.text = ride.pickupAddress
                            } else if (ride.requestedPickupAddress != null) {
                                activity.binding().tvPickup.text = ride.requestedPickupAddress
                            }
                            // The drop address follows the same rule: parcel rides take
                            // dropAddress as is, other rides fall back to requestedDropAddress.
                            if (activity.isParcelRide() || ride.dropAddress != null) {
                                activity.binding().tvDrop.text = ride.dropAddress
                            } else if (ride.requestedDropAddress != null) {
                                activity.binding().tvDrop.text = ride.requestedDropAddress
                            }
                            // a missing or unreadable ride time leaves the fare breakdown unset
                            run fareBreakdown@{
                                // A parcel ride with a null pickupTime returns at the elvis, so
                                // none of the amounts below are set. A non-parcel ride with
                                // neither time skips the try and still fills them.
                                try {
                                    if (activity.isParcelRide() || ride.pickupTime != null) {
                                        // The same time string is parsed twice, once formatted as
                                        // a 12-hour time and once as a date only.
                                        activity.binding().tvTime.text = AppUtils.timeFormat12h.format(AppUtils.isoDateTimeFormat.parse(ride.pickupTime ?: return@fareBreakdown) ?: return@fareBreakdown)
                                        activity.binding().tvDate.text = AppUtils.dateOnlyFormat.format(AppUtils.isoDateTimeFormat.parse(ride.pickupTime ?: return@fareBreakdown) ?: return@fareBreakdown)
                                    } else if (ride.requestTime != null) {
                                        activity.binding().tvTime.text = AppUtils.timeFormat12h.format(AppUtils.isoDateTimeFormat.parse(ride.requestTime ?: return@fareBreakdown) ?: return@fareBreakdown)
                                        activity.binding().tvDate.text = AppUtils.dateOnlyFormat.format(AppUtils.isoDateTimeFormat.parse(ride.requestTime ?: return@fareBreakdown) ?: return@fareBreakdown)
                                    }
                                } catch (exception: ParseException) {
                                    AppUtils.logException(exception)
                                    return@fareBreakdown
                                }
                                // When driverType is 3, the headline amount is the estimated fare
                                // for parcels and the amount paid by the customer otherwise. Other
                                // driver types see the estimated commission or their earnings.
                                if (activity.sessionInfo().driverType() == 3) {
                                    if (activity.isParcelRide()) {
                                        activity.binding().tvAmount.text = '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.estimatedFare ?: 0.0))
                                        activity.binding().tvAmountLabel.text = activity.getString(R.string.fare_estimated)
                                    } else {
                                        activity.binding().tvAmount.text = '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.paidByCustomer ?: 0.0))
                                        activity.binding().tvAmountLabel.text = activity.getString(R.string.paid_by_customer)
                                    }
                                } else if (activity.isParcelRide()) {
                                    activity.binding().tvAmount.text = '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.estimatedCommission ?: 0.0))
                                    activity.binding().tvAmountLabel.text = activity.getString(R.string.estimated_commission)
                                } else {
                                    activity.binding().tvAmount.text = '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.earnings ?: 0.0))
                                    activity.binding().tvAmountLabel.text = activity.getString(R.string.your_earnings)
                                }
                                // The figures with localizeDigits convert their digits, while the
                                // later figures using only amountFormatPlain are shown as
                                // formatted.
                                activity.binding().tvEarnings.text = (('৳' + " ") + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.earnings ?: 0.0))).toString()
                                // Only a strictly positive adjustment gets (+). Zero and negatives
                                // get (-) with the absolute value, so -15.0 shows as (-) 15 and
                                // 0.0 as (-) 0.
                                if (ride.adjustment > 0.0) {
                                    activity.binding().tvAdjustment.text = "(+)" + '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(abs(ride.adjustment)))
                                } else {
                                    activity.binding().tvAdjustment.text = "(-)" + '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(abs(ride.adjustment)))
                                }
                                activity.binding().tvTotal.text = '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.totalAmount ?: 0.0))
                                activity.binding().tvSurgeCommission.text = '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.surgeCommissionEarned))
                                activity.binding().tvPenalty.text = "(-)" + '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.penalty))
                                activity.binding().tvTip.text = "(+)" + '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.tip))
                                // The duration is truncated to an int and then multiplied by 60.
                                // For example, 12.7 becomes 12 and then 720, which is passed to
                                // formatDuration.
                                activity.binding().tvDuration.text = AppUtils.formatDuration((ride.duration ?: 0.0).toInt() * 60)
                                activity.binding().tvFare.text = '৳' + " " + AppUtils.amountFormatPlain.format(ride.fare)
                                activity.binding().tvBonus.text = "(+)" + '৳' + " " + AppUtils.amountFormatPlain.format(ride.bonus ?: 0.0)
                                activity.binding().tvSubtotal.text = '৳' + " " + AppUtils.amountFormatPlain.format(ride.subtotal ?: 0.0)
                                activity.binding().tvPaidByCustomer.text = '৳' + " " + AppUtils.amountFormatPlain.format(ride.paidByCustomer ?: 0.0)
                                activity.binding().tvDeduction.text = "(-)" + '৳' + " " + AppUtils.amountFormatPlain.format(ride.deduction)
                                activity.binding().tvEarningsAdded.text = "(+)" + '৳' + " " + AppUtils.amountFormatPlain.format(ride.earnings)
                                activity.binding().tvTotalFare.text = '৳' + " " + AppUtils.amountFormatPlain.format(ride.totalFare)
                                // The rideType read here is the value held before this response;
                                // it is replaced from the first ride just after this block.
                                if (activity.rideType != 0) {
                                    activity.binding().tvTypeLabel.text = activity.getString(R.string.delivery_type)
                                } else {
                                    activity.binding().tvTypeLabel.text = activity.getString(R.string.ride_type)
                                }
                                activity.binding().tvType.text = ride.rideTypeName
                                activity.binding().tvCategory.text = ride.category
                                activity.binding().tvDistance.text = AppUtils.amountFormatPlain.format(ride.distance) + " KM"
                                activity.binding().tvRemarks.text = ride.remarks ?: "N/A"
                                // The three summary amounts are filled only when the activity's
                                // balance is -1.
                                if (activity.balance == -1) {
                                    activity.binding().tvTotalSummary.text = '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.totalAmount ?: 0.0))
                                    activity.binding().tvCollected.text = '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.collectedAmount ?: 0.0))
                                    activity.binding().tvTipSummary.text = '৳' + " " + AppUtils.localizeDigits(AppUtils.amountFormatPlain.format(ride.tip ?: 0.0))
                                }
                            }
                            // This part runs whether or not the fare block returned early. It
                            // keeps the current rideType when the ride's rideType is null.
                            val ride2 = response.rides?.get(0)
                            activity.rideType = ride2?.rideType ?: activity.rideType
                            val rideResponse = response.rides?.get(0)
                            val tipAmount = rideResponse?.tip ?: 0.0
                            // The tip icon appears only for a tip above zero, and a null tip
                            // counts as 0.
                            if (tipAmount > 0.0) {
                                activity.binding().tipImageView.visibility = View.VISIBLE
                            } else {
                                activity.binding().tipImageView.visibility = View.GONE
                            }
                            // rideType 0 gets the ride details title with back handling from
                            // ClickDispatcher kind 12. Any other type gets the delivery title with
                            // RideDetailsBackClickListener.
                            if (activity.rideType == 0) {
                                activity.setupToolbar(activity.toolbarBinding(), activity.getString(R.string.ride_details), false, ClickDispatcher(activity, 12))
                            } else {
                                activity.setupToolbar(activity.toolbarBinding(), activity.getString(R.string.delivery_details), false, RideDetailsBackClickListener(activity, 1))
                            }
                        }
                    }
                }
            }
            10 -> run {
                val fragment = target as CancelledRidesFragment
                val message = value as String?
                val parent = fragment.activity as DriverRideHistory
                // Kinds 10 to 12 behave the same way: the fragment must be hosted by
                // DriverRideHistory, whose activity shows the message in a plain dialog.
                parent.showAlertDialog(null, message, null, true, null)
            }
            11 -> run {
                val fragment = target as MissedRidesFragment
                val message = value as String?
                val parent = fragment.activity as DriverRideHistory
                parent.showAlertDialog(null, message, null, true, null)
            }
            12 -> run {
                val fragment = target as UnauthorizedRidesFragment
                val message = value as String?
                val parent = fragment.activity as DriverRideHistory
                parent.showAlertDialog(null, message, null, true, null)
            }
            13 -> run {
                val activity = target as SecondaryPhoneNumberActivity
                val result = value as Pair<Boolean, String?>
                activity.binding().progressBarSecPhNum.visibility = View.GONE
                // The progress bar is hidden for both outcomes. Success moves on to the OTP
                // screen.
                if (result.first) {
                    activity.startActivity(Intent(activity, SecondaryNumberOTPActivity::class.java))
                    ActivityUtils.animateForward(activity)
                } else {
                    // When the failure carries no message, the alert shows the activity's
                    // secondaryNumber instead.
                    activity.showAlertDialog(activity.getString(R.string.alert), result.second ?: activity.secondaryNumber, "OKAY", true, null)
                }
            }
            14 -> run {
                val activity = target as WeeklyEarningDetailsActivity
                val response = value as WeeklyDriverEarningReport
                activity.binding().progressBar.visibility = View.GONE
                val code = response.statusCode
                // The report is stored in DriverSession before its status is checked, so error
                // responses are stored as well.
                DriverSession.weeklyEarningReport = response
                // An invalid access token ends the session. The two message codes show
                // response.message in a dialog, and only ACTION_COMPLETE fills the list.
                if (ResponseCode.INVALID_ACCESS_TOKEN.code == code) {
                    activity.onSessionExpired()
                } else if (ResponseCode.SHOW_ERROR_MESSAGE.code == code || ResponseCode.SHOW_MESSAGE.code == code) {
                    activity.showAlertDialog("", response.message, activity.getString(2132017655), false, null)
                } else if (ResponseCode.ACTION_COMPLETE.code == code) {
                    activity.dailyEarningsList.clear()
                    activity.report = response
                    // The list is replaced by a new mutable copy of the report's daily earnings,
                    // so the clear just above acts on the previous list.
                    activity.dailyEarningsList = response.data?.dailyEarnings!!.toMutableList()
                    try {
                        val dailyEarnings = activity.dailyEarningsList
                        // pad the week with empty days so all seven dates are listed
                        if (dailyEarnings.size < 7) {
                            // Seven placeholder days are built, one for each date from startDate,
                            // with zero amounts and the date written in isoDateTimeFormat.
                            val incomeDateList = mutableListOf<WeeklyData>()
                            for (index in 0 until 7) {
                                val startDay: Date = AppUtils.dateFormat.parse(activity.startDate)
                                val calendar = Calendar.getInstance()
                                // The calendar copies startDate's day, month and year;
                                // Date.getYear counts from 1900, hence the added 1900. It then
                                // moves forward index days, so month ends roll over.
                                calendar.set(5, startDay.date)
                                calendar.set(2, startDay.month)
                                calendar.set(1, startDay.year + 1900)
                                calendar.add(5, index)
                                val incomeDate = AppUtils.dateFormat.format(calendar.time)
                                incomeDateList.add(
                                    WeeklyData(
                                        0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null,
                                        0.0, 0.0, AppUtils.isoDateTimeFormat.format(AppUtils.dateFormat.parse(incomeDate)), "",
                                        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0
                                    )
                                )
                            }
                            // A real day whose date string equals a placeholder's is inserted at
                            // that slot, and the pushed-back placeholder at the next index is
                            // removed, so the list stays at seven. Dates match only when the
                            // report uses the same isoDateTimeFormat text.
                            for (placeholderIndex in 0 until 7) {
                                for (earningIndex in 0 until activity.dailyEarningsList.size) {
                                    if (activity.dailyEarningsList[earningIndex].date == incomeDateList[placeholderIndex].date) {
                                        incomeDateList.add(placeholderIndex, activity.dailyEarningsList[earningIndex])
                                        incomeDateList.removeAt(placeholderIndex + 1)
                                    }
                                }
                            }
                            // The padded week replaces the report's days in the activity's list. A
                            // list that already has seven or more days is kept as it came.
                            activity.dailyEarningsList.clear()
                            activity.dailyEarningsList.addAll(incomeDateList)
                        }
                    } catch (exception: ParseException) {
                        AppUtils.logException(exception)
                    }
                    for (week in activity.dailyEarningsList) {
                        week.totalEarning?.toDouble()
                    }
                    // showEarnings runs after the padding, so it sees the full week.
                    activity.showEarnings()
                    activity.binding().progressBar.visibility = View.GONE
                }
            }
            15 -> run {
                val activity = target as ChangeLanguageActivity
                val language = value as String?
                activity.binding()
                // The listener is detached while the radio button is checked from code, so the
                // observed value does not trigger CheckedChangeListener. It is attached again
                // afterwards.
                activity.binding().rgLanguage.setOnCheckedChangeListener(null)
                // Only en and bn select a button; any other value, null included, leaves the
                // current selection.
                if (language == "en") {
                    activity.binding().rbEnglish.isChecked = true
                } else if (language == "bn") {
                    activity.binding().rbBangla.isChecked = true
                }
                activity.binding().rgLanguage.setOnCheckedChangeListener(CheckedChangeListener(activity, 1))
            }
            16 -> run {
                val activity = target as HelpWebViewActivity
                val statusFlag = value as Boolean?
                activity.binding().progressBar.visibility = View.GONE
                // Only an explicit false shows the error and closes the screen. True or null just
                // hides the progress bar.
                if (statusFlag == false) {
                    activity.showGenericError()
                    activity.finish()
                    ActivityUtils.animateBackward(activity)
                }
            }
            17 -> run {
                val binding = target as DnfBinding
                val isValid = value as Boolean?
                if (isValid == true) {
                    binding.btConfirmDnf.enable()
                } else {
                    binding.btConfirmDnf.disable()
                }
            }
            18 -> run {
                val fragment = target as PrefManageExistingFragment
                val isLoading = value as Boolean
                // Shows or hides the fragment's progressBar10 depending on whether the update
                // reports loading.
                if (isLoading) {
                    fragment.binding.progressBar10.show()
                } else {
                    fragment.binding.progressBar10.hide()
                }
            }
            else -> run {
                // This branch handles every kind not matched above, including negative values.
                val fragment = target as WalkinCustomerDetailsFragment
                val customer = value as CustomerData?
                fragment.binding!!.progressBar6.hide()
                // A null customer only hides the progress bar.
                if (customer != null) {
                    // Status 1 also shows the message with a SwitchClickListener of kind 5 on the
                    // MainActivity host. The name and phone are updated either way.
                    if (customer.status == 1) {
                        (fragment.activity as MainActivity).showAlertDialog(
                            null,
                            customer.message,
                            fragment.getString(R.string.ok),
                            false,
                            SwitchClickListener(fragment, 5)
                        )
                    }
                    // The name and phone are passed as received, so null fields go straight to the
                    // update methods.
                    fragment.updateCustomerName(customer.name)
                    fragment.updateCustomerPhone(customer.phone)
                }
            }
        }
    }
}
