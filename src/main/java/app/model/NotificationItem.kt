package app.model

/** A stored notification as its list row hands it to the details screen (extra "not_details"). */
typealias NotificationItem = Notification2
