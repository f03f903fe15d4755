/*
 * Shows earnings one day at a time, starting with yesterday, and lets the left and right arrows
 * move that day back or forward. Each arrow handler parses the current day string, rebuilds it in
 * a Calendar, moves it one day and passes the new day as both ends of the range to loadEarnings.
 * loadEarnings records the day and asks the view model for mode 0. The earnings and event streams
 * go to OsDriverObserver with 0 and 1, and the date range stream fills the footer. onCreateView
 * sets dateSelected, startDate and endDate before the first load and before any click can arrive.
 */
package app.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.DailyEarningsBinding
import app.callback.AppUtils
import app.callback.setOnSafeClickListener
import app.ui.secondarynumber.CustomToast
import com.Vallabex.driver.presenter.viewmodel.WeeklyEarningDetailsViewModel
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class WeeklyEarningDetailsFragment : HiltBalanceFragmentBase() {

    lateinit var binding: DailyEarningsBinding
    private val viewModel : WeeklyEarningDetailsViewModel by viewModels()
    /**
     * One day in milliseconds as an Int (86,400,000, which fits in Int range); subtracting it from
     * a Long time gives a Long.
     */
    private val oneDayInMillis = (1000 * 60 * 60 * 24)
    /**
     * These are set once for each view creation. endDate is yesterday at the current clock time
     * and startDate is 56 days before it, and only startDate limits the left arrow.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date
    lateinit var dateSelected: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DailyEarningsBinding.inflate(inflater, container)
        // Yesterday as text in the shared date format, the first day that is loaded.
        dateSelected = AppUtils.helpers.dateFormat.format(Date(Date().time - oneDayInMillis))
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        endDate = cal.time!!
        val bCal = Calendar.getInstance()!!
        bCal.time = endDate
        bCal.add(Calendar.DATE, -56)
        startDate = bCal.time!!
        binding.arrowLeftEarnings.setOnSafeClickListener {
            try {
                val currentSelected = AppUtils.helpers.dateFormat.parse(dateSelected)
                // The handler steps back only while the parsed day is still after startDate, so
                // the earliest reachable day is about 56 days before yesterday; at that limit a
                // click does nothing and shows no message.
                if(startDate.before(AppUtils.helpers.dateFormat.parse(dateSelected))) {
                    val cal = Calendar.getInstance()
                    // Day, month and year are copied from the deprecated Date getters, where the
                    // year counts from 1900, hence the +1900; the time of day stays at the click
                    // time.
                    cal.set(Calendar.DAY_OF_MONTH, currentSelected!!.date)
                    cal.set(Calendar.MONTH, currentSelected.month)
                    cal.set(Calendar.YEAR, currentSelected.year + 1900)
                    // add, not set, so stepping back from the 1st rolls into the last day of the
                    // previous month.
                    cal.add(Calendar.DAY_OF_MONTH, -1)
                    val cDate = (cal.time!!)
                    val formatedDate = AppUtils.helpers.dateFormat.format(cDate)
                    // The same day goes in as both ends, so exactly one day is requested.
                    loadEarnings(formatedDate, formatedDate)
                }
            } catch (e: ParseException) {
                Toast.makeText(requireContext(), "Error Loading Next Week Data", Toast.LENGTH_SHORT).show()
                AppUtils.helpers.logError(e)
            }
        }
        binding.arrowRightEarnings.setOnSafeClickListener {
            try {
                val currentSelected = AppUtils.helpers.dateFormat.parse(dateSelected)
                val threeDaysAgoDate: Date
                // threeDaysAgoDate is the moment two days before now, at the current clock time.
                val cal = Calendar.getInstance()
                cal.add(Calendar.DAY_OF_MONTH, -2)
                threeDaysAgoDate = (cal.time!!)
                // The handler steps forward only while the parsed day is earlier than that moment;
                // otherwise a toast refuses the move.
                if (AppUtils.helpers.dateFormat.parse(dateSelected).before(threeDaysAgoDate)) {
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.DAY_OF_MONTH, currentSelected!!.date)
                    cal.set(Calendar.MONTH, currentSelected.month)
                    cal.set(Calendar.YEAR, currentSelected.year + 1900)
                    cal.add(Calendar.DAY_OF_MONTH, 1)
                    val cDate = (cal.time!!)
                    val formatedDate = AppUtils.helpers.dateFormat.format(cDate)
                    loadEarnings(formatedDate, formatedDate)
                }else CustomToast(requireContext(), "You Can Not See These Records!", Toast.LENGTH_SHORT).show()
            } catch (e: ParseException) {
                // A parse failure shows the same refusal toast and logs the exception.
                CustomToast(requireContext(), "You Can Not See These Records!", Toast.LENGTH_SHORT).show()
                AppUtils.helpers.logError(e)
            }
        }
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.earnings.observe(viewLifecycleOwner, OsDriverObserver(this, 0))
        // The lambda's endDate is the second value of the range pair and shadows the endDate
        // field.
        viewModel.dateRange.observe(viewLifecycleOwner, Observer { (_, endDate) ->
            binding.cardFooter.cardTextViewFooter.text =
                "Today, $endDate"
        })
        viewModel.event.observe(viewLifecycleOwner, OsDriverObserver(this, 1))
        // First load, with yesterday as both ends; this also sets dateSelected again.
        loadEarnings(dateSelected,dateSelected)
        return binding.root
    }

    fun loadEarnings(fromDate: String, toDate: String){
        // The day shown: the arrows step from it and the date line reads it.
        dateSelected = fromDate
        // Mode 0 is passed to the view model here, while the summary screen passes 2.
        viewModel.loadEarnings(fromDate, toDate, 0)
    }

    companion object {
        @JvmField
        val INITIAL = 0
    }
}
