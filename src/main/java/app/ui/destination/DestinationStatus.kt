package app.ui.destination

import com.Vallabex.driver.presenter.view.state.InitialStateEvent

/** Whether the driver has a preferred destination set, as home asks before opening its pages. */
sealed class DestinationStatus : InitialStateEvent() {
    object PreferredDestinationSet : DestinationStatus()
    object PreferredDestinationUnSet : DestinationStatus()
    object NoInternet : DestinationStatus()
}
