/*
 * Dispatches a click to one started-state action chosen by the index fixed at construction. The
 * actions are MainActivity button handlers, dialing the customer, handling or requesting a pending
 * result, resetting state, or cancelling the ride. Engagement details come from the
 * ContractorApp's engagementInfo, and the pending ride id comes from the repository prefs.
 */
package app.ui.observers

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.CancelRideReqBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.StartedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.showToast

class StartedStateActionListener(private val state: StartedState, private val index:Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(index){
            0 -> (state.activity as MainActivity).onSecondaryBtnTapped()
            1 -> (state.activity as MainActivity).onRelocateBtnTapped(v)
            // Builds a tel: URI from the engagement's customer phone and starts an ACTION_VIEW
            // activity with it through the fragment.
            2 -> Intent(Intent.ACTION_VIEW).apply{
                data = Uri.parse("tel:" +
                        (state.activity?.application as ContractorApp).engagementInfo
                            ?.customerPhone)}.also{state.startActivity(it)}
            // If a pending result is already stored, the activity handles it at once. Otherwise
            // loading and a wait toast are shown while processPendingRequest runs on the IO
            // dispatcher in the fragment's lifecycle scope, so it is cancelled when that lifecycle
            // is destroyed.
            3 -> {
                if(state.pendingResult!=null)  {
                    (state.activity as MainActivity).handlePendingResult(state.pendingResult)
                }else{
                    state.viewModel.showLoading()
                    state.activity?.showToast(state.getString(R.string.request_processing_wait))
                    state.lifecycleScope.launch(Dispatchers.IO) { state.processPendingRequest() }
                }
            }
            // Index 4 resets state to 0. Any other index, such as the 5 from
            // StartedStateDialogListener, cancels the ride, sending an empty ride id or -1 for
            // missing values.
            4 -> state.viewModel.updateState(0)
            else ->state.viewModel.cancelRide(CancelRideReqBody(
                    state.viewModel.repository.prefs.getPendingRideId()?:"",
                    (state.activity?.application as ContractorApp).engagementInfo?.userId?.toString()?:"-1",
                    (state.activity?.application as ContractorApp).engagementInfo?.engagementId?.toString()?:"-1"))
        }
    }
}
