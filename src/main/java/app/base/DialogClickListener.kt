/*
 * A bottom-sheet dialog button in MainActivity is handled here, with the action chosen by the type
 * given at construction. Both branches dismiss the dialog after acting.
 */
package app.base

import android.view.View
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.SendDriverSosCoroutine
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogClickListener(val activity: MainActivity, val dialog: BottomSheetDialog, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val model = activity.viewModel
                model.loadingState.postValue(true)
                // loadingState is posted before the SOS job starts. The job runs on IO in the view
                // model's scope, so it ends with the view model rather than the dialog.
                model.viewModelScope.launch(Dispatchers.IO, block = SendDriverSosCoroutine(model))
                dialog.dismiss()
            }
            else -> {
                (activity.application as ContractorApp).rideRequests.postValue(null)
                // Any type other than 0 clears the pending ride request by posting null.
                dialog.dismiss()
            }
        }
    }
}
