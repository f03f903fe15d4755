/*
 * Holds the app's shared helpers: one set of date and number formatters, conversions between text,
 * numbers and durations, month-range arithmetic over yyyy-MM-dd strings, device and network status
 * queries, an HMAC-SHA256 signer, and two result dialogs built on one popup layout. Every member
 * lives in the companion, so callers reach it without an instance, and the @JvmField fields appear
 * to Java as plain static fields. The formatters are single shared instances; getMonthRange and
 * getPastDateRange both parse and format through dateFormat and monthFormat. Several later members
 * only delegate to earlier ones: formatDuration to formatHoursMinutes or formatSecondsAsDuration,
 * parseDouble to parseBanglaNumber, and buildApiUrl to hmacSha256.
 */
package app.callback

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.Vallabex.driver.R
import com.google.android.gms.common.util.Hex
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt
import logging.ErrorLogger
import timber.log.Timber

/**
 * Has no members of its own; everything it offers is in the companion object below.
 */
class AppUtils {
    // Named Helpers: the Java callers read it as AppUtils.Helpers.
    companion object Helpers {
        /**
         * The yyyy-MM-dd form that getMonthRange and getPastDateRange parse from and return, and
         * that getDateFormat hands out; Locale.US keeps the digits ASCII whatever the device
         * locale.
         */
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        @JvmField
        val displayDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
        /**
         * hh with a gives a 12-hour clock, so 14:05 shows as 02:05 PM.
         */
        @JvmField
        val displayDateTimeFormat = SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.US)
        @JvmField
        val dateOnlyFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
        @JvmField
        val timeFormat12h = SimpleDateFormat("hh:mm a", Locale.US)
        @JvmField
        val timeFormat24h = SimpleDateFormat("HH:mm", Locale.US)
        private val dateFormatUs = SimpleDateFormat("MM/dd/yyyy")
        @JvmField
        val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        val serverDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        @JvmField
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        @JvmField
        val dayOfWeekFormat = SimpleDateFormat("EEE", Locale.US)

        /**
         * US symbols give '.' as the decimal point and ',' for grouping on any device;
         * amountFormat, priceFormat, earningsFormat and currencyFormat are built with them, while
         * amountFormatPlain, valueFormat and decimalFormatter take the default locale's symbols.
         */
        @JvmField
        var decimalSymbols: DecimalFormatSymbols =
            DecimalFormatSymbols(Locale.US)
        /**
         * DecimalFormat takes the grouping size from the last group, so this pattern groups in
         * threes: 1234567.891 formats as 1,234,567.89. It shows at most two decimals and none when
         * the fraction is zero, so 12.0 gives 12.
         */
        @JvmField
        val amountFormat = DecimalFormat("#,##,##,##0.##", decimalSymbols)
        @JvmField
        val amountFormatPlain = DecimalFormat("#,##,##,##0.##")
        /**
         * Always exactly two decimals: 5 gives 5.00 and 3.456 gives 3.46.
         */
        @JvmField
        var priceFormat = DecimalFormat("#0.00", decimalSymbols)

        /**
         * Applied to a Date, it writes only the minute of the hour without padding, so 10:05 gives
         * 5.
         */
        @JvmField
        val minutesFormat = SimpleDateFormat("m", Locale.ENGLISH)
        @JvmField
        val secondsFormat = SimpleDateFormat("s", Locale.ENGLISH)
        private val hoursMinutesFormat = SimpleDateFormat("m", Locale.ENGLISH)
        private val dayFormat = SimpleDateFormat("dd", Locale.US)
        @JvmField
        val monthFormat = SimpleDateFormat("MM", Locale.US)

        /**
         * This is 24 × 60 × 60 × 1000; getMonthRange subtracts it from the current time to reach
         * yesterday.
         */
        @JvmField
        val millisPerDay = 86400000

        /**
         * The hide request needs a window token, which is why a view is always obtained even when
         * nothing has focus.
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            //Find the currently focused view, so we can grab the correct window token from it.
            var view = activity.currentFocus

            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Maps numeric trip states to labels. The codes are not contiguous (1001 sits beside 0 and
         * 3–6), and any other code, including 1 and 2, yields an empty string.
         */
        fun getTripStatusLabel(status: Int): String {
            return when (status) {
                0 -> "INITIAL"
                1001 -> "ARRIVED"
                3 -> "STARTED"
                4 -> "ENDED"
                5 -> "ACCEPTED"
                6 -> "REVIEW"
                else -> ""
            }
        }

