/*
 * One observer class serves two fare fragment streams, picked by type. Type 0 pops the back stack
 * when false arrives, and null or true do nothing. Any other type reads the value as an address
 * string and hides progressBar5. It then either shows the address or raises an out-of-service-area
 * alert whose button posts true to dismissEvent.
 */
package app.walkin

import android.view.View
import androidx.lifecycle.Observer
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinFareFragment

class FareObserver(private val f: WalkinFareFragment, private val type: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                val boolean = value as Boolean?
                if (boolean == false) {
                    f.viewBinding?.scrollView?.let { scrollView ->
                        androidx.navigation.Navigation.findNavController(scrollView).popBackStack()
                    }
                }
            }
            else -> {
                val string = value as String?
                f.binding.progressBar5.visibility = View.GONE
                // A null or empty string skips this return and shows the alert; the text is then
                // set to empty, so null becomes "".
                if (string != null && string.isNotEmpty()) {
                    f.searchBinding.addressText.text = string
                    return
                }
                with (f.activity as MainActivity) {
                    val title = f.getString(R.string.alert)
                    val message = f.getString(R.string.out_of_service_area)
                    val ok = f.getString(R.string.ok)
                    showAlertDialog(title, message, ok, true) {
                        f.dismissEvent.postValue(true)
                    }
                }
                f.searchBinding.addressText.text = string ?: ""
            }
        }
    }
}
