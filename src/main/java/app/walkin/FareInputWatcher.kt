/*
 * Handles each edit of the fare screen's number field: it hides the keyboard once the text is 11
 * characters long and starts a validation coroutine on the view model scope on the Default
 * dispatcher.
 */
package app.walkin

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinFareFragment
import app.driver.coroutines.ValidateNumberCoroutine
import app.callback.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FareInputWatcher(private val f: WalkinFareFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable does nothing at all.
        s?.let { editable ->
            val strPhone = editable.toString()
            strPhone?.let { number ->
                if (number.length == 11) {
                    AppUtils.hideKeyboard(f.requireActivity())
                }
                val vm = f.getViewModel()
                vm.viewModelScope.launch(Dispatchers.Default, block = ValidateNumberCoroutine(vm, number, null))
            }
        }
    }
}