        /**
         * Sends e three ways: it is recorded as a non-fatal in Crashlytics, its stack trace is
         * printed to standard error, and its toString() (class name plus message) is passed to
         * ErrorLogger.
         */
        fun logError(e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            ErrorLogger.log(e.toString())
        }

        /**
         * Turns an "H:M" string into "Hh Mm" and drops the hours when they are zero: "2:05" gives
         * "2h 5m" and "0:45" gives "45m". Text without a colon comes back unchanged, and null
         * returns an empty string.
         */
        fun formatDurationString(durationStr: String?): String {
            var hours = ""
            if (durationStr != null) {
                hours = durationStr
                if (durationStr.contains(":")) {
                    val durationElements: List<String> =
                        durationStr.split(":")
                    // Only the first two fields count, so "1:30:15" gives "1h 30m"; a field that
                    // is not a plain integer, such as the empty one in "5:", throws
                    // NumberFormatException.
                    val h = durationElements[0].toInt()
                    val m = durationElements[1].toInt()
                    hours = if (h > 0) {
                        "${h}h ${m}m"
                    } else {
                        "${m}m"
                    }
                }
            }
            return hours
        }

        /**
         * Parse Bangla (Bengali) numerals to English
         */
        fun parseBanglaNumber(amount: String): Double {
            // Commas are stripped before the digits are mapped, so grouped input such as "১,২৩৪.৫"
            // becomes "1234.5" and parses to 1234.5; ASCII digits and the decimal point pass
            // through unchanged.
            val amountWithoutCommas = amount.replace(",".toRegex(), "")
            val english = StringBuilder()
            for (i in 0 until amountWithoutCommas.length) {
                when (amountWithoutCommas.toCharArray()[i]) {
                    '০' -> english.append('0')
                    '১' -> english.append('1')
                    '২' -> english.append('2')
                    '৩' -> english.append('3')
                    '৪' -> english.append('4')
                    '৫' -> english.append('5')
                    '৬' -> english.append('6')
                    '৭' -> english.append('7')
                    '৮' -> english.append('8')
                    '৯' -> english.append('9')
                    else -> english.append(amountWithoutCommas.toCharArray()[i])
                }
            }
            return english.toString().toDouble()
        }

        fun showDigitalPaymentDialog(
            context: Context,
            details: String,
            success: Boolean,
            dismissListener: View.OnClickListener
        ) {
            // Builds a modal result popup from payment_popup_layout. With setCancelable(false),
            // neither a back press nor a tap outside closes it, so the button is the only way out.
            val paymentDialogBuilder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
            val paymentDialogView = LayoutInflater.from(context).inflate(R.layout.payment_popup_layout, null, false)
            paymentDialogBuilder.setCancelable(false)
            val paymentDialog = paymentDialogBuilder.setView(paymentDialogView).create()
            // These window settings are applied after create() and before show(), so the dialog's
            // first appearance already uses the fade and the dim level from RideState.DIM_AMOUNT.
            paymentDialog.window!!.attributes.windowAnimations = R.style.Animations_LoadingDialogFade
            paymentDialog.window!!.attributes.dimAmount = RideState.DIM_AMOUNT
            paymentDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            val popUpMessage: TextView = paymentDialogView.findViewById(R.id.textView14)
            val paymentStatus: TextView = paymentDialogView.findViewById(R.id.textView15)
            val paymentDetails: TextView = paymentDialogView.findViewById(R.id.textView16)
            val popUpImage: ImageView = paymentDialogView.findViewById(R.id.imageView10)
            val closeDialog: Button = paymentDialogView.findViewById(R.id.button7)
            popUpMessage.text = "Digital Payment by bKash"
            paymentDetails.text = details
            paymentStatus.text = if(success) "Payment Successful" else "Payment Failed"
            // The success flag alone chooses the icon, the status colour (green or red), the
            // button tint and the button text.
            popUpImage.setImageDrawable(ContextCompat.getDrawable(context,if(success) R.drawable.digital_payment_successful else R.drawable.digital_payment_failed))
            paymentStatus.setTextColor(Color.parseColor(if(success) "#649146" else "#c84a3c"))
            closeDialog.backgroundTintList = ContextCompat.getColorStateList(context,if(success) R.color.pay_to_vallabex_success else R.color.pay_to_vallabex_fail)
            closeDialog.text = if(success) "Proceed" else "Dismiss"
            // The dialog closes first, and then the caller's listener runs with the clicked button
            // as its view.
            closeDialog.setOnClickListener {
                paymentDialog.dismiss()
                dismissListener.onClick(it)
            }
            paymentDialog.show()
        }

