/*
 * Requests further pages of missed rides when the inherited EndlessScrollListener calls loadMore,
 * but only while the fragment's canLoadMore is true and the activity's flag is non-null.
 */
package ridehistory

import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.EndlessScrollListener
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory

class MissedRidesScrollListener2(
    private val ridesFragment: MissedRidesFragment,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager) {
    override fun loadMore(nextPage: Int) {
        if (ridesFragment.canLoadMore)
            (ridesFragment.activity as DriverRideHistory).flag?.let {
                ridesFragment.viewModel.fetchMissedRides(
                nextPage.toString(),
                it
            )
            }
    }
}
