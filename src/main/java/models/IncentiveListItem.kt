package models

import app.incentive.IncentiveHistoryItem

/** The incentive history screen builds its rows under this name. */
typealias IncentiveListItem = IncentiveHistoryItem
