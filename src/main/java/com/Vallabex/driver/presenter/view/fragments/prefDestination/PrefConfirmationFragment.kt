package com.Vallabex.driver.presenter.view.fragments.prefDestination

import android.app.TimePickerDialog
import androidx.fragment.app.Fragment
import com.Vallabex.driver.databinding.LayoutPrefReusableUiBinding

/**
 * Skeleton of the preferred-destination confirmation page: what the dispatchers call on it. The
 * page itself comes with its area.
 */
class PrefConfirmationFragment : Fragment() {

    lateinit var reusableUiBinding: LayoutPrefReusableUiBinding

    /** The arrival time picker, while it exists. */
    var timePickerDialog: TimePickerDialog? = null
}
