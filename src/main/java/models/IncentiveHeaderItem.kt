package models

import app.incentive.IncentiveDateItem

/** The incentive history screen builds its date rows under this name. */
typealias IncentiveHeaderItem = IncentiveDateItem
