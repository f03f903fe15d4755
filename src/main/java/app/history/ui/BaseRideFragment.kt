package app.history.ui

import androidx.fragment.app.Fragment

/** Base of the daily ride list page. */
abstract class BaseRideFragment : Fragment()
