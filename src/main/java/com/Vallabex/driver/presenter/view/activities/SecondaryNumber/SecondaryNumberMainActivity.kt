package com.Vallabex.driver.presenter.view.activities.SecondaryNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import app.binding.CallAlertBinding
import app.binding.SecondaryNumberMainBinding
import app.callback.AppData
import app.callback.ClickHandler
import app.callback.DispatchClickListener
import app.secondarynumber.DialogDismissClickListener
import app.secondarynumber.SecondaryNumberDismissListener
import app.secondarynumber.SecondaryNumberOptionsClickListener
import app.ui.secondarynumber.ViewStateObserver
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import utils.enableView

/**
 * The primary and secondary numbers; a secondary number can be added, changed or removed while the
 * change quota lasts.
 */
class SecondaryNumberMainActivity : BaseActivity() {

    override val viewModel: SecondaryNumberViewModel by viewModels()

    lateinit var binding: SecondaryNumberMainBinding

    @JvmField var secondaryNumberStatus: Int? = 0
    @JvmField var secondaryNumberCount: Int? = 0
    /** How many times the number may be changed at all, and how many changes are left. */
    @JvmField var mMaxUpdate: Int = 0
    @JvmField var changeQuota: Int = 0
    @JvmField var remainingChangeCount: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SecondaryNumberMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.profileLiveData.observe(this, ViewStateObserver(binding, this, 1))
        viewModel.profileLiveData.observe(this) { profile ->
            val body = profile?.data?.firstOrNull() ?: return@observe
            mMaxUpdate = body.maxUpdate ?: 0
            changeQuota = body.remainingChangeQuota ?: 0
            remainingChangeCount = body.remainingChangeQuota ?: 0
            AppData.secondaryNumber = body.secondaryPhone?.takeIf { it != "N/A" }
        }
        viewModel.profileErrorLiveData.observe(this) { message ->
            binding.progressBar7.visibility = View.GONE
            showAlertDialog(null, message, getString(R.string.ok), true, null)
        }

        binding.phTxt7.setOnClickListener(ClickHandler(binding, this, 8))
        binding.editSecNum.setOnClickListener(SecondaryNumberOptionsClickListener(binding, this, 1))
        binding.phTxt6.setOnClickListener(SecondaryNumberOptionsClickListener(binding, this, 0))
    }

    override fun onResume() {
        super.onResume()
        viewModel.driverProfileV2()
    }

    /** Each dialog disables the views that open it; they are enabled again here. */
    fun refreshViews() {
        enableView(binding.phTxt6)
        enableView(binding.phTxt7)
        enableView(binding.editSecNum)
    }

    /** The add sheet: its button opens the number entry (or the limit alert when no change is left). */
    fun showAlert(title: String, message: String, quota: String) {
        val dialog = BottomSheetDialog(this, R.style.DialogCustomTheme)
        val sheet = CallAlertBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(sheet.root)
        sheet.stateText.text = title
        (sheet.pickupText1 as android.widget.TextView).text = message
        (sheet.pickupText2 as android.widget.TextView).text = quota
        (sheet.rejectIcon as MaterialButton).text = getString(R.string.yes)
        (sheet.callIcon as MaterialButton).text = getString(R.string.no)
        sheet.rejectIcon.setOnClickListener(DispatchClickListener(this, dialog, 2))
        sheet.callIcon.setOnClickListener(DialogDismissClickListener(dialog, 0))
        dialog.setOnDismissListener(SecondaryNumberDismissListener(this))
        dialog.show()
    }

    fun showChangeDialog(title: String, message: String, quota: String) = showAlert(title, message, quota)
}
