package com.Vallabex.driver.presenter.view.fragments.walkin

import androidx.fragment.app.Fragment
import com.Vallabex.driver.databinding.FragmentWalkinCustomerDetailsBinding

/**
 * Skeleton of the walk-in customer details page: what the dispatchers call on it. The page itself
 * comes with its area.
 */
class WalkinCustomerDetailsFragment : Fragment() {

    /** Null while the page has no view. */
    var binding: FragmentWalkinCustomerDetailsBinding? = null

    /** Name and phone of the customer the server knows for the number entered. */
    var customerName: String? = null
    var customerPhone: String? = null

    fun updateCustomerName(name: String?) {
        customerName = name
    }

    fun updateCustomerPhone(phone: String?) {
        customerPhone = phone
    }
}
