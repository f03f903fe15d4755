/*
 * Receives values from LiveData streams and applies each one to the screen, view or app object it
 * was built for. The constructor fixes a target and a kind. onChanged casts both and calls the
 * matching private invoke overload. Most handlers toggle progress indicators, show dialogs or
 * toasts, or store a value on the target. The incentive and payment history handlers parse dates,
 * group records in a TreeMap, flatten the groups into header and item rows, and rebind a
 * RecyclerView through removeDividers.
 */
package app.contractor

import app.adapters.IncentiveHistoryAdapter
import app.adapters.PaymentHistoryAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DailyRideHistoryResponse
import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import com.Vallabex.driver.data.networkPojo.Incentive
import com.Vallabex.driver.data.networkPojo.IncentiveResponse
import com.Vallabex.driver.data.networkPojo.PaymentHistory
import com.Vallabex.driver.data.networkPojo.PaymentHistoryResponseWrapper
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillActivity
import com.Vallabex.driver.presenter.view.activities.ChangePasswordActivity
import com.Vallabex.driver.presenter.view.activities.ConnectPassengerActivity
import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity
import com.Vallabex.driver.presenter.view.activities.IncentiveHistoryActivity
import com.Vallabex.driver.presenter.view.activities.LoginActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity
import com.Vallabex.driver.presenter.view.activities.RideDetailsActivity
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberOTPActivity
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryPhoneNumberActivity
import com.Vallabex.driver.presenter.view.activities.VerifyPasswordActivity
import com.Vallabex.driver.presenter.view.activities.payment.CashPaymentActivity
import com.Vallabex.driver.presenter.view.activities.payment.DigitalPaymentActivity
import com.Vallabex.driver.presenter.view.activities.profile.NotificationListActivity
import com.Vallabex.driver.presenter.view.activities.review.ReviewActivity
import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity
import com.Vallabex.driver.presenter.view.fragments.ExpressOtpFragment
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinCustomerDetailsFragment
import app.base.DateStringComparator
import app.base.IncentiveHistoryDateComparator
import app.base.PaymentHistoryDateComparator
import app.base.PaymentHistoryDescComparator
import app.ui.secondarynumber.ResponseCode
import app.binding.DestinationFareBinding
import app.binding.DnfBinding
import earnings.EarningsReportFragment
import app.earnings.ListEntryPoint
import app.model.HelpData
import app.history.ui.DeliveryListFragment
import app.history.ui.RideListFragment
import models.IncentiveHeaderItem
import models.IncentiveItem
import models.IncentiveListItem
import models.PaymentHistoryDateItem
import app.ride.data.PaymentHistoryItem
import models.PaymentListItem
import app.ride.data.WalkinReviewCustomerData
import app.payment.PaymentMethod
import review.ReviewState
import ridehistory.CompletedRidesFragment
import state.UiState
import app.callback.AppUtils
import app.callback.DriverSession
import utils.disableView
import utils.enableView
import utils.gone
import utils.showToast
import utils.visible
import java.text.ParseException
import timber.log.Timber
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.TreeMap
import kotlin.math.abs

/**
 * One instance serves one observer registration. A kind paired with a target of the wrong type
 * only fails with ClassCastException when the first value arrives, not when the observer is
 * created.
 */
