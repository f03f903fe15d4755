/*
 * Reacts to the back-to-back switch on the accepted and started ride screens. Action 0 expects an
 * AcceptedState fragment and any other action a StartedState, and the casts throw otherwise.
 * Turning the switch on calls updateBackToBack(1). Turning it off is not applied at once: the
 * switch is forced back on, and a dialog opens whose positive button runs action 4 of the matching
 * listener. While the shared RideState.isRetrying flag is set, one change skips both the dialog
 * and the update, and the flag is then cleared.
 */
package app.ui.observers

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import app.base.NavigationClickListener
import app.base.StaticNavigationClickListener
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import com.Vallabex.driver.presenter.view.fragments.StartedState

class FragmentCheckedChangeListener(
    private val fragment: Fragment,
    private val action: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> {
                // This is a smart cast, so from here on fragment is typed AcceptedState, which
                // exposes backToBackChecked and viewModel.
                fragment as AcceptedState
                // buttonView!! makes a null buttonView throw before any state is changed.
                println("----------------------------------> $isChecked ----- ${RideState.isRetrying} -------${buttonView!!.isPressed}----------------${buttonView!!.isChecked}")
                fragment.backToBackChecked = isChecked
                // For example, with isRetrying false, turning the switch off sets it back to true.
                // That fires this listener again with isChecked true, which calls
                // updateBackToBack(1) before the dialog is shown.
                if (!isChecked && !RideState.isRetrying) {
                    // Keep the switch on until turning it off is confirmed
                    buttonView.isChecked = true
                    (fragment.activity as MainActivity).showAlertDialog(
                        fragment.getString(R.string.back_to_back_txt1),
                        fragment.getString(R.string.back_to_back_txt2),
                        fragment.getString(R.string.back_to_back_btn_txt1), fragment.getString(R.string.no),
                        AcceptedStateButtonListener(fragment, 4),NavigationClickListener.noClickListener
                    )
                } else {
                    // A set isRetrying absorbs exactly one change and is then cleared, so the next
                    // change is handled normally.
                    if (RideState.isRetrying) {
                        RideState.isRetrying = false
                    } else {
                        fragment.viewModel.updateBackToBack(1)
                    }

                }
            }
            else -> {
                // Any action other than 0 lands here, and the dialog's positive button goes to
                // StartedStateActionListener action 4.
                fragment as StartedState
                println("----------------------------------> $isChecked ----- ${RideState.isRetrying} -------${buttonView!!.isPressed}----------------${buttonView!!.isChecked}")
                fragment.backToBackChecked = isChecked
                if (!isChecked && !RideState.isRetrying) {
                    // Keep the switch on until turning it off is confirmed
                    buttonView.isChecked = true
                    (fragment.activity as MainActivity).showAlertDialog(
                        fragment.getString(R.string.back_to_back_txt1),
                        fragment.getString(R.string.back_to_back_txt2),
                        fragment.getString(R.string.back_to_back_btn_txt1), fragment.getString(R.string.no),
                        StartedStateActionListener(fragment, 4),StaticNavigationClickListener.noClickListener
                    )
                } else {
                    if (RideState.isRetrying) {
                        RideState.isRetrying = false
                    } else {
                        fragment.viewModel.updateBackToBack(1)
                    }

                }
            }
        }
    }
}
