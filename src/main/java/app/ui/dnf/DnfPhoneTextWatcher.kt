/*
 * Keeps the fragment's phoneNumber and the confirm button in step with the phone field. The number
 * is stored with a "+88" prefix, and 1 to 10 typed characters disable the button. An empty or
 * 11-character entry re-checks the same fare conditions DnfFareTextWatcher uses.
 */
package app.ui.dnf

import android.text.Editable
import android.text.TextWatcher
import app.callback.AppUtils
import app.utils.disableView
import app.utils.enableView
import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew

internal class DnfPhoneTextWatcher(private val fragment: DnfFragmentNew) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // This reads the field's text rather than s, and an 11-character entry gives a
            // 14-character value, the length the fare watcher accepts.
            fragment.phoneNumber = "+88" + fragment.binding.phoneEditText.text
            if (it.length in 1..10) fragment.binding.btConfirmDnf.disableView()
            if (it.isEmpty()) {
                fragment.phoneNumber = ""
                if (fragment.fareText.isNotEmpty() && fragment.estimatedFare > 0 && fragment.fareText != "" && !fragment.isSubmitting)
                    fragment.binding.btConfirmDnf.enableView()
                else fragment.binding.btConfirmDnf.disableView()
            }
            if (it.length == 11) {
                if (fragment.fareText.isNotEmpty() && fragment.estimatedFare > 0 && fragment.fareText != "" && !fragment.isSubmitting)
                    fragment.binding.btConfirmDnf.enableView()
                else fragment.binding.btConfirmDnf.disableView()
                // The keyboard closes at exactly 11 characters. Longer input reaches none of these
                // branches, so the button keeps its previous state.
                AppUtils.helpers.hideKeyboard(fragment.requireActivity())
            }
        }
    }
}
