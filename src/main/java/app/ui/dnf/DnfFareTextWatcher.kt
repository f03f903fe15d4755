/*
 * Each edit of the fare field is stored on the fragment as fareText. The confirm button is enabled
 * only when a fare is typed, estimatedFare is positive, no submission is in flight, and the stored
 * phone number is either empty or 14 characters long.
 */
package app.ui.dnf

import android.text.Editable
import android.text.TextWatcher
import app.utils.disableView
import app.utils.enableView
import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew

internal class DnfFareTextWatcher(private val fragment: DnfFragmentNew) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        fragment.fareText = s.toString()
        println("-----${fragment.fareText.isNotEmpty()}-------${fragment.estimatedFare > 0}--------${fragment.fareText != ""}-------${!fragment.isSubmitting}")
        if (fragment.fareText.isNotEmpty() && fragment.estimatedFare > 0 &&
            fragment.fareText != "" && !fragment.isSubmitting
        ) {
            fragment.fareText = s.toString()
            // 14 characters is the "+88" prefix plus the 11 characters DnfPhoneTextWatcher waits
            // for. An empty phoneNumber means none was entered, and that is accepted too.
            if (fragment.phoneNumber.length == 14 || fragment.phoneNumber.isEmpty()) {
                fragment.binding.btConfirmDnf.enableView()
            } else {
                fragment.binding.btConfirmDnf.disableView()
            }
        } else {
            // fareText keeps the typed fare even when it cannot be submitted yet, so
            // DnfPhoneTextWatcher still sees it once the estimate arrives.
            fragment.fareText = s.toString()
            fragment.binding.btConfirmDnf.disableView()
        }
    }
}
