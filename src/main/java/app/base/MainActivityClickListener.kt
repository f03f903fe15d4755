package app.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.activities.MainActivity

/**
 * Click listener instance for [MainActivity].
 * [ClearCacheBtnListener] -> Opens the app details settings screen.
 * [YesForceEndBtn] -> Finishes all activities of the task.
 * [NoForceEndBtn] -> Finishes all activities of the task.
 * [OkIgnoreForceEndBtn] -> Finishes the activity.
 * [OkFailedForceEndBtn] -> Dismisses the activity's dialog.
 * [UpdateBtnListener] -> Clears the app update observable.
 * [GrantContactPermissionBtn] -> Calls the app update manager.
 * [RelocatePressListener] -> Relocate btn in SetLocationOnMapFragment.
 */

class MainActivityClickListener(
    val activity: MainActivity,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.caseIndex) {
            ClearCacheBtnListener -> {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The details screen opened is the one for this literal package name, not
                // activity.packageName.
                val uri: Uri = Uri.fromParts("package", "com.Vallabex.driver", null)
                intent.data = uri
                // NEW_TASK opens the settings screen in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            YesForceEndBtn -> {
                activity.finishAffinity()
            }
            NoForceEndBtn -> {
                activity.finishAffinity()
            }
            OkIgnoreForceEndBtn -> {
                activity.finish()
            }
            OkFailedForceEndBtn -> {
                activity.dialog.dismiss()
            }
            UpdateBtnListener -> {
                (activity.application as ContractorApp).appUpdateObservable.value = null
            }
            GrantContactPermissionBtn -> {
                activity.appUpdateManager.completeUpdate()
            }
            else -> activity.onRelocateBtnTapped(v)
        }
    }

    /**
     * These values are passed as caseIndex. They overlap with MainActivityActionListener's values,
     * so a listener must be built with its own class's constants.
     */
    companion object {
        const val ClearCacheBtnListener = 0
        const val YesForceEndBtn = 1
        const val NoForceEndBtn = 2
        const val OkIgnoreForceEndBtn = 3
        const val OkFailedForceEndBtn = 4
        const val UpdateBtnListener = 5
        const val GrantContactPermissionBtn = 6
        const val RelocatePressListener = 7
    }
}
