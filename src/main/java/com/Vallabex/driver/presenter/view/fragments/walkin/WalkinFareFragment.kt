package com.Vallabex.driver.presenter.view.fragments.walkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.binding.FareInfoBinding
import app.binding.WalkinFareBinding
import app.driver.coroutines.parseDataCoroutine
import app.walkin.FareInputWatcher
import app.walkin.FareObserver
import app.walkin.WalkinFareClickListener
import app.walkin.WalkinFareObserver
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel

/**
 * Walk-in fare: the estimate for the chosen trip and the customer's phone number; confirm
 * goes on to the customer details.
 */
class WalkinFareFragment : Hilt_WalkinFareFragment() {

    /** The text views the fare screen fills besides its own binding. */
    class AddressBinding(val addressText: TextView, val phoneInput: EditText)

    @JvmField
    var _binding: WalkinFareBinding? = null

    lateinit var binding: WalkinFareBinding

    val viewBinding: WalkinFareBinding? get() = _binding

    lateinit var searchBinding: AddressBinding

    /** The estimate's info row, inflated into the scrolling frame. */
    @JvmField
    var fareInfoBinding: Lazy<FareInfoBinding> = fareInfoRow()

    /** Each view gets its own info row, inflated when first read. */
    private fun fareInfoRow(): Lazy<FareInfoBinding> = lazy {
        FareInfoBinding.inflate(layoutInflater, binding.frameLayout6, true)
    }

    /** Set once the out-of-area alert is dismissed: the screen closes. */
    val dismissEvent = MutableLiveData<Boolean>()

    private val model: WalkinFareViewModel by viewModels()

    fun getViewModel(): WalkinFareViewModel = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalkinFareBinding.inflate(inflater, container, false)
        _binding = binding
        searchBinding = AddressBinding(
            binding.root.findViewById(R.id.tvFareRange),
            binding.root.findViewById(R.id.etPhone)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btConfirmFare.isEnabled = false
        binding.progressBar5.visibility = View.VISIBLE
        fareInfoBinding.value
        model.fareEstimateLiveData.observe(viewLifecycleOwner, WalkinFareObserver(this, 0))
        model.validLiveData.observe(viewLifecycleOwner, WalkinFareObserver(this, 1))
        model.rangeLiveData.observe(viewLifecycleOwner, FareObserver(this, 1))
        model.fareLiveData.observe(viewLifecycleOwner) { fare ->
            model.fareAmount.value = String.format(java.util.Locale.US, "%.0f", fare)
        }
        dismissEvent.observe(viewLifecycleOwner) { if (it == true) findNavController().popBackStack() }
        model.parseDataCoroutine(arguments).observe(viewLifecycleOwner, FareObserver(this, 0))
        searchBinding.phoneInput.addTextChangedListener(FareInputWatcher(this))
        binding.btConfirmFare.setOnClickListener(WalkinFareClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        fareInfoBinding = fareInfoRow()
    }
}
