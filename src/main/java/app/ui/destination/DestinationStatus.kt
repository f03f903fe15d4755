package app.ui.destination

import com.Vallabex.driver.presenter.view.state.InitialStateEvent

/**
 * The active-destination check publishes the home screen's event values under this name.
 */
typealias DestinationStatus = InitialStateEvent
