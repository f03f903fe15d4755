package com.Vallabex.driver.presenter.view.activities.SecondaryNumber

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.binding.CallAlertBinding
import app.binding.SecondaryNumberMainBinding
import app.callback.AppData
import app.callback.RideState
import app.driver.coroutines.RemoveSecondaryNumberContinuation
import app.secondarynumber.DialogDismissClickListener
import app.secondarynumber.SecondaryNumberDismissListener
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DriverProfileV2
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.disableView
import utils.enableView

/**
 * The primary and secondary numbers; a secondary number can be added, changed or removed while the
 * change quota lasts. The steps are those of the shared handlers named at each one.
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

        viewModel.profileLiveData.observe(this) { profile -> show(profile) }
        viewModel.profileErrorLiveData.observe(this) { message ->
            binding.progressBar7.visibility = View.GONE
            showAlertDialog(null, message, getString(R.string.ok), true, null)
        }

        // As ClickHandler#8: the add sheet.
        binding.phTxt7.setOnClickListener {
            disableView(binding.phTxt7)
            disableView(binding.editSecNum)
            showAlert(getString(R.string.sec_number_add_alert_txt1),
                getString(R.string.sec_number_add_alert_txt2, mMaxUpdate.toString()),
                getString(R.string.sec_number_add_alert_txt3, changeQuota.toString()))
        }
        // As SecondaryNumberOptionsClickListener#1: the change sheet.
        binding.editSecNum.setOnClickListener {
            disableView(binding.editSecNum)
            disableView(binding.phTxt7)
            showChangeDialog(getString(R.string.sec_number_change_alert_txt1),
                getString(R.string.sec_number_add_alert_txt2, mMaxUpdate.toString()),
                getString(R.string.sec_number_add_alert_txt3, changeQuota.toString()))
        }
        binding.phTxt6.setOnClickListener { showRemoveDialog() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.driverProfileV2()
    }

    /** As app.ui.secondarynumber.ViewStateObserver#1, plus the quota the sheets show. */
    private fun show(profile: DriverProfileV2?) {
        if (profile == null || !profile.isSuccess()) return
        binding.whiteBg.visibility = View.GONE
        binding.progressBar7.visibility = View.GONE
        val body = profile.data?.get(0)
        secondaryNumberStatus = body?.secondaryNumberStatus ?: 0
        secondaryNumberCount = body?.secondaryNumberCount ?: 0
        mMaxUpdate = body?.maxUpdate ?: 0
        changeQuota = body?.remainingChangeQuota ?: 0
        remainingChangeCount = body?.remainingChangeQuota ?: 0
        binding.phoneNumberText.text = body?.phoneNumber
        val secondary = body?.secondaryPhone
        val none = secondary.equals("N/A")
        AppData.secondaryNumber = if (none) null else secondary
        if (!none) RideState.secondaryPhoneKey = secondary ?: ""
        val secondaryViews = listOf(binding.img2, binding.phTxt3, binding.phTxt4, binding.editSecNum, binding.view, binding.phTxt5, binding.phTxt6)
        secondaryViews.forEach { it.visibility = if (none) View.GONE else View.VISIBLE }
        binding.phTxt7.visibility = if (none) View.VISIBLE else View.GONE
        if (!none) binding.phTxt4.text = secondary
    }

    /** Each dialog disables the views that open it; they are enabled again here. */
    fun refreshViews() {
        enableView(binding.phTxt6)
        enableView(binding.phTxt7)
        enableView(binding.editSecNum)
    }

    private fun sheet(title: String, message: String, third: String?): Pair<BottomSheetDialog, CallAlertBinding> {
        val dialog = BottomSheetDialog(this, R.style.DialogCustomTheme)
        val sheet = CallAlertBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(sheet.root)
        sheet.stateText.text = title
        (sheet.pickupText1 as TextView).text = message
        if (third == null) sheet.pickupText2.visibility = View.GONE else (sheet.pickupText2 as TextView).text = third
        (sheet.rejectIcon as MaterialButton).text = getString(R.string.yes)
        (sheet.callIcon as MaterialButton).text = getString(R.string.no)
        sheet.callIcon.setOnClickListener(DialogDismissClickListener(dialog, 0))
        dialog.setOnDismissListener(SecondaryNumberDismissListener(this))
        return dialog to sheet
    }

    /** The add or change sheet; yes opens the number entry (as DispatchClickListener#2). */
    fun showAlert(title: String, message: String, quota: String) {
        val (dialog, sheet) = sheet(title, message, quota)
        sheet.rejectIcon.setOnClickListener {
            if ((remainingChangeCount ?: 0) <= 0) {
                showAlertDialog(getString(R.string.can_not_update_number_any_more_limit_exceeded_txt1),
                    getString(R.string.can_not_update_number_any_more_limit_exceeded_txt2), getString(R.string.ok), true, null)
                return@setOnClickListener
            }
            startActivity(Intent(this, SecondaryPhoneNumberActivity::class.java))
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showChangeDialog(title: String, message: String, quota: String) = showAlert(title, message, quota)

    /** As SecondaryNumberOptionsClickListener#0 and ClickHandler#9: yes asks for the removal OTP. */
    private fun showRemoveDialog() {
        disableView(binding.phTxt6)
        val (dialog, sheet) = sheet(getString(R.string.sec_number_remove_alert_txt1),
            getString(R.string.sec_number_remove_alert_txt2, mMaxUpdate.toString()), null)
        val yes = sheet.rejectIcon as MaterialButton
        yes.backgroundTintList = ContextCompat.getColorStateList(this, R.color.bottom_sheet_button_red)
        yes.setOnClickListener {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = RemoveSecondaryNumberContinuation(viewModel, null))
            RideState.driverOnline = true
            startActivity(Intent(this, SecondaryNumberOTPActivity::class.java))
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }
}
