package app.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.ViewClickHandler
import app.binding.DailyEarningsBinding
import app.callback.AppUtils
import app.callback.ClickDispatcher
import app.contractor.CallbackDispatcher
import com.Vallabex.driver.presenter.viewmodel.WeeklyEarningDetailsViewModel
import java.util.Calendar

/**
 * The salaried driver's weekly earnings page: seven days to yesterday, an older week with the
 * left arrow (ViewClickHandler#15, back to eight weeks before yesterday), the next one with the right
 * arrow (ClickDispatcher#11). The figures come from the server's earnings of the range (period 1).
 */
class EarningsListFragment : ListEntryPoint() {

    private val viewModel: WeeklyEarningDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DailyEarningsBinding.inflate(inflater, container)
        binding.captionRangeFigures()
        binding.arrowLeftEarnings.setOnClickListener(ViewClickHandler(this, 15))
        binding.arrowRightEarnings.setOnClickListener(ClickDispatcher(this, 11))
        viewModel.earnings.observe(viewLifecycleOwner, EarningsSummaryObserver(this, 0))
        viewModel.dateRange.observe(viewLifecycleOwner, EarningsSummaryObserver(this, 1))
        viewModel.event.observe(viewLifecycleOwner, CallbackDispatcher(this, 9))
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        val toDate = AppUtils.dateFormat.format(yesterday.time)
        minDate = (yesterday.clone() as Calendar).apply { add(Calendar.DATE, -56) }.time
        yesterday.add(Calendar.DATE, -6)
        loadWeek(AppUtils.dateFormat.format(yesterday.time), toDate)
        return binding.root
    }

    override fun loadWeek(fromDate: String, toDate: String) {
        viewModel.loadEarnings(fromDate, toDate, 1)
    }

    override fun loadRecords(from: String, to: String) = loadWeek(from, to)

    override fun weekStartDate(): String = startDate
}
