package com.Vallabex.driver.presenter.view.fragments

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.binding.ExpressOtpBinding
import com.Vallabex.driver.data.networkPojo.EndRideReqBody
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class ExpressOtpFragment : Hilt_ExpressOtpFragment() {
    lateinit var binding: ExpressOtpBinding

    /** The end-ride request the OTP completes; the express flow sets it. */
    @JvmField
    val endRideReqBody = MutableLiveData<EndRideReqBody?>()
    val endRideBody: MutableLiveData<EndRideReqBody?>
        get() = endRideReqBody

    val viewModel: MainActivityViewModel by activityViewModels()

    /** The OTP is being checked: the confirm button waits for the answer. */
    fun showLoading() {
        binding.confirmButton.isEnabled = false
    }
}
