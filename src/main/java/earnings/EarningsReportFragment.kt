package earnings

import androidx.fragment.app.Fragment

/**
 * Skeleton of the earnings report page: what the dispatchers call on it. The page itself comes
 * with its area.
 */
class EarningsReportFragment : Fragment() {

    /** First day of the range shown, yyyy-MM-dd. */
    var startDate: String? = null
}
