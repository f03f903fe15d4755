/*
 * Handles LiveData emissions for the initial driver screen; the branch number chosen at
 * construction fixes both the expected value type and the reaction. Its cases update the last-trip
 * earnings chip and its layout, show alert dialogs, refresh earnings with a new update count, and
 * drive the doze popup together with location restarts. All work runs through with(fragment) and
 * casts the fragment's activity to MainActivity, so the fragment must be attached to that
 * activity.
 */
package app.ui.observers

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings.OsDriverEarningsData
import com.Vallabex.driver.data.networkPojo.walkin.LastTripEarningsDataBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import app.callback.RideState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitialStateObserver<T>(
    val fragment: InitialStateFragment,
    val branch: Int
) : Observer<T> {
    override fun onChanged(value: T) {
        when (branch) {
            0 -> {
                val models = value as LastTripEarningsDataBody
                with(fragment){
                    this.binding.chip.visibility = View.VISIBLE
                    // Showing the chip re-anchors vehicleImage's top to the chip through a cloned
                    // ConstraintSet. It then has the view model run lastTripVisibilityTask with
                    // 1000L on the IO dispatcher in viewModelScope.
                    this.binding.chip.text = "\u09F3 ${models.lastTripEarnings}"
                    val cs = androidx.constraintlayout.widget.ConstraintSet()
                    cs.clone(binding.parentLayout)
                    cs.connect(binding.vehicleImage.id,androidx.constraintlayout.widget.ConstraintSet.TOP,binding.chip.id,4)
                    cs.applyTo(this.binding.parentLayout)
                    val model = mainViewModel
                    model.viewModelScope.launch(Dispatchers.IO) { model.lastTripVisibilityTask(1000L) }
                }
            }
            1 -> {
                val models = value as Boolean
                with(fragment){
                    // Only true acts: the chip is hidden and vehicleImage is re-anchored to
                    // menu_iv; false leaves the layout as is.
                    if (models) {
                        binding.chip.visibility = View.GONE
                        val cs = androidx.constraintlayout.widget.ConstraintSet()
                        cs.clone(binding.parentLayout)
                        cs.connect(R.id.vehicleImage,androidx.constraintlayout.widget.ConstraintSet.TOP,R.id.menu_iv, 3)
                        val t = androidx.transition.AutoTransition()
                        t.setDuration(1000L)
                        t.setInterpolator(AccelerateDecelerateInterpolator())
                        // beginDelayedTransition must run before applyTo so the constraint change
                        // animates over 1000 ms with ease-in-out instead of jumping.
                        androidx.transition.TransitionManager.beginDelayedTransition(binding.parentLayout, t)
                        cs.applyTo(binding.parentLayout)
                    }
                }
            }
            2 -> {
                // Branch 2 shows the message with no title; branch 4 shows the same kind of dialog
                // under the alert title.
                val models = value as String
                with(fragment){
                    (activity as MainActivity).showAlertDialog(null,models,getString(com.Vallabex.driver.R.string.ok),true,null)
                }
            }
            3 -> {
                val models = value as OsDriverEarningsData
                with(fragment){
                    run {
                        // A null updateCount keeps the previous RideState.updateCount, yet
                        // updateEarnings runs either way.
                        models.updateCount?.let {
                            RideState.updateCount = it
                        }
                        updateEarnings()
                    }
                }
            }
            4 -> {
                val models = value as String
                with(fragment){
                    (activity as MainActivity).showAlertDialog(
                        getString(com.Vallabex.driver.R.string.alert),
                        models,
                        getString(com.Vallabex.driver.R.string.ok),
                        true,
                        null
                    )
                }
            }
            else -> {
                // Null counts as false. On true the popup is created lazily and shown only when
                // not already visible, location updates restart, and pollRiderLocation runs on IO
                // in the fragment's lifecycleScope before the doze prefs are cleared.
                val models = value as Boolean?
                with(fragment){
                    if (models ==  true){
                        (activity as MainActivity).let {
                            if (it.dozePopupDialog == null) it.initDozePopupDialog()
                            if (it.dozePopupDialog?.isShowing == false) {
                                it.dozePopupDialog?.show()
                            }
                            it.locationUpdatesService?.restartLocationUpdates()
                            timber.log.Timber.tag("DOZE_PN_LOG").d("re-initiating location service")
                            this.lifecycleScope.launch(Dispatchers.IO) { pollRiderLocation() }
                            mainViewModel.removeDozePrefs()
                            timber.log.Timber.tag("DOZE_PN_LOG").d("popup initialize, show, prefs remove")
                        }
                    }
                    else{
                        (activity as MainActivity).let {
                            // Dismissal only touches a popup that is showing; location work is
                            // left untouched.
                            if (it.dozePopupDialog?.isShowing == true) {
                                it.dozePopupDialog?.dismiss()
                            }
                            timber.log.Timber.tag("DOZE_PN_LOG").d("popup dismissed")
                        }

                    }
                }
            }
        }
    }
}
