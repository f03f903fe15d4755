/*
 * Applies view-model updates to the DNF fragment's UI, with the kind given at construction
 * choosing how the untyped value is read. Kind 0 receives the estimated fare, stores it and warns
 * when it is not positive. Kind 1 reacts to a ride response body by its code. Kind 2 toggles the
 * progress bar. Any other kind pops the back stack when the value is false.
 */
package app.ui.dnf

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.callback.AppUtils
import app.utils.enableView
import app.callback.shakeView
import androidx.navigation.Navigation
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DnfRide.DnfRideResponseBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DnfUiObserver(
    private val fragment: DnfFragmentNew,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val amount = value as Double
                fragment.binding.progressBar6.visibility = View.GONE
                // The amount is formatted with priceFormat and parsed back through
                // parseBanglaNumber, so estimatedFare holds the displayed value. A result of 0 or
                // less shows the out-of-service-area alert with DnfClickListener of kind 1 as its
                // listener.
                fragment.estimatedFare = AppUtils.helpers.parseBanglaNumber(
                    AppUtils.priceFormat.format(amount)
                )
                if (fragment.estimatedFare <= 0) {
                    (fragment.activity as MainActivity).showAlertDialog(
                        fragment.getString(R.string.alert),
                        fragment.getString(R.string.out_of_service_area),
                        fragment.getString(R.string.ok),
                        true,
                        DnfClickListener(fragment, 1)
                    )
                }
                fragment.binding.estimatedFareText.text =
                    fragment.getString(R.string.estimated_fare_with_fare, fragment.estimatedFare.toString())
            }
            1 -> {
                val body = value as DnfRideResponseBody?
                if (body?.code == 103) {
                    (fragment.activity as MainActivity).showAlertDialog(
                        fragment.getString(R.string.alert),
                        body.message,
                        fragment.getString(R.string.ok),
                        true,
                        null
                    )
                    fragment.binding.fareLessThanEstTv.visibility = View.GONE
                } else if (body?.code == 6969) {
                    // The fare box shakes and a message is shown together with body.fareAmount,
                    // which is formatted with amountFormatPlain and defaults to 0.0 when absent.
                    fragment.binding.fareLessThanEstTv.text =
                        body.message?.plus(" ৳") +
                        AppUtils.helpers.parseBanglaNumber(AppUtils.amountFormatPlain.format(body.fareAmount ?: 0.0))
                    fragment.getString(R.string.fare_can_t_be_less_than, AppUtils.amountFormatPlain.format(body.fareAmount ?: 0.0))
                    shakeView(fragment.binding.fareContainer)
                    fragment.binding.fareLessThanEstTv.visibility = View.VISIBLE
                } else if (body?.subCode == 143) {
                    val model = fragment.walkinViewModel
                    // The event log call runs on the IO dispatcher in the view model's scope, so
                    // navigation continues without waiting for it.
                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.handleWalkinFareEventLog()
                    }
                    (fragment.requireActivity() as MainActivity).openWithBundle(Bundle().apply {
                        putBoolean("frm_dnf", true)
                    })
                    fragment.binding.fareLessThanEstTv.visibility = View.GONE
                } else {
                    fragment.binding.fareLessThanEstTv.visibility = View.GONE
                }
                // Every response reaches this point, including a null body, so the button is
                // re-enabled whatever the outcome.
                fragment.isSubmitting = false
                fragment.binding.btConfirmDnf.enableView()
            }
            2 -> {
                if (value as Boolean? == true) {
                    fragment.binding.progressBar6.visibility = View.VISIBLE
                } else {
                    fragment.binding.progressBar6.visibility = View.GONE
                }
            }
            else -> {
                val dnfPopped = value as Boolean?
                if (dnfPopped == false) {
                    // Nothing happens when sheetBinding or its root is null, or when the value is
                    // true or null.
                    fragment.sheetBinding?.root?.let { Navigation.findNavController(it).popBackStack() }
                }
            }
        }
    }
}
