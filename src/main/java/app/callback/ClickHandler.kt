/*
 * Routes every click in the app's screens through one listener class that picks its behaviour from
 * an integer action code. Each branch casts the two untyped slots, captured and owner, to the
 * types that branch expects, then works on dialogs, activities, fragments, view bindings or view
 * models. Some branches show feedback or start activities directly. Others hand the work to a
 * coroutine or LiveData block on Dispatchers.IO and return at once. Branch 13 is the one that
 * doesn't start, finish or dismiss something itself, since it only calls a callback and presses
 * back.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillGatwaySelectionActivity
import com.Vallabex.driver.presenter.view.activities.BillPay.PayBillWithBkash
import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberMainActivity
import com.Vallabex.driver.presenter.view.activities.SecondaryNumber.SecondaryNumberOTPActivity
import com.Vallabex.driver.presenter.view.fragments.BaseUrlUpdaterFragment
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchAdapter
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinCustomerDetailsFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinSendOtpFragment
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.base.BaseActivity
import app.binding.ActionPanelBinding
import app.binding.CardContentBinding
import app.binding.CustomerDetailsBinding
import app.binding.RideDetailsBinding
import app.binding.WalkinOtpBinding
import app.binding.SecondaryNumberMainBinding
import app.binding.SecondaryOtpBinding
import app.binding.SelectOnMapItemBinding
import app.dispatch.ViewBindings
import app.driver.coroutines.ConfirmDestinationContinuation
import app.driver.coroutines.RemoveSecondaryNumberContinuation
import app.driver.coroutines.SecondaryOtpSendCoroutine
import app.driver.coroutines.WalkinOtpSendOtpCoroutine
import app.ride.data.ExpressReceiverDetails
import app.ui.fragment.PrefConfirmationObserver
import app.ui.secondarynumber.CustomToast
import app.util.ActivityUtils
import app.walkin.LocSearchViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The meaning of captured and owner depends entirely on actionCode, so the creator must pass the
 * pair that matches the branch's casts. A wrong pair fails only when clicked, with a
 * ClassCastException. Any code outside 0 to 15 falls into the walk-in OTP branch.
 */
class ClickHandler(val captured: Any?, val owner: Any?, val actionCode: Int) : View.OnClickListener {

    /**
     * Fixes actionCode to 1 and puts the dialog in captured and the activity in owner, the order
     * branch 1 casts them in.
     */
    constructor(owner: BaseActivity, dialog: Dialog) : this(dialog, owner, 1)

