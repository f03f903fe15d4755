package com.Vallabex.driver.presenter.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.SelectOnMapItemBinding
import app.callback.ClickHandler
import app.ui.observers.BaseUrlTextWatcher
import app.ui.observers.SwitchClickListener
import com.Vallabex.driver.databinding.FragmentBaseUrlUpdaterBinding
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * The developer page for the API base URL: the update button (enabled only for an http(s) URL
 * ending in "/") saves it and the typed ride-end accuracy (ClickHandler 11), the staging button
 * saves the staging server (SwitchClickListener 0); the network layer calls the saved URL from then on.
 */
class BaseUrlUpdaterFragment : Hilt_BaseUrlUpdaterFragment() {
    lateinit var binding: FragmentBaseUrlUpdaterBinding

    val mainViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseUrlUpdaterBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val store = mainViewModel.baseUrlStore
        binding.etBaseUrl.setText(store.getBaseUrl() ?: "")
        binding.updateButton.isEnabled = false
        binding.etBaseUrl.addTextChangedListener(BaseUrlTextWatcher(this))
        binding.updateButton.setOnClickListener(ClickHandler(SelectOnMapItemBinding.bind(binding.root), this, 11))
        binding.stagingButton.setOnClickListener(SwitchClickListener(this, 0))
    }
}
