package app.contractor

/**
 * The ride list fragment observes its ride history with the shared observer under this name
 * (kind 3 fills the list).
 */
typealias ResultCallbackDispatcher = ViewEventObserver