    override fun onClick(view: View?) {
        when (actionCode) {
            0 -> {
                // dismiss the dialog, then forward the click
                val dialog = captured as Dialog
                val handler = owner as View.OnClickListener
                // The dialog is dismissed before the click is forwarded, so the forwarded handler
                // runs with the dialog already closing.
                dialog.dismiss()
                handler.onClick(view)
            }
            1 -> {
                // update driver alerts, then close the dialog
                val self = owner as BaseActivity
                val dialog = captured as Dialog
                // Alerts are updated while the dialog is still showing, and it is dismissed
                // afterwards.
                self.updateDriverAlerts()
                dialog.dismiss()
            }
            2 -> {
                // open the app's Play Store page
                val pkgInfo = captured as PackageInfo
                val self = owner as BaseActivity
                val intent = Intent(Intent.ACTION_VIEW)
                val packageNm = pkgInfo.packageName
                intent.setData(Uri.parse("market://details?id=$packageNm"))
                self.startActivity(intent)
            }
            3 -> {
                // dial the receiver's number
                val senderDetails = captured as ExpressReceiverDetails?
                val self = owner as BaseActivity
                val intent = Intent(Intent.ACTION_VIEW)
                val phoneNumber = senderDetails?.phoneNumber
                // With null details or a null number, Kotlin interpolation gives the literal text
                // "tel:null".
                intent.setData(Uri.parse("tel:$phoneNumber"))
                self.startActivity(intent)
            }
            4 -> {
                // close the second bottom sheet, then forward the click
                val self = captured as BaseActivity
                val handler = owner as View.OnClickListener
                val sheet = self.secondBottomSheetDialog
                // A missing sheet is skipped, but the click is still forwarded.
                if (sheet != null) {
                    sheet.dismiss()
                }
                handler.onClick(view)
            }
            5 -> {
                // open the bKash payment with the entered amount
                val self = captured as PayBillGatwaySelectionActivity
                val payableAmount = owner as String
                val intent = Intent(self, PayBillWithBkash::class.java)
                // The amount is passed on exactly as the String given to this listener, with no
                // parsing.
                intent.putExtra("payable_amount_gateway", payableAmount)
                self.startActivity(intent)
                ActivityUtils.finishActivity(self)
            }
            6 -> {
                // submit via the view model and close the sheet
                val self = captured as PayBillWithBkash
                val dialog = owner as BottomSheetDialog
                // Submission is started before the sheet closes. Any result is handled by the view
                // model, not here.
                self.viewModel.submit()
                dialog.dismiss()
            }
            7 -> {
                // validate the amount, then pay
                val binding = captured as CardContentBinding
                val self = owner as BkashBillPayActivity
                val cardText = (binding.header as EditText).getText().toString()
                // Rejects empty text, text that isn't a number, and any value of zero or less. A
                // non-numeric value counts as 0.0, so "abc", "0" and "-5" all show the toast,
                // while "12.5" passes on.
                if (cardText == null || cardText.equals("", true) || !((cardText.toDoubleOrNull() ?: 0.0) > 0.0)) {
                    CustomToast(self, "Please Write an amount", 0).show()
                    return
                }
                // Compares against the absolute balance, so a balance of 300 or -300 both allow
                // payments up to 300. "300" pays, and "300.01" shows the limit toast.
                if (cardText.toDouble() <= Math.abs(self.balance)) {
                    self.viewModel.pay(cardText)
                } else {
                    CustomToast(self, "You cannot pay more than " + Math.abs(self.balance), 0).show()
                }
            }
            8 -> {
                // disable editing and show the quota alert
                val binding = captured as SecondaryNumberMainBinding
                val self = owner as SecondaryNumberMainActivity
                // Both inputs are disabled before the alert appears, so the number can't be edited
                // while the quota message is shown.
                disableView(binding.phTxt7)
                disableView(binding.editSecNum)
                val title = self.getString(R.string.sec_number_add_alert_txt1)
                val maxUpdateStr = self.mMaxUpdate.toString()
                // Both quota values are converted to strings before they fill the format
                // arguments.
                val body = self.getString(R.string.sec_number_add_alert_txt2, maxUpdateStr)
                val changeQuotaStr = self.changeQuota.toString()
                val body2 = self.getString(R.string.sec_number_add_alert_txt3, changeQuotaStr)
                self.showAlert(title, body, body2)
            }
            9 -> {
                // launch the view model task, then open the OTP screen
                val self = captured as SecondaryNumberMainActivity
                val dialog = owner as BottomSheetDialog
                val viewModel = self.viewModel
                // The removal runs on IO and isn't awaited. The OTP screen opens and this activity
                // finishes straight away, without waiting for it to complete.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = RemoveSecondaryNumberContinuation(viewModel, null))
                RideState.driverOnline = true
                self.startActivity(Intent(self, SecondaryNumberOTPActivity::class.java))
                ActivityUtils.finishActivity(self)
                dialog.dismiss()
            }
            10 -> {
                // reset the OTP input and resend
                val binding = captured as SecondaryOtpBinding
                val self = owner as SecondaryNumberOTPActivity
                // 0 is View.VISIBLE, so the spinner shows while the resend is in flight.
                binding.progressBar7.setVisibility(0)
                // State is reset and the old code cleared before the new send is launched, so a
                // stale entry isn't submitted against the new OTP.
                self.resetState()
                val otpText = binding.otpInput.getText()
                if (otpText != null) {
                    otpText.clear()
                }
                val viewModel = self.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SecondaryOtpSendCoroutine(viewModel, null))
            }
            11 -> {
                // save the base URL, go back and apply the ride end accuracy
                val binding = captured as SelectOnMapItemBinding
                val self = owner as BaseUrlUpdaterFragment
                val etText = (binding.etBaseUrl as EditText).getText()
                val etStr = if (etText != null) etText.toString() else null
                // Trimming makes whitespace-only input blank. For example, "  abc " is saved as
                // "abc", while "   " saves nothing.
                val baseUrl = if (etText == null || etStr == null) null else etStr.trim().toString()
                val isBlank = baseUrl == null || baseUrl.length == 0
                if (!isBlank) {
                    val vm: MainActivityViewModel = self.mainViewModel
                    vm.baseUrlStore.saveBaseUrl(baseUrl!!)
                    val mainAct = self.getActivity() as MainActivity
                    // The keyboard is hidden only when a URL was saved.
                    mainAct.hideSoftKeyboard(binding.etBaseUrl as EditText)
                }
                // Navigates up whether or not a URL was saved.
                Navigation.findNavController(self.requireView()).navigateUp()
                // An empty or non-integer accuracy leaves sampleLimit unchanged. "25" sets it to
                // 25 and shows "Ride End Accuracy Set to 25 meters".
                val accuracyText = (self.binding.accuracyInput as EditText).getText().toString().toIntOrNull()
                if (accuracyText != null) {
                    val accuracy = accuracyText.toInt()
                    RideState.sampleLimit = accuracy
                    val act = self.getActivity()
                    // The toast is skipped when the fragment is no longer attached to an activity.
                    if (act != null) {
                        ViewBindings.showToast(act, "Ride End Accuracy Set to " + accuracy + " meters")
                    }
                }
            }
            12 -> {
                // confirm the destination and observe the result
                val binding = captured as ActionPanelBinding
                val self = owner as PrefConfirmationFragment
                // The spinner shows before the request. Hiding it and handling the result are left
                // to PrefConfirmationObserver.
                binding.progressBar8.setVisibility(0)
                val viewModel = self.getViewModel()
                // The liveData block starts only once it has an active observer. Tying it to the
                // view lifecycle stops delivery after the fragment's view is destroyed.
                liveData(Dispatchers.IO, block = ConfirmDestinationContinuation(viewModel, null))
                    .observe(self.getViewLifecycleOwner(), PrefConfirmationObserver(self, binding))
            }
            13 -> {
                // invoke the callback, then go back
                val callback = captured as (() -> Unit)?
                val activity = owner as FragmentActivity
                // With a null callback, the branch only performs the back press.
                if (callback != null) {
                    callback.invoke()
                }
                activity.onBackPressed()
            }
            14 -> {
                // select the location and hide the keyboard
                val holder = captured as LocSearchViewHolder
                val data = owner as LocSearchItemData
                // The adapter must be a LocationSearchAdapter. The fragment's binding must be
                // non-null whenever it has a context, or the !! below throws.
                val adapter = holder.adapter as LocationSearchAdapter
                val fragment = adapter.fragment
                fragment.selectLocation(data)
                val ctx = fragment.getContext()
                if (ctx != null) {
                    hideKeyboard(ctx, fragment.binding!!.etSearch as EditText)
                }
            }
            15 -> {
                // validate the customer name, then navigate to the OTP screen
                val self = captured as WalkinCustomerDetailsFragment
                val binding = owner as CustomerDetailsBinding
                val customerData = self.getViewModel().customerData
                // The typed name is copied into the view model only when the stored name is
                // missing or empty. An existing name is never overwritten from the field.
                var nameEmpty: Boolean
                if (customerData == null) {
                    nameEmpty = true
                } else {
                    val customerName = customerData.name
                    nameEmpty = customerName == null || customerName.length == 0
                }
                if (nameEmpty) {
                    val nameViewModel = self.getViewModel()
                    val enteredName = binding.etPessengerName.getText().toString()
                    val currentData = nameViewModel.customerData
                    if (currentData != null) {
                        // If customerData itself is null, the typed name is dropped, and the
                        // second check below still reports it as empty.
                        currentData.name = enteredName
                    }
                }
                // Re-reads after the possible fill. A name of only spaces, such as " ", has a
                // nonzero length and passes.
                val customerData2 = self.getViewModel().customerData
                var nameEmpty2: Boolean
                if (customerData2 == null) {
                    nameEmpty2 = true
                } else {
                    val customerName2 = customerData2.name
                    nameEmpty2 = customerName2 == null || customerName2.length == 0
                }
                if (nameEmpty2) {
                    binding.passengerLayout.setError("Please Input Customer name")
                    shakeView(binding.etPessengerName)
                } else if (view != null) {
                    val navHandle = Navigation.findNavController(view)
                    val viewModel = self.getViewModel()
                    val bundle = Bundle()
                    bundle.putParcelable("t_cstmr_data", viewModel.customerData)
                    val reviewData = viewModel.reviewData
                    // The fare entry is null when there is no review data, and the customer data
                    // is passed as-is.
                    bundle.putParcelable("tg_fare_pre", if (reviewData != null) reviewData.rideData else null)
                    navHandle.navigate(R.id.action_walkinCustomerDetails_to_walkinSendOtpFragment, bundle, defaultNavOptions)
                }
            }
            else -> {
                // show progress and send the OTP
                val binding = captured as WalkinOtpBinding
                val self = owner as WalkinSendOtpFragment
                binding.progressBar7.setVisibility(0)
                // The OTP is prepared before the send is launched. The send runs on IO and isn't
                // awaited, so this branch returns with the spinner still showing.
                self.prepareOtp()
                val viewModel = self.getViewModel()
                viewModel.viewModelScope.launch(Dispatchers.IO, block = WalkinOtpSendOtpCoroutine(viewModel, null))
            }
        }
    }
}
