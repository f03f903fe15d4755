/*
 * Copies each edit of the details field into the fragment's view model customer data, and clears
 * the field's error as soon as the text is non-empty.
 */
package app.walkin

import android.text.Editable
import android.text.TextWatcher
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinCustomerDetailsFragment
import app.binding.CustomerDetailsBinding

class CustomerFieldWatcher(
    private val f: WalkinCustomerDetailsFragment,
    private val binding: CustomerDetailsBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        val vm = f.getViewModel()
        val value = editable.toString()
        // An empty edit leaves any error that is already shown; only a non-empty value clears it.
        if (value.isNotEmpty()) {
            binding.detailsLayout.error = null
        }
        // When customerData is null, the safe call skips the write and the value is dropped.
        vm.customerData?.details = value
    }
}
