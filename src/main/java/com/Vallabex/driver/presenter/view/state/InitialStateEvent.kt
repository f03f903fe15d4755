package com.Vallabex.driver.presenter.view.state

/**
 * What the home screen learns about the preferred destination when the driver taps it: one is set
 * (open the manage screen), none is set (open the search), or the check could not reach the
 * server.
 */
enum class InitialStateEvent {
    PreferredDestinationSet,
    PreferredDestinationUnSet,
    NoInternet
}
