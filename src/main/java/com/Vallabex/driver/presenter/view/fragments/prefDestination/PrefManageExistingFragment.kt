package com.Vallabex.driver.presenter.view.fragments.prefDestination

import androidx.fragment.app.Fragment
import com.Vallabex.driver.databinding.FragmentPrefManageExistingBinding

/**
 * Skeleton of the page that manages the saved preferred destination: what the dispatchers call on
 * it. The page itself comes with its area.
 */
class PrefManageExistingFragment : Fragment() {

    lateinit var binding: FragmentPrefManageExistingBinding
}
