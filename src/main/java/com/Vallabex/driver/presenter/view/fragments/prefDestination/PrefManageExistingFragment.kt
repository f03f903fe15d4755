package com.Vallabex.driver.presenter.view.fragments.prefDestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.PrefManageExistingBinding
import app.contractor.ViewEventObserver
import app.secondarynumber.ViewStateObserver
import app.ui.fragment.HiltPrefManageExistingFragment
import app.ui.fragment.PrefManageExistingClickListener
import app.ui.observers.PrefConfirmationArgs
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.PrefManageExistingViewModel

/**
 * Preferred destination, manage: the active destination with its arrival time and the
 * destinations left; switch it on or off, remove it or choose another.
 */
class PrefManageExistingFragment : HiltPrefManageExistingFragment() {

    var _binding: PrefManageExistingBinding? = null

    val binding: PrefManageExistingBinding get() = _binding!!

    private val model: PrefManageExistingViewModel by viewModels()

    fun getViewModel(): PrefManageExistingViewModel = model

    val viewModel: PrefManageExistingViewModel
        @JvmName("viewModel") get() = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PrefManageExistingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.loading.observe(viewLifecycleOwner, ViewEventObserver(this, 18))
        model.switchState.observe(viewLifecycleOwner, ViewStateObserver(binding, this, 3))
        model.uiState.observe(viewLifecycleOwner) { state ->
            view.findViewById<TextView>(R.id.tvPrefAddress).text = state?.address.orEmpty()
            view.findViewById<TextView>(R.id.tvPrefRemaining).text = state?.remaining.orEmpty()
            view.findViewById<TextView>(R.id.tvPrefArrival).text = state?.formattedEtaText ?: ""
        }
        model.errorEvent.observe(viewLifecycleOwner) { res -> res?.let { showToastText(getString(it)) } }
        model.activeDestination.observe(viewLifecycleOwner) { response ->
            // Removed (no destination any more): back to the previous screen.
            if (hadDestination && response?.destination == null) findNavController().popBackStack()
            if (response?.destination != null) hadDestination = true
        }
        view.findViewById<View>(R.id.btRemovePref).setOnClickListener(PrefManageExistingClickListener(this, 0))
        view.findViewById<View>(R.id.btChangePref).setOnClickListener(PrefManageExistingClickListener(this, 1))
        // "Change": the place picked in that search goes to the confirm page, as from home.
        setFragmentResultListener("rq_loc_search") { _, result ->
            result.getParcelable<LocSearchItemData>("tg_loc_search")?.let { findNavController().navigate(PrefConfirmationArgs(it)) }
        }
        model.load()
    }

    private var hadDestination = false

    private fun showToastText(text: String) {
        android.widget.Toast.makeText(requireContext(), text, android.widget.Toast.LENGTH_SHORT).show()
    }

    fun showLoading() {
        binding.progressBar10.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
