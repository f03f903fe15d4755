/*
 * Handles clicks on an accepted-state screen by action number, mostly by forwarding to
 * MainActivity. Action 2 matches AcceptedStateButtonListener: it shows the power-save warning, or
 * runs ExpressTermsFetcher when RideState.retryCount is 1, or else calls markArrived unless
 * arrival is pending. Action 3 calls onTimeOut, and any other number calls markArrived directly,
 * with no power-save or pending check.
 */
package app.ui.observers

import android.view.View
import androidx.lifecycle.viewModelScope
import app.callback.AppUtils
import app.callback.RideState
import app.driver.coroutines.ExpressTermsFetcher
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AcceptedStateClickListener(private val fragment: AcceptedState, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (fragment.activity as MainActivity).openRating()
            1 -> (fragment.activity as MainActivity).reportRide()
            2->{
                if(AppUtils.helpers.isPowerSaveEnabled(fragment.requireContext().applicationContext)){
                    (fragment.activity as MainActivity).showPowerSaveWarning()
                }else{
                    if (RideState.retryCount == 1) {
                        val model = fragment.viewModel
                        // ExpressTermsFetcher is passed as the coroutine body itself, so its
                        // invocation is what runs on IO.
                        model.viewModelScope.launch(Dispatchers.IO, block = ExpressTermsFetcher(model))
                    }else{
                        println("---------> ${(fragment.activity as MainActivity).isArrivalPending()}")
                        if(!(fragment.activity as MainActivity).isArrivalPending()){
                            fragment.markArrived()
                        }
                    }
                }
            }
            3->{
                fragment.viewModel.onTimeOut()
            }
            else->fragment.markArrived()
        }
    }
}
