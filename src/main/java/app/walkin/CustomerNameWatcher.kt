/*
 * Writes each edited customer name into the view model's customer data; unlike the details
 * watcher, it clears no error.
 */
package app.walkin

import android.text.Editable
import android.text.TextWatcher
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinCustomerDetailsFragment

class CustomerNameWatcher(private val f: WalkinCustomerDetailsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        val vm = f.getViewModel()
        val value = editable.toString()
        // When customerData is null, the safe call skips the write and the name is dropped.
        vm.customerData?.name = value
    }
}
