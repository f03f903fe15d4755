/*
 * A no-argument callback that hides the keyboard from the fare fragment's frameLayout6, skipped
 * when there is no context.
 */
package app.walkin

import com.Vallabex.driver.presenter.view.fragments.walkin.WalkinFareFragment
import app.utils.hideKeyboard

internal class FareHideKeyboardAction(private val f: WalkinFareFragment) : () -> Unit {
    override fun invoke() {
        f.context?.hideKeyboard(f.binding.frameLayout6)
    }
}
