package models

import app.ride.data.HistoryItem

/** The payment history screen builds its rows under this name. */
typealias PaymentListItem = HistoryItem
