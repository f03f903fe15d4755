/*
 * Shows earnings over a date range and resets it to the current month up to yesterday each time
 * the screen resumes, with arrows to move to another range. onResume computes the default range
 * and the 56-day floor fromDate, then calls loadEarnings, which records startDate and endDate and
 * asks the view model for mode 2. The left arrow gets the range before the current one from
 * getPastDateRange and loads it only if that range ends after fromDate. The right arrow gets a
 * range from getMonthRange on endDate and loads it only if that range starts before now. Earnings
 * and events go to EarningsDetailsObserver with 0 and 1, and the date range fills the footer.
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

class WeeklyEarningSummaryFragment : HiltEarningsFragmentBase() {

    lateinit var binding: DailyEarningsBinding
    private val viewModel: WeeklyEarningDetailsViewModel by viewModels()
    /**
     * toDate is yesterday and fromDate is 56 days before it, both at the clock time of the last
     * onResume; only fromDate is read, as the left arrow's floor.
     */
    lateinit var toDate: Date
    lateinit var fromDate: Date
    /**
     * The current range as formatted strings; the arrows compute the next range from these.
     */
    lateinit var startDate: String
    lateinit var endDate: String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DailyEarningsBinding.inflate(inflater, container)
        binding.captionRangeFigures()
        // startDate, endDate and fromDate are assigned in onResume, which runs before any click
        // can reach these listeners; each load then moves startDate and endDate to its range.
        binding.arrowLeftEarnings.setOnSafeClickListener {
            try {
                val prevWeekData = AppUtils.helpers.getPastDateRange(startDate, endDate)
                val currentSelected = fromDate
                // The previous range is accepted only when its end day parses to a moment after
                // fromDate; otherwise a toast refuses the move.
                if (currentSelected.before(AppUtils.helpers.dateFormat.parse(prevWeekData.second))) {
                    loadEarnings(prevWeekData.first, prevWeekData.second)
                }else CustomToast(requireContext(), "You Can Not See These Records!", Toast.LENGTH_SHORT).show()
            } catch (e: ParseException) {
                CustomToast(requireContext(), "Error Loading Previous Week Data", Toast.LENGTH_SHORT).show()
                AppUtils.helpers.logError(e)
            }
        }
        binding.arrowRightEarnings.setOnSafeClickListener {
            try {
                val nextMonthData = Calendar.getInstance()
                // getMonthRange is given the current end day, and the first value it returns is
                // parsed and compared with the present moment.
                val currentData = AppUtils.helpers.getMonthRange(endDate)
                if (AppUtils.helpers.dateFormat.parse(currentData.first).before(nextMonthData.time)) {
                    loadEarnings(currentData.first, currentData.second)
                }else CustomToast(requireContext(), "You Can Not See These Records!", Toast.LENGTH_SHORT).show()
            } catch (e: ParseException) {
                CustomToast(requireContext(), "Error Loading Next Week Data", Toast.LENGTH_SHORT).show()
                AppUtils.helpers.logError(e)
            }
        }
        viewModel.earnings.observe(viewLifecycleOwner, EarningsDetailsObserver(this, 0))
        // The range pair is destructured and only its second value is shown after the fixed
        // caption.
        viewModel.dateRange.observe(viewLifecycleOwner, Observer { (_, endDate) ->
            binding.cardFooter.cardTextViewFooter.text =
                "Last 8 Weeks, $endDate"
        })
        viewModel.event.observe(viewLifecycleOwner, EarningsDetailsObserver(this, 1))
        return binding.root
    }

    fun loadEarnings(startDate: String, endDate: String){
        // The range shown: the arrows step from it and the date line reads it.
        this.startDate = startDate
        this.endDate = endDate
        // Mode 2 is sent to the view model for this screen.
        viewModel.loadEarnings(startDate,endDate, 2)
    }

    override fun onResume() {
        // This runs on every resume, so returning to the screen drops any range picked with the
        // arrows and reloads the default range.
        super.onResume()
        val currentDate = Date()
        // Setting the day to the month's last day and then to 1 leaves the calendar on the 1st of
        // the current month, because the second set overwrites the first.
        val cal = Calendar.getInstance().apply {
            time = currentDate
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val startDateFormat = AppUtils.helpers.dateFormat.format(cal.time)
        // The end of the default range is yesterday, computed as now minus one day in
        // milliseconds.
        val endDateFormat = AppUtils.helpers.dateFormat.format(Date(Date().time - (AppUtils.millisPerDay)))
        toDate = (run {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, -1)
            cal.time!!
        })
        fromDate = (run {
            val bCal = Calendar.getInstance()!!
            bCal.time = toDate
            // 56 days is eight weeks, which matches the footer caption.
            bCal.add(Calendar.DAY_OF_MONTH, -56)
            bCal.time!!
        })
        // The default range runs from the first of this month through yesterday.
        startDate = startDateFormat
        endDate = endDateFormat
        loadEarnings(startDate,endDate)
    }

    companion object {
        @JvmField
        val INITIAL = 0
    }
}
