/*
 * When invoked, hides the soft keyboard from the fragment's frameLayout6 view, and does nothing
 * once the fragment has no context.
 */
package app.ui.dnf

import app.utils.hideKeyboard
import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew

internal class DnfHideKeyboardAction(private val fragment: DnfFragmentNew) : () -> Unit {
    override fun invoke() {
        fragment.context?.hideKeyboard(fragment.binding.frameLayout6)
    }
}
