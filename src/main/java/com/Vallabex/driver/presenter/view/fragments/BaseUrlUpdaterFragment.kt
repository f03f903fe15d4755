package com.Vallabex.driver.presenter.view.fragments

import androidx.fragment.app.activityViewModels
import app.binding.SelectOnMapItemBinding
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class BaseUrlUpdaterFragment : Hilt_BaseUrlUpdaterFragment() {
    lateinit var binding: SelectOnMapItemBinding

    val mainViewModel: MainActivityViewModel by activityViewModels()
}
