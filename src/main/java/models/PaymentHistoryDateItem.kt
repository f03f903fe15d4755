package models

import app.ride.data.DateHeaderItem

/** The payment history screen builds its date rows under this name. */
typealias PaymentHistoryDateItem = DateHeaderItem
