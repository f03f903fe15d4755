/*
 * A no-argument callback that hides the keyboard from frameLayout6, skipped when the fragment has
 * no context.
 */
package app.walkin

import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinCustomerDetailsFragment
import app.utils.hideKeyboard

internal class CustomerHideKeyboardAction(private val f: WalkinCustomerDetailsFragment) : () -> Unit {
    override fun invoke() {
        f.context?.hideKeyboard(f.binding.frameLayout6)
    }
}
