package com.Vallabex.driver.presenter.view.state

import app.ui.destination.DestinationStatus

/**
 * What the home screen learns about the preferred destination when the driver taps it: one is set
 * (open the manage screen), none is set (open the search), or the check could not reach the
 * server. The values are those of DestinationStatus, which the destination check posts.
 */
abstract class InitialStateEvent {
    companion object {
        val PreferredDestinationSet: InitialStateEvent get() = DestinationStatus.PreferredDestinationSet
        val PreferredDestinationUnSet: InitialStateEvent get() = DestinationStatus.PreferredDestinationUnSet
        val NoInternet: InitialStateEvent get() = DestinationStatus.NoInternet
    }
}
