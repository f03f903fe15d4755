package com.Vallabex.driver.presenter.view.activities.OsDriver

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class WeeklyOsDriverEarningsFragment : Hilt_WeeklyOsDriverEarningsFragment()
