/*
 * Handles a click in the started-state dialog by index. Indexes 0 and 1 call MainActivity's
 * primary and message actions. Any other index opens a confirmation bottom sheet whose confirm
 * button is a StartedStateActionListener with index 5, which cancels the ride.
 */
package app.ui.observers

import android.view.View
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.StartedState

class StartedStateDialogListener(private val state: StartedState,private val index:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(index){
            0 -> (state.activity as MainActivity).onPrimaryBtnTapped()
            1 -> (state.activity as MainActivity).onMessageBtnTapped()
            else -> (state.activity as MainActivity).showBottomSheetWithDismiss(state.getString(R.string.back_to_back_reject_txt1),
                state.getString(R.string.back_to_back_reject_txt2),
                state.getString(R.string.yes_cancel), state.getString(R.string.no),
                StartedStateActionListener(state, 5))
        }
    }
}
