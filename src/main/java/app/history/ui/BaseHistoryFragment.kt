package app.history.ui

import androidx.fragment.app.Fragment

/** Base of the daily delivery list page. */
abstract class BaseHistoryFragment : Fragment()
