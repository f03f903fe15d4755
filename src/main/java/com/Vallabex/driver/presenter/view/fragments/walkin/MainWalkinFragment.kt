package com.Vallabex.driver.presenter.view.fragments.walkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.base.NavigationClickListener
import app.binding.WalkinSearchBinding
import app.callback.ClickDispatcher
import app.ride.data.FareEstimate
import app.secondarynumber.ViewStateObserver
import app.walkin.SearchResultHandler
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.viewmodel.WalkinViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Walk-in destination: the driver searches the customer's destination (or picks it on the
 * map), sees its address and confirms; the estimate then goes to the fare screen.
 */
class MainWalkinFragment : Hilt_MainWalkinFragment() {

    @JvmField
    var _binding: WalkinSearchBinding? = null

    lateinit var binding: WalkinSearchBinding

    private val model: WalkinViewModel by viewModels()

    fun getViewModel(): WalkinViewModel = model

    val viewModel: WalkinViewModel
        @JvmName("viewModel") get() = model

    fun getMainActivity(): MainActivity = requireActivity() as MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalkinSearchBinding.inflate(inflater, container)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btConfirm.isEnabled = false
        // The walk-in panel opens expanded over Main's map (its confirm reads state 3).
        getMainActivity().panel.controller.state = BottomSheetBehavior.STATE_EXPANDED
        binding.progressBar4.visibility = View.GONE
        // The search field opens location search in walk-in mode.
        binding.searchInput.isFocusable = false
        binding.searchInput.setOnClickListener(NavigationClickListener.WALKIN_SEARCH)
        binding.btConfirm.setOnClickListener(ClickDispatcher(this, 28))
        setFragmentResultListener("rq_loc_search", SearchResultHandler(this))
        model.addressText.observe(viewLifecycleOwner) { binding.searchInput.setText(it) }
        (activity as? MainActivity)?.let { main ->
            model.latLng.observe(viewLifecycleOwner, ViewStateObserver(main, this, 4))
        }
        model.preData().observe(viewLifecycleOwner) { }
    }

    /** The confirmed estimate (or null) goes on to the fare screen. */
    fun onConfirmResult(result: FareEstimate?, view: View?) {
        ViewStateObserver(this, view, 5).onChanged(result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
