/*
 * Forwards a click to MainActivity's call action when built with index 0, and to its message
 * action for any other index, casting the fragment's host activity on each click.
 */
package app.ui.observers

import android.view.View
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.ArrivedState

class ArrivedStateButtonListener(private val state: ArrivedState,private val index:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(index){
            0 -> (state.activity as MainActivity).onCallBtnTapped()
            else ->(state.activity as MainActivity).onMessageBtnTapped()
        }
    }
}
