/*
 * Handles clicks on the accepted-ride screen according to the integer action it was built with, so
 * one class serves several buttons and dialog choices. Each action either forwards to
 * MainActivity, hands work to the fragment, or launches a coroutine on the view model's scope on
 * the IO dispatcher. The shared RideState counters choose between branches. When retryCount is 1,
 * action 2 runs ExpressTermsFetcher instead of marking arrival, and action 3 may ask for cash
 * confirmation first. That dialog's "Yes" builds a new listener with action 5, which falls into
 * the else branch.
 */
package app.ui.observers

import android.view.View
import androidx.lifecycle.viewModelScope
import app.callback.AppUtils
import app.callback.RideState
import app.driver.coroutines.ExpressTermsFetcher
import app.driver.coroutines.ReceiveParcelPaymentCoroutine
import com.Vallabex.driver.data.networkPojo.ReceiveParcelPaymentReqBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment must be attached to a MainActivity, because most branches cast fragment.activity
 * and would throw ClassCastException otherwise.
 */
class AcceptedStateButtonListener(private val fragment: AcceptedState, private val action: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (fragment.activity as MainActivity).openChat()
            // The v!! throws if the click arrives with a null view.
            1 -> (fragment.activity as MainActivity).onRelocateBtnTapped(v!!)
            2->{
                // With power-save mode on, this action does nothing but show the warning.
                if(AppUtils.helpers.isPowerSaveEnabled(fragment.requireContext().applicationContext)){
                    (fragment.activity as MainActivity).showPowerSaveWarning()
                }else{
                    if (RideState.retryCount == 1) {
                        val model = fragment.viewModel
                        model.viewModelScope.launch(Dispatchers.IO, block = ExpressTermsFetcher(model))
                    }else{
                        // markArrived is skipped while MainActivity reports an arrival as pending.
                        if(!(fragment.activity as MainActivity).isArrivalPending()){
                            fragment.markArrived()
                        }
                    }
                }
            }
            3 ->{
                val paymentText = fragment.prefs.getAccessToken()
                // A null or empty token goes only to handleMissingToken, and nothing else runs.
                if(paymentText.isNullOrEmpty()){
                    (fragment.activity as MainActivity).handleMissingToken()
                }else{
                    // The confirmation appears only for retryCount 1 with retryLimit 0; for
                    // example, retryCount 1 with retryLimit 2 starts the ride at once.
                    if (RideState.retryCount == 1) {
                        if (RideState.retryLimit == 0) {
                            // Ask for confirmation first; "Yes" runs action 5
                            (fragment.activity as MainActivity).showConfirmationDialog("Did You Receive '${fragment.prefs.sharedPreferences.getString("PARCEL_EST_FARE", null)}' Cash from Parcel Sender?", "Yes","Cancel", AcceptedStateButtonListener(fragment, 5), null)
                        }else{
                            fragment.startRide(paymentText)
                        }
                    }else{
                        fragment.startRide(paymentText)
                    }
                }
            }
            4->{
                // Passes 0, the counterpart of the 1 that FragmentCheckedChangeListener sends when
                // the switch is turned on.
                fragment.viewModel.updateBackToBack(0)
            }
            else -> {
                // This branch is reached by action 5 from the confirmation dialog, and by any
                // action number not listed above.
                val payment = fragment.prefs.getAccessToken()
                if(payment.isNullOrEmpty()){
                    (fragment.activity as MainActivity).handleMissingToken()
                }else{
                    // The request carries the token, the engagement id as a string, and
                    // RideState.retryLimit; the !! relies on the token read just above being
                    // non-empty.
                    val parcelRq=ReceiveParcelPaymentReqBody(fragment.prefs.getAccessToken()!!,fragment.viewModel.getEngagementId().toString(), RideState.retryLimit)
                    val model = fragment.viewModel
                    // loading is set on the calling thread before the IO coroutine starts.
                    model.loading.value = true
                    model.viewModelScope.launch(Dispatchers.IO) { ReceiveParcelPaymentCoroutine(model, parcelRq) }
                }
            }
        }
    }
}