        /**
         *Shows the result of adding a bKash Wallet
         */
       fun showWalletAddDialog(
            context: Context,
            header: String,
            details: String,
            status: Int,
            dismissListener: View.OnClickListener
        ) {
            //0 for initial -- do nothing, 1 for success, 2 for cancelled, 3 for failure
            val paymentDialogBuilder = AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
            // Uses the same popup and window setup as showDigitalPaymentDialog, but the icon is
            // hidden and the header comes from the caller.
            val paymentDialogView = LayoutInflater.from(context).inflate(R.layout.payment_popup_layout, null, false)
            paymentDialogBuilder.setCancelable(false)
            val paymentDialog = paymentDialogBuilder.setView(paymentDialogView).create()
            paymentDialog.window!!.attributes.windowAnimations = R.style.Animations_LoadingDialogFade
            paymentDialog.window!!.attributes.dimAmount = RideState.DIM_AMOUNT
            paymentDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            val popUpMessage: TextView = paymentDialogView.findViewById(R.id.textView14)
            val paymentStatus: TextView = paymentDialogView.findViewById(R.id.textView15)
            val paymentDetails: TextView = paymentDialogView.findViewById(R.id.textView16)
            val popUpImage: ImageView = paymentDialogView.findViewById(R.id.imageView10)
            val closeDialog: Button = paymentDialogView.findViewById(R.id.button7)
            popUpImage.visibility = View.GONE
            popUpMessage.text = header
            paymentDetails.text = details
            // Any status other than 1, 2 or 3, including 0, leaves the status text, its colour and
            // the button tint as the layout defines them.
            when(status) {
                1 -> {
                    paymentStatus.text = "bKash Wallet Added Successfully"
                    paymentStatus.setTextColor(Color.parseColor("#649146"))
                    closeDialog.backgroundTintList = ContextCompat.getColorStateList(context,R.color.pay_to_vallabex_success)
                }
                2 -> {
                    paymentStatus.text = "bKash Wallet Add Cancelled"
                    paymentStatus.setTextColor(Color.parseColor("#FFC043"))
                    closeDialog.backgroundTintList = ContextCompat.getColorStateList(context,R.color.color_dark_yellow)
                }
                3->{
                    paymentStatus.text = "bKash Wallet Add Failed"
                    paymentStatus.setTextColor(Color.parseColor("#c84a3c"))
                    closeDialog.backgroundTintList = ContextCompat.getColorStateList(context,R.color.pay_to_vallabex_fail)
                }
            }
            // Only status 1 shows Proceed; cancelled, failed and unknown statuses all show
            // Dismiss.
            closeDialog.text = if(status == 1) "Proceed" else "Dismiss"
            closeDialog.setOnClickListener {
                paymentDialog.dismiss()
                dismissListener.onClick(it)
            }
            paymentDialog.show()
        }

        /**
         * Leftover seconds are dropped, not rounded. For example, 90061 s keeps 3661 s after the
         * day cut, which is 1 h with 61 s left, so 1 m and the result "1h 1m".
         */
        fun formatSecondsAsDuration(value: Int): String {


            //drop whole days, keeping only the seconds within the last day
            val s = value % 86400

            //get the remaining hours
            val h = s / 3600

            //seconds left after the whole hours
            val h2 = s % 3600
            //final minutes after getting the hours and days
            val m = h2 / 60

            //now that we have all main remainder variables - putting them all together
            return if (h != 0) {
                "${h}h ${m}m"
            } else {
                "${m}m"
            }
        }

