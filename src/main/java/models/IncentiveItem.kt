package models

import app.incentive.IncentiveValueItem

/** The incentive history screen builds its incentive rows under this name. */
typealias IncentiveItem = IncentiveValueItem
