package app.earnings

import androidx.fragment.app.Fragment
import app.binding.DailyEarningsBinding

/**
 * Skeleton of the OS driver earnings page (one range of days): what the dispatchers call on it.
 * The page itself comes with its area.
 */
class ListEntryPoint : Fragment() {

    lateinit var binding: DailyEarningsBinding

    /** The range shown, yyyy-MM-dd. */
    var startDate = ""
    var endDate = ""
}