        /**
         *Returns a pair of the first day of the month following the month of [fromDate]
         *and the last day of that month, or yesterday if that month has not ended yet
         */
        fun getMonthRange(fromDate: String): Pair<String, String> {
            // Starts from a parsed yyyy-MM-dd (ParseException if the text does not begin with
            // one), moves the calendar into the following month, pins it to that month's last day
            // and then to its first.
            val currentCal = Calendar.getInstance()
            currentCal.time = dateFormat.parse(fromDate)
            val tmpMonth = monthFormat.format(currentCal.time)
            var tmp = Calendar.DAY_OF_MONTH
            // Adding 28 days leaves the month from every day except the first three days of a 29-,
            // 30- or 31-day month; those cases get 4 days more, so the date always lands in the
            // next month and never the one after. Day 15 of a 31-day month becomes day 12 of the
            // next; day 2 goes to day 30, then to day 3 of the next.
            currentCal.add(tmp, 28)
            if(monthFormat.format(currentCal.time) == tmpMonth){
                tmp = Calendar.DAY_OF_MONTH
                currentCal.add(tmp, 4)
            }
            tmp = Calendar.DAY_OF_MONTH
            // getActualMaximum follows the month's length and leap years, so the end is the 28th,
            // 29th, 30th or 31st.
            currentCal.set(tmp, currentCal.getActualMaximum(Calendar.DAY_OF_MONTH))

            var dateInt = dateFormat.format(currentCal.time)
            // The calendar holds midnight of the month's last day. If that day has not begun yet,
            // the end becomes the date 24 hours before now, that is yesterday; on the last day
            // itself the end stays unchanged.
            if (Calendar.getInstance().time.before(currentCal.time)) {
                dateInt = dateFormat.format(Date(Date().time - millisPerDay))
            }
            // This is set only after the end has been read, so the same calendar yields the first
            // day of that month as the start, which is never clamped.
            currentCal.set(Calendar.DAY_OF_MONTH, 1)
            val startDate = dateFormat.format(currentCal.time)
            return Pair(startDate, dateInt)
        }

        /**
         *Returns a pair of the first and last day of the month before the month of [beforeDate]
         */
        fun getPastDateRange(fromDate: String, beforeDate: String): Pair<String, String> {
            // Mirrors getMonthRange but steps back from beforeDate: minus 28 days, minus 4 more
            // when days 29–31 keep it in the same month, then the last and first day of the month
            // reached, with no clamp to yesterday. For example, day 31 of a 31-day month goes back
            // to day 3, then 4 more into the previous month.
            val currentCal = Calendar.getInstance()
            currentCal.time = dateFormat.parse(beforeDate)
            val tmpMonth = monthFormat.format(currentCal.time)
            var tmp = Calendar.DAY_OF_MONTH
            currentCal.add(tmp, -28)
            if(monthFormat.format(currentCal.time) == tmpMonth){
                tmp = Calendar.DAY_OF_MONTH
                currentCal.add(tmp, -4)
            }
            tmp = Calendar.DAY_OF_MONTH
            currentCal.set(tmp, currentCal.getActualMaximum(Calendar.DAY_OF_MONTH))
            val dateInt = dateFormat.format(currentCal.time)
            currentCal.set(Calendar.DAY_OF_MONTH, 1)
            val startDate = dateFormat.format(currentCal.time)
            return Pair(startDate, dateInt)
        }

        /**
         * Returns the shared instance, not a new formatter; the three getters below do the same
         * for their fields.
         */
        fun getDateFormat(): SimpleDateFormat {
            return dateFormat
        }

        fun getDisplayDateFormat(): SimpleDateFormat {
            return displayDateFormat
        }

        fun getAmountFormat(): DecimalFormat{
            return amountFormat
        }

        /**
         * Typed as NumberFormat, so callers see only that interface of the two-decimal
         * priceFormat.
         */
        fun getPriceFormat(): NumberFormat{
            return priceFormat
        }


