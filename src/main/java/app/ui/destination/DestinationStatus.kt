package app.ui.destination

/** Whether the driver has a preferred destination set, as home asks before opening its pages. */
sealed class DestinationStatus {
    object PreferredDestinationSet : DestinationStatus()
    object PreferredDestinationUnSet : DestinationStatus()
    object NoInternet : DestinationStatus()
}