@SuppressLint("SetTextI18n")
class CallbackDispatcher(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {

    // Routes the observed value to the handler chosen by kind.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kinds 0 to 24 are matched exactly. Any other kind, negatives included, falls through to
        // the WalkinCustomerDetailsFragment handler, so kind 25 and kind -1 both expect that
        // fragment.
        when (kind) {
            0 -> invoke(target as ContractorApp, value as Boolean?)
            // Kinds 1, 2, 6, 10, 22 and 23 cast to non-null types, so their sources must not emit
            // null. The other kinds accept null and let their handler decide what null means.
            1 -> invoke(target as PayBillActivity, value as DriverProfileV2)
            2 -> invoke(target as DeliveryListFragment, value as DailyRideHistoryResponse)
            3 -> invoke(target as RideListFragment, value as Boolean?)
            4 -> invoke(target as ConnectPassengerActivity, value as Boolean?)
            5 -> invoke(target as DTARAttendanceActivity, value as String?)
            6 -> invoke(target as IncentiveHistoryActivity, value as IncentiveResponse)
            7 -> invoke(target as LoginActivity, value as Boolean?)
            // Generic type arguments are erased at runtime, so this cast checks only that the
            // value is a Pair. The same holds for the List cast of kind 18.
            8 -> invoke(target as EarningsReportFragment, value as Pair<String?, Any?>)
            9 -> invoke(target as ListEntryPoint, value as Boolean?)
            10 -> invoke(target as PaymentHistoryActivity, value as PaymentHistoryResponseWrapper)
            11 -> invoke(target as RideDetailsActivity, value as Boolean?)
            12 -> invoke(target as CompletedRidesFragment, value as String?)
            13 -> invoke(target as SecondaryNumberOTPActivity, value as Pair<Boolean?, String?>)
            14 -> invoke(target as SecondaryPhoneNumberActivity, value as String?)
            15 -> invoke(target as VerifyPasswordActivity, value as UiState?)
            16 -> invoke(target as CashPaymentActivity, value as PaymentMethod?)
            17 -> invoke(target as DigitalPaymentActivity, value as PaymentMethod?)
            18 -> invoke(target as NotificationListActivity, value as List<Nothing>?)
            19 -> invoke(target as ReviewActivity, value as ReviewState?)
            20 -> invoke(target as HelpWebViewActivity, value as HelpData?)
            21 -> invoke(target as ExpressOtpFragment, value as String?)
            22 -> invoke(target as DnfBinding, value as Boolean)
            23 -> invoke(target as ImageView, value as Boolean)
            24 -> invoke(target as PrefConfirmationFragment, value as Date?)
            else -> invoke(target as WalkinCustomerDetailsFragment, value as WalkinReviewCustomerData?)
        }
    }

    /**
     * Only an explicit true unmutes. Both false and null mute.
     */
    private fun invoke(target: ContractorApp, shouldRing: Boolean?) {
        Timber.tag("OfflineRingerIssue").d("invoke should ring $shouldRing 190")
        if (shouldRing == true) target.setMuted(false)
        else target.setMuted(true)
    }

    private fun invoke(target: PayBillActivity, driverProfile: DriverProfileV2) {
        val errorCode = driverProfile.flag
        // The profile is stored in the session before the flag is checked, so the session holds it
        // even when the response is an error.
        DriverSession.driverProfile = driverProfile
        when {
            ResponseCode.INVALID_ACCESS_TOKEN.code == errorCode -> target.logout()
            // When data is null or empty, getOrNull(0) yields null for both fields and the amount
            // becomes 0.0.
            ResponseCode.ACTION_COMPLETE.code == errorCode -> {
                // The due amount is preferred; the balance is the fallback.
                target.amount = driverProfile.data?.getOrNull(0)?.dueAmount ?: driverProfile.data?.getOrNull(0)?.balance ?: 0.0
            }

            else -> target.showAlertDialog("", driverProfile.message, target.getString(R.string.ok), false, null)
        }
        // This runs on every branch, so on logout or an error dialog the previously held amount is
        // shown. abs drops the sign, so -120.5 is displayed the same as 120.5.
        target.binding.tvAmount.text = "৳${AppUtils.amountFormat.format(abs(target.amount))}"
    }

    /**
     * An empty response only reveals the two empty-state headers; any rides already in the list
     * are kept. A non-empty response replaces the list.
     */
    private fun invoke(target: DeliveryListFragment, response: DailyRideHistoryResponse) {
        if (response.data.isEmpty()) {
            target.binding.noDeliveryListHeader.visibility = View.VISIBLE
            target.binding.noDeliveryListHeader2.visibility = View.VISIBLE
        } else {

            // Clearing first keeps repeated emissions from stacking copies of the same rides.
            target.rides.clear()

            target.rides.addAll(response.data)
            target.adapter.notifyDataSetChanged()
            target.setupRecyclerView()
        }
    }

    /**
     * Null is treated as false and hides the progress indicator.
     */
    private fun invoke(target: RideListFragment, shouldLoad: Boolean?) {
        if (shouldLoad == true) {
            target.binding.progress.visibility = View.VISIBLE
        } else {
            target.binding.progress.visibility = View.GONE
        }
    }

    private fun invoke(target: ConnectPassengerActivity, shouldLoad: Boolean?) {
        if (shouldLoad == true) {
            target.binding.progressBar.visibility = View.VISIBLE
            // isLoading is kept in step with the progress bar, so the activity can read the
            // loading state without checking the view.
            target.isLoading = true
        } else {
            target.isLoading = false
            target.binding.progressBar.visibility = View.GONE
        }
    }

    private fun invoke(target: DTARAttendanceActivity, message: String?) {
        // The message is passed through unchanged, so a null message still opens the dialog.
        target.showAlertDialog("", message, target.getString(R.string.dismiss), true, null)
    }

    private fun invoke(target: IncentiveHistoryActivity, incentiveResponse: IncentiveResponse) {
        // Flag 143 rebuilds the list. Flag 101 leaves the screen untouched. Any other flag shows
        // the response message in a dialog, or nothing when the message is null.
        when (incentiveResponse.flag) {
            143 -> {
                target.incentives?.clear()
                target.incentives?.addAll(incentiveResponse.data)
                val dates: MutableList<String> = ArrayList()
                var totalIncentive = 0.0
                // Each updatedDate is parsed with dateFormatter and re-printed with
                // dateFormatterWithMonthName. A date that fails to parse becomes "", which forms
                // its own group. dates keeps each formatted day once, in first-seen order until it
                // is sorted.
                for (incentive in target.incentives!!) {
                    val incentiveDateParsed: String = try {
                        target.dateFormatterWithMonthName.format(target.dateFormatter.parse(incentive.updatedDate))
                    } catch (e: ParseException) {
                        AppUtils.logException(e)
                        ""
                    }
                    if (!dates.contains(incentiveDateParsed)) {
                        dates.add(incentiveDateParsed)
                    }
                    // The total covers every incentive in the response, including those whose date
                    // could not be parsed.
                    totalIncentive += incentive.amount!!
                }
                // The sort only decides the order in which keys are inserted. The TreeMap below
                // orders its entries by DateStringComparator. Two keys that comparator treats as
                // equal share one entry, and the later put wins.
                Collections.sort(dates, IncentiveHistoryDateComparator(target))
                val incentiveMap: MutableMap<String, ArrayList<Incentive>> =
                    TreeMap(DateStringComparator(target))
                // Group the incentives under their formatted date.
                for (date in dates) {
                    // Every incentive is parsed again for every date, so 5 dates and 40 incentives
                    // cost 200 parses.
                    val incentiveSameDate = ArrayList<Incentive>()
                    for (incentive in target.incentives!!) {
                        val x = try {
                            target.dateFormatterWithMonthName.format(target.dateFormatter.parse(incentive.updatedDate))
                        } catch (e: ParseException) {
                            AppUtils.logException(e)
                            ""
                        }
                        if (date == x) {
                            incentiveSameDate.add(incentive)
                        }
                    }
                    incentiveMap[date] = incentiveSameDate
                }
                // Math.round rounds halves up, so a total of 12.5 shows as 13 and 12.4 shows as
                // 12.
                target.binding.tvTotalIncentive.text = "\u09F3 " + Math.round(totalIncentive)
                val entrySet: Set<Map.Entry<String, ArrayList<Incentive>>> =
                    incentiveMap.entries
                val iterator2 = entrySet.iterator()
                val incentiveItemList: ArrayList<IncentiveListItem> = ArrayList()
                // Each date adds a header row followed by its incentives. Two dates holding 2 and
                // 1 incentives give five rows: H, I, I, H, I.
                while (iterator2.hasNext()) {

                    val (key, value) = iterator2.next()

                    val headerItem = IncentiveHeaderItem()
                    headerItem.date = key
                    incentiveItemList.add(headerItem)
                    for (incentive in value) {
                        val incentiveItem = IncentiveItem()
                        incentiveItem.incentive = incentive
                        incentiveItemList.add(incentiveItem)
                    }
                }
                // A new layout manager and adapter are created on each emission rather than
                // updating the old adapter.
                target.linearLayoutManager = LinearLayoutManager(target, RecyclerView.VERTICAL, false)
                target.binding.rvIncentiveHistory.layoutManager = target.linearLayoutManager
                target.incentiveAdapter = IncentiveHistoryAdapter(target, incentiveItemList)
                target.binding.rvIncentiveHistory.adapter = target.incentiveAdapter
                // Old dividers are removed before one is added, since this handler can run many
                // times on the same RecyclerView.
                removeDividers(target.binding.rvIncentiveHistory)
                target.binding.rvIncentiveHistory.addItemDecoration(
                    DividerItemDecoration(
                        target.binding.rvIncentiveHistory.context,
                        target.linearLayoutManager!!.orientation
                    )
                )
                // The progress bar is hidden only on this branch. Flag 101 and error flags leave
                // it as it was.
                target.binding.progressBar.visibility = View.GONE
            }

            // Flag 101 leaves the list, the total and the progress bar unchanged.
            101 -> Unit

            else -> incentiveResponse.message?.let {
                target.showAlertDialog(null, it, target.getString(R.string.ok), true, null)
            }
        }
    }

    private fun invoke(target: LoginActivity, shouldLoad: Boolean?) {
        if (shouldLoad == true)
            target.binding.loadingProgressbar.visibility = View.VISIBLE
        else
            target.binding.loadingProgressbar.visibility = View.GONE
    }

    private fun invoke(target: EarningsReportFragment, dateRange: Pair<String?, Any?>) {
        // Only the first element is kept. The second element of the pair is ignored here.
        target.startDate = dateRange.first
    }

    private fun invoke(target: ListEntryPoint, shouldLoad: Boolean?) {

        // Null is treated as false and hides the progress bar.
        if (shouldLoad == true) {
            target.binding.progressBar.visibility = View.VISIBLE
        } else {
            target.binding.progressBar.visibility = View.GONE
        }
    }

    private fun invoke(target: PaymentHistoryActivity, wrapper: PaymentHistoryResponseWrapper) {
        // This follows the incentive handler: parse, group by formatted day, flatten, rebind. It
        // has no running total, and any flag other than 143 leaves the screen unchanged.
        when (wrapper.flag) {
            143 -> {

                target.paymentHistories?.clear()
                target.paymentHistories?.addAll(wrapper.data)
                val from: MutableList<String> = ArrayList()
                for (paymentHistory in target.paymentHistories!!) {
                    val date = try {
                        // An unparseable dateOfPayment becomes "" and is grouped with any other
                        // unparseable payments.
                        target.dateFormatterWithMonthName.format(target.dateFormatter.parse(paymentHistory.dateOfPayment))
                    } catch (e: ParseException) {
                        AppUtils.logException(e)
                        ""
                    }
                    if (!from.contains(date)) {
                        from.add(date)
                    }
                    paymentHistory.amount?.toDouble()
                }
                // The list sort sets only insertion order. The map's final order comes from
                // PaymentHistoryDescComparator.
                Collections.sort(from, PaymentHistoryDateComparator(target))
                val paymentHistoryMap: MutableMap<String, ArrayList<PaymentHistory>> =
                    TreeMap(PaymentHistoryDescComparator(target))
                // Group the payments under their formatted date.
                for (date in from) {
                    val paymentListSameDate = ArrayList<PaymentHistory>()
                    for (paymentHistory in target.paymentHistories!!) {
                        val d = try {
                            target.dateFormatterWithMonthName.format(target.dateFormatter.parse(paymentHistory.dateOfPayment))
                        } catch (e: ParseException) {
                            AppUtils.logException(e)
                            ""
                        }
                        if (date == d) {
                            paymentListSameDate.add(paymentHistory)
                        }
                    }
                    paymentHistoryMap[date] = paymentListSameDate
                }
                val entrySet: Set<Map.Entry<String, ArrayList<PaymentHistory>>> =
                    paymentHistoryMap.entries
                val iterator1 = entrySet.iterator()
                val paymentHistoryList: ArrayList<PaymentListItem> = ArrayList()
                // Each date contributes one date row followed by its payment rows, in the order
                // they appear in paymentHistories.
                while (iterator1.hasNext()) {
                    val (key, value) = iterator1.next()

                    val dateItem = PaymentHistoryDateItem()
                    dateItem.date = key
                    paymentHistoryList.add(dateItem)

                    for (paymentHistory in value) {
                        val paymentHistoryItem = PaymentHistoryItem()
                        paymentHistoryItem.paymentHistory = paymentHistory
                        paymentHistoryList.add(paymentHistoryItem)
                    }
                }
                target.linearLayoutManager = LinearLayoutManager(target, RecyclerView.VERTICAL, false)
                target.binding.rvPaymentHistory.layoutManager = target.linearLayoutManager
                target.paymentListAdapter = PaymentHistoryAdapter(target, paymentHistoryList)
                target.binding.rvPaymentHistory.adapter = target.paymentListAdapter
                removeDividers(target.binding.rvPaymentHistory)
                target.binding.rvPaymentHistory.addItemDecoration(
                    DividerItemDecoration(
                        target.binding.rvPaymentHistory.context,
                        target.linearLayoutManager.orientation
                    )
                )
            }
        }
    }

    private fun invoke(target: RideDetailsActivity, shouldLoad: Boolean?) {
        if (shouldLoad == true) {
            // Null is treated as false and hides the progress bar.
            target.binding.progressbar.visibility = View.VISIBLE
        } else {
            target.binding.progressbar.visibility = View.GONE
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is detached. The cast requires
     * the host activity to be DriverRideHistory.
     */
    private fun invoke(target: CompletedRidesFragment, message: String?) {
        (target.requireActivity() as DriverRideHistory).showAlertDialog(
            null,
            message,
            null,
            true,
            null
        )
    }

    /**
     * The progress bar is hidden in both outcomes. first must be non-null. On failure the server
     * message is toasted, or a generic one when second is null, and the OTP input is reset so the
     * user re-enters it.
     */
    private fun invoke(target: SecondaryNumberOTPActivity, responseData: Pair<Boolean?, String?>) {
        target.binding.progressBar7.visibility = View.GONE
        if (responseData.first!!) {
            target.binding.btConfirmOtp.enableView()
        } else {
            showToast(
                target,
                responseData.second ?: target.getString(R.string.something_went_wrong)
            )
            target.binding.btConfirmOtp.disableView()
            target.resetOtpInput()
        }
    }

    private fun invoke(target: SecondaryPhoneNumberActivity, phoneNo: String?) {
        // A null number is stored as an empty string, so phoneNumber is never null.
        target.phoneNumber = phoneNo ?: ""
    }

    private fun invoke(target: VerifyPasswordActivity, state: UiState?) {
        // A null state, or any state not matched here, leaves the screen unchanged.
        when (state) {
            UiState.Loading -> target.binding.progressBar.visibility = View.VISIBLE
            is UiState.Error -> {
                target.binding.progressBar.visibility = View.GONE
                target.binding.passwordLayout.error = state.message
            }

            is UiState.Success -> {
                target.binding.passwordLayout.error = null
                target.binding.progressBar.visibility = View.GONE
                val intent = Intent(target, ChangePasswordActivity::class.java)
                // Success data must be a String, or this cast throws. The value is handed to the
                // next screen under the "vehicle_selected" key.
                intent.putExtra("vehicle_selected", state.data as String)
                target.startActivity(intent)
                xd.ActivityUtils.applyEnterTransition(target)
                // Finishing removes this screen, so going back from ChangePasswordActivity skips
                // it.
                target.finish()
            }

            else -> Unit
        }
    }

    private fun invoke(target: CashPaymentActivity, paymentMethod: PaymentMethod?) {
        // This screen ignores Cash and null. Any other method is passed to
        // onPaymentMethodSelected. The digital screen does the reverse.
        when (paymentMethod) {
            null, PaymentMethod.Cash -> Unit

            else -> target.onPaymentMethodSelected(paymentMethod)
        }
    }

    private fun invoke(target: DigitalPaymentActivity, paymentMethod: PaymentMethod?) {
        // Cash is handed to onPaymentMethodSelected. Every other method is shown in the title by
        // its nameRes string, and the processing view is revealed.
        when (paymentMethod) {
            null -> Unit
            PaymentMethod.Cash -> target.onPaymentMethodSelected(paymentMethod)
            else -> {
                target.binding.tvTitle.text = target.getString(
                    R.string.digital_payment_title,
                    target.getString(paymentMethod.nameRes)
                )
                target.binding.paymentProcessing.visibility = View.VISIBLE
            }
        }
    }

    private fun invoke(target: NotificationListActivity, result: List<Nothing>?) {
        // The whole item list is replaced, and null is passed through as is. notifyDataSetChanged
        // redraws every row.
        target.adapter.value.apply {
            items = result
            notifyDataSetChanged()
        }
    }

    private fun invoke(target: ReviewActivity, reviewState: ReviewState?) {
        when (reviewState) {
            // Null is handled the same as Loading. States other than Loading and Error do nothing
            // here.
            null, ReviewState.Loading -> target.showLoading()
            is ReviewState.Error -> {
                target.binding.tvReviewMessage.text = reviewState.message

                // The image is loaded only when the error carries a path. Otherwise the current
                // image stays.
                reviewState.imagePath?.let {
                    target.binding.ivReview.loadImage(Uri.parse(it), target)
                }
            }

            else -> Unit
        }
    }

    private fun invoke(target: HelpWebViewActivity, helpData: HelpData?) {

        val webView = target.binding.webView

        // If helpData or its webData is null, the WebView keeps its content and the progress bar
        // stays visible.
        val webData = helpData?.webData
        if (webData != null) {
            webView.loadData(webData, "text/html", "utf-8")
            target.binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * The cast needs the fragment to be attached to a MainActivity. A null activity also fails the
     * cast.
     */
    private fun invoke(target: ExpressOtpFragment, otpCode: String?) {
        (target.activity as MainActivity).showAlertDialog(
            null,
            otpCode,
            null,
            true,
            null
        )
    }

    private fun invoke(target: DnfBinding, shouldLoad: Boolean) {
        // The confirm button is disabled while loading and enabled otherwise.
        if (shouldLoad) {
            (target.btConfirmDnf as Button).disableView()
        } else (target.btConfirmDnf as Button).enableView()
    }

    private fun invoke(target: ImageView, isExpanded: Boolean) {
        // gone removes the view from layout rather than just hiding it.
        if (isExpanded) target.visible()
        else target.gone()
    }

    /**
     * The prompt text is always shown. A non-null time is appended after it in a colour span and
     * also pushed into the picker, if one exists. A null time leaves the picker unchanged.
     */
    private fun invoke(target: PrefConfirmationFragment, time: Date?) {
        val timeTv = target.reusableUiBinding.tvArrivalTime3
        val timeText = SpannableStringBuilder()
            .append(target.resources.getText(R.string.add_your_preferred_time))
        if (time != null) {
            val color = ContextCompat.getColor(
                target.requireContext(), R.color.pref_dest_time_color
            )
            val colorSpan = ForegroundColorSpan(color)
            // start is the prompt's length before the time is appended, so the colour covers only
            // the time text.
            val start = timeText.length
            val dateString =
                if (DateFormat.is24HourFormat(target.context)) AppUtils.timeFormat24h.format(time) else AppUtils.timeFormat12h.format(
                    time
                )
            timeText.append(dateString)
            timeText.setSpan(colorSpan, start, timeText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The picker is always fed the 24-hour form.
            val timeStr = AppUtils.timeFormat24h.format(time)
            // The picker takes the hour and minute from the first two parts of the 24-hour string.
            // For example, "14:05" gives hour 14 and minute 5.
            val hourMinuteArr = timeStr.split(":")
            target.timePickerDialog?.updateTime(hourMinuteArr[0].toInt(), hourMinuteArr[1].toInt())
        }
        // The builder is copied into an immutable SpannedString before it is set on the view.
        timeTv.text = timeText.let { SpannedString(it) }
    }

    private fun invoke(
        target: WalkinCustomerDetailsFragment,
        walkinReviewCustomerData: WalkinReviewCustomerData?
    ) {
        // Null data changes nothing. Otherwise the fragment's binding must be non-null, or the !!
        // throws.
        if (walkinReviewCustomerData != null) {
            val bottomSheetBinding = target.binding!!
            // destinationFare is bound as an included layout to reach its fare and address views.
            val bottomSheetContentBinding = DestinationFareBinding.bind(bottomSheetBinding.destinationFare)
            bottomSheetContentBinding.estimatedFareTv.text =
                walkinReviewCustomerData.estimatedfare
            val bottomSheetBinding1 = target.binding!!
            val bottomSheetContentBinding1 = DestinationFareBinding.bind(bottomSheetBinding1.destinationFare)
            bottomSheetContentBinding1.destinationAddressTv.text =
                walkinReviewCustomerData.rideData.destinationAddress
            val bottomSheetBinding2 = target.binding!!
            // The phone number sits on the outer binding, not on the included fare layout.
            bottomSheetBinding2.phoneNumberTv.text = walkinReviewCustomerData.phoneNumber

        }
    }

    /** A list filled again gets one divider, not one more each time. */
    private fun removeDividers(list: RecyclerView) {
        // The loop runs from the last index down, so removing one item does not shift the indices
        // still to be checked. With decorations [Divider, X, Divider], index 2 is removed first,
        // then index 0, and X is kept.
        for (i in list.itemDecorationCount - 1 downTo 0) {
            if (list.getItemDecorationAt(i) is DividerItemDecoration) list.removeItemDecorationAt(i)
        }
    }
}