        /**
         * On API 29 and above it reports the active network's estimated downstream and upstream
         * bandwidth divided by 8, in kilobytes per second, so 8000 and 2000 kbps give "1000 | 250
         * KBPS". With no active network the capabilities are null and each figure prints as null.
         * Below API 29 it returns the subtype name, or an empty string when there is no active
         * network.
         */
        fun getConnectionDetails(context: Context): String {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var networkDetails = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                networkDetails = "${connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.linkDownstreamBandwidthKbps?.div(8)} | " +
                        "${connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.linkUpstreamBandwidthKbps?.div(8)} KBPS"
            }
            else{
                networkDetails = "${connectivityManager.activeNetworkInfo?.subtypeName ?: ""}"
            }
            return networkDetails
        }

        /** Whether the user restricted the app's background activity (API 28+). */
        fun isRestricted(context: Context): Boolean {
            // isBackgroundRestricted exists only from API 28, so older devices get false without
            // ActivityManager being asked.
            if (android.os.Build.VERSION.SDK_INT < 28) return false
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
            return manager.isBackgroundRestricted
        }

        /**
         * Reads the system battery-saver state at the moment of the call; nothing is cached.
         */
        fun isPowerSaveEnabled(context: Context): Boolean{
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isPowerSaveMode
        }

        fun supportsAnimations(context: Context):Boolean{
            // Check if the device can perform animations without lag.
            val actManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // True on every device below API 29; from API 29 on, true only when the device is not
            // flagged as low-RAM.
            return !actManager.isLowRamDevice || Build.VERSION.SDK_INT<29
        }

        /**
         * Returns the HMAC-SHA256 of confirmationId's UTF-8 bytes, keyed with secretKey's UTF-8
         * bytes, as 64 lowercase hex characters. A null confirmationId returns an empty string
         * without hashing. If the algorithm is unavailable, the Mac stays null and the result is
         * null. Exceptions caught here are reported through logError.
         */
        fun hmacSha256(confirmationId: String?, secretKey: String): String? {
            var hmacEncryptedString: String? = null
            val sha256Hmac: Mac? = try {
                Mac.getInstance("HmacSHA256")
            } catch (e: NoSuchAlgorithmException) {
                logError(e)
                null
            }

            try {
                sha256Hmac?.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
            } catch (e: InvalidKeyException) {
                logError(e)
            }
            if (confirmationId != null) hmacEncryptedString =
                sha256Hmac?.doFinal(confirmationId.toByteArray(Charsets.UTF_8))?.let { data -> Hex.bytesToStringLowercase(data) }
            else {
                hmacEncryptedString = ""
            }
            return hmacEncryptedString
        }

        /**
         * Splits fractional hours into whole hours and rounded minutes: 1.5 gives "1h 30m" and
         * 0.25 gives "15m". A rounding up to 60 minutes carries into the hour, so 1.999 (59.94
         * min, rounded to 60) gives "2h 0m" instead of "1h 60m".
         */
        fun formatHoursMinutes(amount: Double):String{
            var amountStr = ""
            var hr = amount.toInt()
            val min = (amount - hr) * 60
            var minInt = min.roundToInt()
            hr += minInt / 60
            minInt %= 60
            if(hr!=0){
                amountStr+="${hr}h "
            }
            amountStr+="${minInt}m"
            return amountStr
        }

        /** The companion under the name its Kotlin callers use: AppUtils.helpers.dateFormat. */
        @JvmField
        val helpers: Helpers = this

        /** The signature the geo calls carry: the access token signed with the map key. */
        fun buildApiUrl(accessToken: String?, mapKey: String): String? = hmacSha256(accessToken, mapKey)

        /** Dates as the server sends them (yyyy-MM-dd, any time part after it is ignored). */
        @JvmField
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        /**
         * Same patterns as dateFormat and displayDateFormat, but separate instances.
         */
        @JvmField
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        @JvmField
        val outputDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
        @JvmField
        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)

        /** Figures and earnings as the earnings screens show them. */
        @JvmField
        val valueFormat = DecimalFormat("#,##0.##")
        /**
         * Same pattern and US symbols as amountFormat, so it also groups in threes.
         */
        @JvmField
        val earningsFormat = DecimalFormat("#,##,##,##0.##", decimalSymbols)

        /** A typed amount, Bengali digits included. */
        fun parseDouble(text: String): Double = parseBanglaNumber(text)

        /** Up to two decimals, as the ride radius is stored. */
        @JvmField
        val decimalFormatter = DecimalFormat("#.##")

        /** Amounts as the screens show them after the taka sign. */
        @JvmField
        val currencyFormat = DecimalFormat("#,##,##,##0.##", decimalSymbols)

        /** Like logError, for any Throwable: to Crashlytics and the log. */
        fun logException(e: Throwable) {
            // Unlike logError, nothing goes to ErrorLogger or standard error; the Throwable is
            // recorded in Crashlytics and passed to Timber's error log.
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e)
        }

        /** ASCII digits become Bengali digits while the app shows Bangla; other text stays. */
        fun localizeDigits(text: String): String {
            if (Locale.getDefault().language != "bn") return text
            // The Bengali digits ০–৯ are consecutive code points, so adding the ASCII digit's
            // offset to '০' gives its counterpart, and "12" becomes "১২". Only 0–9 change, and
            // only when the default locale's language code is bn.
            return text.map { if (it in '0'..'9') '০' + (it - '0') else it }.joinToString("")
        }

        /** A duration in hours as "1h 30m". */
        fun formatDuration(hours: Double): String = formatHoursMinutes(hours)

        /** Today's hours online on home's stats card, as "1h 30m". */
        fun formatAmount(hours: Double): String = formatHoursMinutes(hours)

        /** A duration in seconds as "1h 5m" or "45m". */
        fun formatDuration(seconds: Int): String = formatSecondsAsDuration(seconds)

        /** The link speed CleverTap events carry. */
        fun getBandwidth(context: Context): String = getConnectionDetails(context)
    }
}
