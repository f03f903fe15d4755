/*
 * Reacts to two OTP streams of the send-OTP fragment, chosen by type, and each path hides
 * progressBar7. Type 0 receives a Pair of a success flag and an optional message. Any other type
 * receives the verification result. On true, it launches an event log coroutine on IO and then
 * hands MainActivity a bundle to proceed.
 */
package app.walkin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinSendOtpFragment
import app.binding.WalkinOtpBinding
import app.driver.coroutines.WalkinOtpEventLogCoroutine
import app.utils.disableView
import app.utils.enableView
import app.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpObserver(private val binding: WalkinOtpBinding, private val f: WalkinSendOtpFragment, private val type: Int):
Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                val pair = value as Pair<*, *>
                binding.progressBar7.visibility = View.GONE
                // On a false flag, the message falls back to something_went_wrong when null, the
                // confirm button is disabled and the OTP is reset.
                if (pair.first as Boolean) {
                    binding.btConfirmOtp.enableView()
                } else {
                    f.activity?.showToast(pair.second as String? ?: f.getString(R.string.something_went_wrong))
                    binding.btConfirmOtp.disableView()
                    f.resetOtp()
                }
            }
            else -> {
                val status = value as Boolean?
                binding.progressBar7.visibility = View.GONE
                // A null status stops here with the progress bar hidden, leaving the button and
                // keyboard as they are.
                status?.let {
                    if (it == true) {
                        val vm = f.getViewModel()
                        vm.viewModelScope.launch(Dispatchers.IO, block = WalkinOtpEventLogCoroutine(vm, null))
                        val mainActivity = f.requireActivity() as MainActivity
                        val otpViewModel = f.getViewModel()
                        val bundle = Bundle()
                        // frm_dnf is the negation of isExistingCustomer, so a customer who is not
                        // existing puts true.
                        bundle.putBoolean("frm_dnf", !otpViewModel.isExistingCustomer)
                        mainActivity.proceedAfterOtp(bundle)
                    } else {
                        f.activity?.showToast(f.getString(R.string.invalid_otp))
                        f.resetOtp()
                    }
                    binding.btConfirmOtp.enableView()
                    val activity = f.activity as MainActivity
                    val textView = f.binding.otpView
                    activity.hideSoftKeyboard(textView)
                }
            }
        }
    }
}
