package com.Vallabex.driver.presenter.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.binding.ExpressOtpBinding
import app.ui.observers.ExpressOtpObserver
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * The receiver's OTP finishes an express delivery: the end-ride request of the started state is
 * sent again with the OTP; a wrong OTP is refused by the server.
 */
class ExpressOtpFragment : Hilt_ExpressOtpFragment() {
    lateinit var binding: ExpressOtpBinding

    /** The end-ride request the OTP completes; the express flow sets it. */
    @JvmField
    val endRideReqBody = MutableLiveData<EndRideReqBody?>()
    val endRideBody: MutableLiveData<EndRideReqBody?>
        get() = endRideReqBody

    val viewModel: MainActivityViewModel by activityViewModels()

    fun viewModel(): MainActivityViewModel = viewModel

    /** The OTP is being checked: the confirm button waits for the answer. */
    fun showLoading() {
        binding.confirmButton.isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExpressOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        endRideReqBody.value = arguments?.let { BundleCompat.getParcelable(it, "END_RIDE_REQ_BODY", EndRideReqBody::class.java) }
        binding.confirmButton.setOnClickListener {
            val otp = binding.otpInput.text.toString().trim().toIntOrNull()
            val body = endRideReqBody.value
            if (otp == null || body == null) {
                (activity as MainActivity).showMessageDialog(null, getString(R.string.enter_otp), null, true, null)
            } else {
                body.expressOtpCode = otp
                showLoading()
                viewModel.verifyExpressOtp(body)
            }
        }
        viewModel.verifyOtpLiveData.observe(viewLifecycleOwner) { if (it != null) ExpressOtpObserver(this, 0).onChanged(it) }
        viewModel.verifyOtpErrorLiveData.observe(viewLifecycleOwner) {
            if (it != null) (activity as MainActivity).showMessageDialog(null, it, null, true, null)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.confirmButton.isEnabled = it != true
            ExpressOtpObserver(this, 1).onChanged(it)
        }
    }
}
