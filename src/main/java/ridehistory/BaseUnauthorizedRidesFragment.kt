package ridehistory

import android.view.View
import androidx.fragment.app.Fragment
import com.Vallabex.driver.R

/**
 * Base of the unauthorized rides page: the progress indicator of its list.
 */
abstract class BaseUnauthorizedRidesFragment : Fragment() {

    /** Shows or hides the page's progress bar. */
    fun showProgress(show: Boolean) {
        view?.findViewById<View>(R.id.progress)?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
