package com.Vallabex.driver.presenter.view.fragments.walkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.CustomerDetailsBinding
import app.callback.ClickHandler
import app.contractor.CallbackDispatcher
import app.contractor.ViewEventObserver
import app.walkin.CustomerFieldWatcher
import app.walkin.CustomerNameWatcher
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.WalkinCustomerDetailsViewModel

/**
 * Walk-in customer details: the customer found by the phone number, the name (required)
 * and details the driver adds, the trip under review; continue sends the OTP.
 */
class WalkinCustomerDetailsFragment : Hilt_WalkinCustomerDetailsFragment() {

    var _binding: CustomerDetailsBinding? = null

    val binding: CustomerDetailsBinding get() = _binding!!

    private val model: WalkinCustomerDetailsViewModel by viewModels()

    fun getViewModel(): WalkinCustomerDetailsViewModel = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = CustomerDetailsBinding.inflate(inflater, container, false)
        _binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        b.progressBar6.visibility = View.VISIBLE
        model.reviewCustomerLiveData.observe(viewLifecycleOwner, CallbackDispatcher(this, -1))
        model.customerLiveData.observe(viewLifecycleOwner, ViewEventObserver(this, -1))
        b.etPessengerName.addTextChangedListener(CustomerNameWatcher(this))
        b.etDetails.addTextChangedListener(CustomerFieldWatcher(this, b))
        b.root.findViewById<View>(R.id.btContinue).setOnClickListener(ClickHandler(this, b, 15))
        model.parsePreData(arguments)
    }

    fun updateCustomerName(name: String?) {
        if (!name.isNullOrEmpty()) _binding?.etPessengerName?.setText(name)
    }

    fun updateCustomerPhone(phone: String?) {
        _binding?.root?.findViewById<android.widget.TextView>(R.id.phoneNumberTv)?.text = phone.orEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
