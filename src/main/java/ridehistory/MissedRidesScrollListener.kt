/*
 * When EndlessScrollListener asks for another page, requests that page of unauthorized rides, but
 * only while the fragment's canLoadMore is true and a ride type exists.
 */
package ridehistory

import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.EndlessScrollListener
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory

class MissedRidesScrollListener(private val fragment :UnauthorizedRidesFragment, layoutManager: LinearLayoutManager) : EndlessScrollListener(layoutManager){

    override fun loadMore(page: Int) {
        if (fragment.canLoadMore) {
            (fragment.activity as DriverRideHistory).rideType?.let { fragment.viewModel.loadUnauthorizedPage(page.toString(), it.toInt()) }
        }
    }
}
