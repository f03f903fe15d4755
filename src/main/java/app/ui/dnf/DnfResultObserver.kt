/*
 * Handles results for the DNF fragment, with the kind passed at construction choosing how the
 * untyped value is cast. Kind 0 copies a FareEstimate's pickup coordinates and label onto the
 * fragment. Kind 1 shows a message and reopens submission. Any other kind reads a nested pair that
 * either reports a message or triggers the real fare submission through
 * walkinViewModel.submitFare.
 */
package app.ui.dnf

import androidx.lifecycle.Observer
import app.utils.enableView
import app.ride.data.FareEstimate
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew

internal class DnfResultObserver(
    private val fragment: DnfFragmentNew,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val estimate = value as FareEstimate
                println(estimate.toString())
                // Missing coordinates fall back to 0.0, and a missing label shows as empty text.
                fragment.pickupLat = estimate.latitude ?: 0.0
                fragment.pickupLng = estimate.longitude ?: 0.0
                fragment.binding.fareLabel.text = estimate.label ?: ""
            }
            1 -> {
                val s = value as String?
                (fragment.activity as MainActivity).showAlertDialog(
                    fragment.getString(R.string.alert),
                    s,
                    fragment.getString(R.string.ok),
                    true,
                    null
                )
                // Clearing isSubmitting lets the fare and phone watchers enable the confirm button
                // again on later edits.
                fragment.isSubmitting = false
                fragment.binding.btConfirmDnf.enableView()
            }
            else -> {
                // The expected shape is (success flag, (code, message)). For example, (true, (0,
                // _)) submits the fare, while (true, (1, msg)) or (false, (_, msg)) shows msg and
                // re-enables the button.
                val p = value as Pair<*, *>
                val body = p.second as Pair<*, *>
                if (p.first as Boolean) {
                    if ((body.first as Number).toInt() == 1) {
                        (fragment.activity as MainActivity).showAlertDialog(
                            fragment.getString(R.string.alert),
                            body.second as String?,
                            fragment.getString(R.string.ok),
                            true,
                            null
                        )
                        fragment.isSubmitting = false
                        fragment.binding.btConfirmDnf.enableView()
                    } else {
                        fragment.walkinViewModel.submitFare(
                            fragment.phoneNumber,
                            fragment.binding.fareEditText.text.toString().toDouble(),
                            fragment.pickupLat,
                            fragment.pickupLng,
                            fragment.estimatedFare
                        )
                    }
                } else {
                    (fragment.activity as MainActivity).showAlertDialog(
                        fragment.getString(R.string.alert),
                        body.second as String?,
                        fragment.getString(R.string.ok),
                        true,
                        null
                    )
                    fragment.isSubmitting = false
                    fragment.binding.btConfirmDnf.enableView()
                }
            }
        }
    }
}
