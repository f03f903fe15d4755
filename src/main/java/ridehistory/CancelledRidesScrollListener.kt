package ridehistory

import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.EndlessScrollListener
import com.Vallabex.driver.presenter.view.activities.RideHistory.DriverRideHistory

/*-------------------------------------------------------------------------------------------
UI Page Name          : CancelledRidesScrollListener
Purpose               : Custom scroll listener for cancelled rides to handle pagination and manage scroll events.
Functionality         : Extends EndlessScrollListener to load more data when the user scrolls to the end of the list,
                        ensuring pagination is enabled and using the ride type to determine the source of the data.
------------------------------------------------------------------------------------------------*/
class CancelledRidesScrollListener(private val fragment : CancelledRidesFragment, layoutManager: LinearLayoutManager) : EndlessScrollListener(layoutManager){

    /**
     * EndlessScrollListener calls this with the next page number, which is passed to the view
     * model as text.
     */
    override fun loadMore(page: Int) {
        // Pages load only while the fragment allows pagination and the host activity has a ride
        // type. Otherwise the scroll is ignored.
        if (fragment.paginationEnabled) {
            (fragment.activity as DriverRideHistory).rideType?.let { fragment.viewModel.loadPage(page.toString(), it.toInt()) }
        }
    }
}
