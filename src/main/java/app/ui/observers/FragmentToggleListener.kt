/*
 * Reacts to a compound button's checked change, branching on the kind fixed at construction. Kind
 * 0 treats the fragment as ArrivedState and handles the back-to-back toggle. Any other kind treats
 * it as PrefManageExistingFragment and saves the new active-destination flag off the main thread.
 * The ArrivedState branch reads and clears the shared AppData.isRetrying flag, so a change made
 * while that flag is set skips both the confirmation and the state update.
 */
package app.ui.observers

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.ArrivedState
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import utils.AppData

class FragmentToggleListener(private val fragment: Fragment,private val kind: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when(kind){
            0 -> with(fragment as ArrivedState){
                println("----------------------------------> $checked ----- ${AppData.isRetrying} -------${button.isPressed}----------------${button.isChecked}")
                // Stores the new value on the fragment before deciding whether to undo it.
                backToBackChecked=checked
                // An uncheck that is not a retry is undone and must be confirmed in a bottom sheet
                // whose confirm button is ArrivedStateActionListener index 4, which updates the
                // view model to state 0.
                if (!checked && !AppData.isRetrying){
                    button.isChecked = true
                    (activity as MainActivity).showBottomSheetWithDismiss(getString(R.string.back_to_back_txt1),
                        getString(R.string.back_to_back_txt2),
                        getString(R.string.back_to_back_btn_txt1),
                        getString(R.string.no),
                        ArrivedStateActionListener(this@with, 4), { })
                }
                else if(AppData.isRetrying) AppData.isRetrying=false
                else viewModel.updateState(1)
            } else -> {
                val model = (fragment as PrefManageExistingFragment).viewModel
                // GlobalScope ties the save to no lifecycle, so it runs on the IO dispatcher even
                // after the fragment is gone.
                GlobalScope.launch(Dispatchers.IO) { model.setNewActiveDestination(checked) }
            }
        }
    }

}
