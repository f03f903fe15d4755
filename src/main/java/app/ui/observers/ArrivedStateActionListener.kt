/*
 * Routes a click to a MainActivity or view-model action chosen by the index fixed at construction,
 * casting the fragment's host activity to MainActivity on each click.
 */
package app.ui.observers

import android.view.View
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.ArrivedState

class ArrivedStateActionListener(private val state: ArrivedState,private val index:Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(index){
            0 -> (state.activity as MainActivity).onPrimaryBtnTapped()
            1 -> (state.activity as MainActivity).onSecondaryBtnTapped()
            2 -> (state.activity as MainActivity).onRelocateBtnTapped(v)
            // Any other index, such as the 4 that FragmentToggleListener passes for its confirm
            // button, updates the view model to state 0.
            3 -> state.viewModel.showLoading()
            else -> state.viewModel.updateState(0)
        }
    }
}
